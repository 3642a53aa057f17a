/*
 * Getter-only holder with two uses. One is the book's own fields: title, area, city, style, house
 * type and its pictures. The other, for a full read, adds the author, the collect flag, a note
 * count and a page of HDDynamicBean entries with paging text. Fields not sent in a given response
 * stay null.
 */
package com.jalvira.housedecorate.bean;

import java.util.List;

/**
 * A diary book: its form values and, when read as a whole book, its author, collect state and a
 * page of entries.
 */
public class HDDiaryBean {
    private String id;
    private String title;
    private String area;
    private String city;
    private String style;
    private String houseType;
    private String houseImg;
    private String houseTypeImg;
    private String userId;
    private String nickname;
    private String headImg;
    private String isCollection;
    /**
     * noteNum is a count kept as text; it is a separate field from noteList, which holds only the
     * entries of the current page.
     */
    private String noteNum;
    private List<HDDynamicBean> noteList;
    /**
     * hasMore and currentPageNum are Strings, so tests on them are string comparisons and a next
     * page number needs parsing.
     */
    private String hasMore;
    private String currentPageNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getStyle() {
        return style;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseImg() {
        return houseImg;
    }

    public String getHouseTypeImg() {
        return houseTypeImg;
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

    public String getIsCollection() {
        return isCollection;
    }

    public String getNoteNum() {
        return noteNum;
    }

    public List<HDDynamicBean> getNoteList() {
        return noteList;
    }

    public String getHasMore() {
        return hasMore;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }
}
