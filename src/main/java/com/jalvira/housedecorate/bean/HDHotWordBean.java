/*
 * Holds the hot search words from a response as a plain list of strings.
 */
package com.jalvira.housedecorate.bean;

import java.util.List;

public class HDHotWordBean {
    private List<String> hotWords;

    public List<String> getHotWords() {
        return hotWords;
    }
}
