/*
 * Gson model of the purchase-qualification data: a data version and one DetailBean per city. Each
 * city carries its policy texts, policy URLs and a list of question steps. Each step is found by
 * its choosepath and is either an open question, given in nextIitle, or a final answer with
 * conclusion, housesNumber and note. The setters on a step let code change its question text, note
 * and isOver flag after parsing.
 */
package com.jalvira.housetoolmodule.bean;

import java.util.List;

/**
 * Gson model of the purchase-qualification data (asset houseabilitydata.json "data" and
 * queryEstateQualificationV2.go): a version and, per city, its policies and the question steps
 * keyed by choosepath.
 */
public class HouseQualifBean {
    /**
     * An int, so an answer without dataversion reads as 0.
     */
    private int dataversion;
    /**
     * Null when the data has no detail array.
     */
    private List<DetailBean> detail;

    public int getDataversion() {
        return dataversion;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String city;
        private String nativepolicy;
        private String newpolicyurl;
        private String notnativepolicy;
        private String targetUrl;
        /**
         * Steps are found by their choosepath string, not by their position in the list.
         */
        private List<ChoosePathDataBean> choosePathData;

        public String getCity() {
            return city;
        }

        public String getNativepolicy() {
            return nativepolicy;
        }

        public String getNewpolicyurl() {
            return newpolicyurl;
        }

        public String getNotnativepolicy() {
            return notnativepolicy;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public List<ChoosePathDataBean> getChoosePathData() {
            return choosePathData;
        }

        /**
         * One step. nextIitle is "tag-title#option-note|option-note" while isOver is false; a
         * final step carries conclusion ("n|text"), housesNumber and note.
         */
        public static class ChoosePathDataBean {
            private String choosepath;
            private String conclusion;
            /**
             * An int, so a step without housesNumber reads as 0.
             */
            private int housesNumber;
            /**
             * isOver chooses which fields of the step are read: nextIitle while it is false, and
             * conclusion, housesNumber and note once it is true.
             */
            private boolean isOver;
            private String nextIitle;
            private String note;

            public String getChoosepath() {
                return choosepath;
            }

            public String getConclusion() {
                return conclusion;
            }

            public int getHousesNumber() {
                return housesNumber;
            }

            /**
             * Gson matches the field isOver by name, whatever the getter is called.
             */
            public boolean isIsOver() {
                return isOver;
            }

            public void setIsOver(boolean isOver) {
                this.isOver = isOver;
            }

            public String getNextIitle() {
                return nextIitle;
            }

            public void setNextIitle(String nextIitle) {
                this.nextIitle = nextIitle;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }
        }
    }
}
