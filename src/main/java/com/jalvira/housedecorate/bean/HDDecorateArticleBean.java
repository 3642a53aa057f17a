/*
 * Getter-only holder for one page of articles and the step types that group them. Only TypeBean is
 * Serializable, so a type list can be put into an Intent or Bundle, while articles cannot travel
 * that way.
 */
package com.jalvira.housedecorate.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of decoration articles, with the decoration steps they are grouped by.
 */
public class HDDecorateArticleBean {
    private List<TypeBean> typeList;
    private List<ArticleBean> articleList;
    private String hasMore;
    /**
     * Paging values are text: hasMore is compared as a string, and currentPageNum must be parsed
     * to work out a next page.
     */
    private String currentPageNum;

    public List<TypeBean> getTypeList() {
        return typeList;
    }

    public List<ArticleBean> getArticleList() {
        return articleList;
    }

    public String getHasMore() {
        return hasMore;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public static class TypeBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ArticleBean {
        private String id;
        private String title;
        private String imgUrl;
        private String targetUrl;
        private String readNum;
        private String type;
        /**
         * isCollection is the collect flag as text, in whatever form the response sends it.
         */
        private String isCollection;
        /**
         * The getter hands out the stored list itself, so edits to it change this bean. The list
         * is null when no tags were sent.
         */
        private List<String> tags;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getType() {
            return type;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
