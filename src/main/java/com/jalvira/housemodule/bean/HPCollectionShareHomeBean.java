/*
 * Pairs two string paging counters, as in the article page, with a list of HPDynamicBean notes,
 * which that class splits into diaries and dynamics.
 */
package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * One page of the collected share-home notes.
 */
public class HPCollectionShareHomeBean {
    private String totalPages;
    private String currentPageNum;
    private List<HPDynamicBean> listNotes;

    public String getTotalPages() {
        return totalPages;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public List<HPDynamicBean> getListNotes() {
        return listNotes;
    }
}
