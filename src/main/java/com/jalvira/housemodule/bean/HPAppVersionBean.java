/*
 * Wraps the version-check answer as results.app, so a caller reaches the fields through
 * getResults().getApp(), where either step may be null when the answer lacks that object. Only
 * content has a setter, which lets a caller replace the parsed notes after parsing.
 */
package com.jalvira.housemodule.bean;

/**
 * Gson target for the version check: the newest app version, its notes, download url and type
 * ("1" = forced update).
 */
public class HPAppVersionBean {
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        private AppVersion app;

        public AppVersion getApp() {
            return app;
        }
    }

    public static class AppVersion {
        private String type;
        private String appversion;
        private String content;
        private String url;

        public String getType() {
            return type;
        }

        public String getAppversion() {
            return appversion;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }
    }
}
