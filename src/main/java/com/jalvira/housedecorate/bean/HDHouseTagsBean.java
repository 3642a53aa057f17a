/*
 * Holds the list of house tags from a response, each an id and a display name, readable only
 * through getters.
 */
package com.jalvira.housedecorate.bean;

import java.util.List;

public class HDHouseTagsBean {
    private List<TagListBean> tagList;

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public static class TagListBean {
        private String id;
        private String tagName;

        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
