/*
 * Message for a choice made in a pop-up list: the selected name with its type and id, and an
 * action string that lets receivers tell senders apart. All four values are set in the constructor
 * and are read-only afterwards.
 */
package com.jalvira.housedecorate.bean;

public class HDCommomPopSelectedEvent {
    private String action;
    private String selectedName;
    private String type;
    private String id;

    public HDCommomPopSelectedEvent(String action, String selectedName, String type, String id) {
        this.action = action;
        this.selectedName = selectedName;
        this.type = type;
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public String getSelectedName() {
        return selectedName;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
