/*
 * Getter-only holder for a user's page: identity, background picture, an isSelf flag kept as text,
 * and their diary books as HDDiaryBean. It also lists pictures that each point back to their note,
 * with its date and counters.
 */
package com.jalvira.housedecorate.bean;

import java.util.List;

/**
 * A decorator's centre: who they are, their diary books and the pictures of their notes.
 */
public class HDUserCenterBean {
    private String userId;
    private String nickname;
    private String headImg;
    private String background;
    private String isSelf;
    private List<HDDiaryBean> diaryList;
    private List<PicBean> picList;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getBackground() {
        return background;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public List<HDDiaryBean> getDiaryList() {
        return diaryList;
    }

    public List<PicBean> getPicList() {
        return picList;
    }

    /**
     * This PicBean is separate from HDGalleryPicBean.PicBean. It calls the picture id imageId
     * instead of picId and adds content, date and counts, so the two types cannot be used in each
     * other's place.
     */
    public static class PicBean {
        private String noteId;
        private String imageId;
        private String imgUrl;
        private String content;
        private String addDate;
        private String goodNum;
        private String collectionNum;

        public String getNoteId() {
            return noteId;
        }

        public String getImageId() {
            return imageId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getAddDate() {
            return addDate;
        }

        public String getGoodNum() {
            return goodNum;
        }

        public String getCollectionNum() {
            return collectionNum;
        }
    }
}
