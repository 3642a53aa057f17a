/*
 * Holds two event-name strings, each equal to its field name.
 */
package com.jalvira.yyhouse.utils;

public class DTEventConfig {

    public static String INTRO_PAGE_START = "INTRO_PAGE_START";
    public static String WRAP_PAGE_START = "WRAP_PAGE_START";

}
