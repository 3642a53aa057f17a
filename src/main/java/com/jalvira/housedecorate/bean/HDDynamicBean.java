/*
 * Getter-only holder for one note. It has the writer, text and date, the diary and space it is
 * filed under, its counters and the collect flag. It also has its pictures as ImgBean items and,
 * in detail views, a page of HDCommentBean comments with paging text.
 */
package com.jalvira.housedecorate.bean;

import java.util.List;

/**
 * A published note (post or diary entry) with its pictures; the detail view also carries a page
 * of top-level comments.
 */
public class HDDynamicBean {
    private String noteId;
    private String userId;
    private String nickname;
    private String headImg;
    private String content;
    private String addDate;
    private String diaryName;
    private String spaceName;
    /**
     * Counts are kept as text as received, such as "12". Arithmetic on them needs
     * Integer.parseInt, which throws on null or non-digits.
     */
    private String goodNum;
    private String commentNum;
    private String collectionNum;
    private String isCollection;
    private List<ImgBean> imgList;
    /**
     * Each comment can carry its own reply list, so this list is only the first level of a tree.
     */
    private List<HDCommentBean> commentList;
    private String hasMore;
    private String currentPageNum;

    public String getNoteId() {
        return noteId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContent() {
        return content;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getDiaryName() {
        return diaryName;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public List<ImgBean> getImgList() {
        return imgList;
    }

    public List<HDCommentBean> getCommentList() {
        return commentList;
    }

    public String getHasMore() {
        return hasMore;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public static class ImgBean {
        private String imgId;
        private String imgUrl;

        public String getImgId() {
            return imgId;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
