/*
 * Data holder for the home tool list. Results wraps the info list, and each Info carries a tool's
 * id, name, image URL, Android target, hot flag and version, all read through getters.
 */
package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * Gson model of the home tool list: {"results":{"info":[...]}}.
 */
public class HHToolItemBean {
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        private List<Info> info;

        public List<Info> getInfo() {
            return info;
        }
    }

    public static class Info {
        private String id;
        private String name;
        private String imgUrl;
        private String androidTarget;
        /**
         * Stored as a number rather than a boolean; what its values mean is left to callers.
         */
        private int isHot;
        private String version;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAndroidTarget() {
            return androidTarget;
        }

        public int getIsHot() {
            return isHot;
        }

        public String getVersion() {
            return version;
        }
    }
}
