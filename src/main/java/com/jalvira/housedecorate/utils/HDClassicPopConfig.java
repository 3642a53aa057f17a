package com.jalvira.housedecorate.utils;

import java.util.ArrayList;

/**
 * House types and decoration styles offered in filters and in the diary form. The first entry of
 * each list ("不限", empty id) means no filter.
 */
public class HDClassicPopConfig {

    public enum Type {TYPE, STYLE}

    public static class PopData {
        public String popId;
        public String popName;

        public PopData(String popId, String popName) {
            this.popId = popId;
            this.popName = popName;
        }
    }

    private static final String[] HOUSE_TYPES = {"不限", "一居", "二居", "三居", "四居", "五室", "别墅"};
    private static final String[] HOUSE_STYLES = {"不限", "现代简约", "北欧", "新中式", "欧式", "美式", "日式", "地中海", "田园", "工业风"};

    private static ArrayList<PopData> build(String[] names) {
        ArrayList<PopData> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new PopData(i == 0 ? "" : String.valueOf(i), names[i]));
        }
        return list;
    }

    public static ArrayList<PopData> getHouseTypeList() {
        return build(HOUSE_TYPES);
    }

    public static ArrayList<PopData> getHouseStyleList() {
        return build(HOUSE_STYLES);
    }

    /**
     * The name of the entry with the id value, or "" when none has it.
     */
    public static String getNameForValue(Type type, String value) {
        for (PopData data : type == Type.TYPE ? getHouseTypeList() : getHouseStyleList()) {
            if (data.popId.equals(value)) {
                return data.popName;
            }
        }
        return "";
    }
}
