/*
 * Message that a crop has finished. It carries the resulting file, the position it belongs to as
 * text, and an action string receivers filter on, all fixed at construction.
 */
package com.jalvira.housedecorate.bean;

import java.io.File;

public class HDCropFinishEvent {
    private String action;
    private File file;
    private String position;

    public HDCropFinishEvent(String action, File file, String position) {
        this.action = action;
        this.file = file;
        this.position = position;
    }

    public String getAction() {
        return action;
    }

    public File getFile() {
        return file;
    }

    public String getPosition() {
        return position;
    }
}
