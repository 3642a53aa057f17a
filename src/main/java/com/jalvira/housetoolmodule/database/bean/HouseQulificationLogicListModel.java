/*
 * greenDAO entity for one step of the qualification questions: each row pairs a choosePath string
 * with what that path leads to. Every attribute, isOver and housesNumber included, is a string, so
 * callers compare or parse the text instead of reading booleans or numbers.
 */
package com.jalvira.housetoolmodule.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One step of the qualification test, found by its choosePath.
 */
@Entity
public class HouseQulificationLogicListModel {
    /**
     * A boxed Long: null on a new row and filled in by autoincrement when the row is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Matched as a whole string. No index or uniqueness is declared, so the database accepts two
     * rows with the same path.
     */
    private String choosePath;
    private String conclusion;
    private String housesNumber;
    private String isOver;
    private String nextTitles;
    private String note;

    /**
     * Seven arguments in field order; id may be null before insert.
     */
    public HouseQulificationLogicListModel(Long id, String choosePath, String conclusion, String housesNumber, String isOver, String nextTitles, String note) {
        this.id = id;
        this.choosePath = choosePath;
        this.conclusion = conclusion;
        this.housesNumber = housesNumber;
        this.isOver = isOver;
        this.nextTitles = nextTitles;
        this.note = note;
    }

    public HouseQulificationLogicListModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChoosePath() {
        return this.choosePath;
    }

    public void setChoosePath(String choosePath) {
        this.choosePath = choosePath;
    }

    public String getConclusion() {
        return this.conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getHousesNumber() {
        return this.housesNumber;
    }

    public void setHousesNumber(String housesNumber) {
        this.housesNumber = housesNumber;
    }

    public String getIsOver() {
        return this.isOver;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public String getNextTitles() {
        return this.nextTitles;
    }

    public void setNextTitles(String nextTitles) {
        this.nextTitles = nextTitles;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
