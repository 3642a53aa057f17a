package com.jalvira.housemodule.bean;

/**
 * One piece of a community comment as it is sent: contentType "0" is text.
 */
public class HItemContent {
    private String contentType;
    private String content;

    public HItemContent(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }
}
