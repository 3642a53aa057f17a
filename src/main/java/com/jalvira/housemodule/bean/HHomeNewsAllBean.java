/*
 * Holds one parsed page of home news. The outer class has no fields, so callers read the page
 * through DataBean, whose total and page counters stay unparsed strings.
 */
package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * Gson model of one news page (the "data" of queryHomeNews.go).
 */
public class HHomeNewsAllBean {

    public static class DataBean {
        private List<HHomeNewsBean> newsList;
        private String total;
        private String curPage;

        public List<HHomeNewsBean> getNewsList() {
            return newsList;
        }

        public String getTotal() {
            return total;
        }

        public String getCurPage() {
            return curPage;
        }
    }
}
