package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * Gson model of the articles of one buy-process step (the "data" of queryProgressDetail.go),
 * grouped by sub type. The articles stay plain maps: AnbcmUtils.parseBeanList2VMList copies
 * their fields into HEBuyProcessArticleItemViewModel.
 */
public class HBuyProcessArticleBean {

    public static class DataBean {
        private List<ArticleListBean> articleList;

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public static class ArticleListBean {
            private String subTypeId;
            private String subTypeName;
            private List<Object> list;

            public String getSubTypeId() {
                return subTypeId;
            }

            public String getSubTypeName() {
                return subTypeName;
            }

            public List<Object> getList() {
                return list;
            }
        }
    }
}
