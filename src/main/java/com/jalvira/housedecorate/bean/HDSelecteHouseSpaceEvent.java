package com.jalvira.housedecorate.bean;

/**
 * A house space picked for a note (may be null), with the action that tells listeners apart.
 */
public class HDSelecteHouseSpaceEvent {
    public String space;
    public String action;

    public HDSelecteHouseSpaceEvent(String space, String action) {
        this.space = space;
        this.action = action;
    }
}
