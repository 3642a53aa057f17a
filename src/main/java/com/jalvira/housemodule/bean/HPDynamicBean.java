/*
 * Models a collected note whose cType selects which of two nested payloads a caller reads:
 * DiaryInfoBean for a diary case or DynamicInfoBean for a dynamic. Both sit beside the shared
 * author and favour flag. DynamicType names those cType codes, and a dynamic's images reuse
 * HPDynamicDetailBean.ImageListBean.
 */
package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * A collected share-home note: a diary case (cType "1") or a dynamic (cType "2").
 */
public class HPDynamicBean {
    /**
     * cType is kept as the raw code. Test it with DynamicType.DIARY.toString().equals(getcType())
     * rather than the reverse, so a missing value gives false instead of a NullPointerException.
     */
    private String cType;
    private String isFavored;
    private HPUserInfoBean userInfo;
    private DiaryInfoBean diaryInfo;
    private DynamicInfoBean dynamicInfo;

    public enum DynamicType {
        DIARY("1"), DYNAMIC("2");

        private final String type;

        DynamicType(String type) {
            this.type = type;
        }

        /**
         * Returning the code makes String concatenation and String.valueOf yield "1" or "2", while
         * name() still gives "DIARY" or "DYNAMIC". valueOf(String) looks a constant up by name,
         * not by code.
         */
        @Override
        public String toString() {
            return type;
        }
    }

    public String getcType() {
        return cType;
    }

    public String getIsFavored() {
        return isFavored;
    }

    public HPUserInfoBean getUserInfo() {
        return userInfo;
    }

    public DiaryInfoBean getDiaryInfo() {
        return diaryInfo;
    }

    public DynamicInfoBean getDynamicInfo() {
        return dynamicInfo;
    }

    public static class DiaryInfoBean {
        private String diaryId;
        private String diaryName;
        private String houseImg;
        private String footNote;
        private String status;
        private String location;

        public String getDiaryId() {
            return diaryId;
        }

        public String getDiaryName() {
            return diaryName;
        }

        public String getHouseImg() {
            return houseImg;
        }

        public String getFootNote() {
            return footNote;
        }

        public String getStatus() {
            return status;
        }

        public String getLocation() {
            return location;
        }
    }

    public static class DynamicInfoBean {
        private String dynamicId;
        private String date;
        private String content;
        private String spaceName;
        private String favorAmount;
        private String commentAmount;
        private String collectionAmount;
        /**
         * imageAmount is parsed separately from imageList, and nothing here keeps the two equal.
         */
        private String imageAmount;
        private List<HPDynamicDetailBean.ImageListBean> imageList;

        public String getDynamicId() {
            return dynamicId;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public String getFavorAmount() {
            return favorAmount;
        }

        public String getCommentAmount() {
            return commentAmount;
        }

        public String getCollectionAmount() {
            return collectionAmount;
        }

        public String getImageAmount() {
            return imageAmount;
        }

        public List<HPDynamicDetailBean.ImageListBean> getImageList() {
            return imageList;
        }
    }
}
