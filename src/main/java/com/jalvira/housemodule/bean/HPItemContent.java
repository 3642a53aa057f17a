package com.jalvira.housemodule.bean;

/**
 * One piece of a received comment: contentType "0" is text.
 */
public class HPItemContent {
    private String contentType;
    private String content;

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
