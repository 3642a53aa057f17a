/*
 * Message that carries a tag to search for, plus an action string receivers filter on.
 */
package com.jalvira.housedecorate.bean;

public class HDSearchTagEvent {
    public String action;
    public String searchTag;

    public HDSearchTagEvent(String action, String searchTag) {
        this.action = action;
        this.searchTag = searchTag;
    }
}
