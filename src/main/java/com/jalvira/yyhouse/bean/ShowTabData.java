package com.jalvira.yyhouse.bean;

import java.util.List;

/**
 * Gson target for the tab-config response: the ids (and web url) of the main tabs to show.
 */
public class ShowTabData {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public static class Result {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
