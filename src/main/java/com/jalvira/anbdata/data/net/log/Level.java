package com.jalvira.anbdata.data.net.log;

/**
 * An enumeration of various levels of logging.
 */
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
