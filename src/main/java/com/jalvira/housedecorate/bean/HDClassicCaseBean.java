/*
 * Read-only holder for one page of cases: the CaseBean rows plus the total and current page
 * numbers. It has getters only, so each field stays null unless it is filled directly.
 */
package com.jalvira.housedecorate.bean;

import java.util.List;

/**
 * A page of diary books shown as classic cases.
 */
public class HDClassicCaseBean {
    private List<CaseBean> list;
    /**
     * Page numbers are Strings, so comparing them needs a parse; as text, "10" sorts before "9".
     */
    private String totalPage;
    private String currentPage;

    public List<CaseBean> getList() {
        return list;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * One case row; every value, area included, is kept as text as received.
     */
    public static class CaseBean {
        private String id;
        private String title;
        private String houseImg;
        private String area;
        private String houseType;
        private String style;
        private String city;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHouseImg() {
            return houseImg;
        }

        public String getArea() {
            return area;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getStyle() {
            return style;
        }

        public String getCity() {
            return city;
        }
    }
}
