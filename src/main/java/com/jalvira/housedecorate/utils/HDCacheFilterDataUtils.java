package com.jalvira.housedecorate.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The filter chosen for each picked picture while it is edited: picture path to filter name.
 */
public class HDCacheFilterDataUtils {
    public static Map<String, String> filterMap = new HashMap<>();
}
