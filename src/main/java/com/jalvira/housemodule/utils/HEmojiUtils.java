package com.jalvira.housemodule.utils;

import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPEmojiBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji tables by type (1 = classic): the key written into the text and its picture.
 */
public class HEmojiUtils {

    public static final int EMOJI_TYPE_CLASSIC = 1;

    /** Emoji cells per panel page; each page also ends with a delete cell. */
    private static final int PAGE_SIZE = 20;

    private static final Map<String, Integer> CLASSIC = new LinkedHashMap<>();

    static {
        CLASSIC.put("[微笑]", R.drawable.h_emoji_01);
        CLASSIC.put("[大笑]", R.drawable.h_emoji_02);
        CLASSIC.put("[害羞]", R.drawable.h_emoji_03);
        CLASSIC.put("[惊讶]", R.drawable.h_emoji_04);
        CLASSIC.put("[难过]", R.drawable.h_emoji_05);
        CLASSIC.put("[流泪]", R.drawable.h_emoji_06);
        CLASSIC.put("[生气]", R.drawable.h_emoji_07);
        CLASSIC.put("[得意]", R.drawable.h_emoji_08);
        CLASSIC.put("[疑问]", R.drawable.h_emoji_09);
        CLASSIC.put("[点赞]", R.drawable.h_emoji_10);
        CLASSIC.put("[爱心]", R.drawable.h_emoji_11);
        CLASSIC.put("[鼓掌]", R.drawable.h_emoji_12);
    }

    private static Map<String, Integer> getEmojiMap(int type) {
        return CLASSIC;
    }

    /**
     * The picture of a key, or 0 when the key is not an emoji of that type.
     */
    public static int getEmojiId(int type, String key) {
        Integer id = getEmojiMap(type).get(key);
        return id == null ? 0 : id;
    }

    /**
     * The emoji of a type split into panel pages; the last cell of every page is the delete key.
     */
    public static List<List<HPEmojiBean>> getEmojiListByType(int type) {
        List<List<HPEmojiBean>> pages = new ArrayList<>();
        List<HPEmojiBean> page = null;
        for (Map.Entry<String, Integer> entry : getEmojiMap(type).entrySet()) {
            if (page == null || page.size() == PAGE_SIZE) {
                page = new ArrayList<>();
                pages.add(page);
            }
            page.add(new HPEmojiBean(entry.getValue(), entry.getKey()));
        }
        for (List<HPEmojiBean> p : pages) {
            p.add(new HPEmojiBean(R.drawable.h_emoji_delete, ""));
        }
        return pages;
    }
}
