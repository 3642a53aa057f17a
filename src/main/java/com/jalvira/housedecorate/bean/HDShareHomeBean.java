package com.jalvira.housedecorate.bean;

import java.util.List;

/**
 * One page of notes, paged by the id of the last note.
 */
public class HDShareHomeBean {
    private List<HDDynamicBean> listNotes;
    private String lastId;
    private String hasMore;

    public List<HDDynamicBean> getListNotes() {
        return listNotes;
    }

    public String getLastId() {
        return lastId;
    }

    public String getHasMore() {
        return hasMore;
    }
}
