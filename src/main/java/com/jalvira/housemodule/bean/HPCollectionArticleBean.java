/*
 * Models one page of collected articles as two paging counters and a list of CollectionListBean
 * entries. Every field is an unparsed string read through a getter.
 */
package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * One page of the collected articles.
 */
public class HPCollectionArticleBean {
    /**
     * The page counters stay strings, and compared as text "10" sorts before "9". Convert them
     * with Integer.parseInt, which throws on null or non-numeric values, before checking for a
     * last page.
     */
    private String totalPages;
    private String currentPageNum;
    private List<CollectionListBean> collectionList;

    public String getTotalPages() {
        return totalPages;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public List<CollectionListBean> getCollectionList() {
        return collectionList;
    }

    public static class CollectionListBean {
        private String id;
        private String type;
        private String title;
        private String targetUrl;
        private String imageUrl;
        private String addDate;
        private String channelName;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAddDate() {
            return addDate;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}
