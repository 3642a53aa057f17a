/*
 * Limits how many times each ad source may be requested per day and picks which source to load
 * next. Per-day request counts live in a map keyed by ad type and source name. The singleton loads
 * that map from SharedPreferences, under a key built from today's date, when it is built. check
 * walks the configured list for one ad type in order and returns the first source whose stored
 * count is below its configured cap, or the default source once the last entry is exhausted, and
 * it also sets adNext to a fallback source. update raises a source's count on each request action
 * and rewrites the whole map to preferences.
 */
package com.jalvira.yyhouse.vm;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.jalvira.yyhouse.utils.LogUtil;
import com.jalvira.yyhouse.utils.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告规则
 * <p>
 * 按天记录各广告的请求次数
 * 调用check（），根据规则，如果符合规则，继续加载该广告
 * 如果当前广告已经超出限制，获取兜底广告
 * 兜底广告也超出限制时 设置为null
 */
//广告数据记录类
public class YARuler {
    /**
     * The application context is kept rather than the caller's, so the long-lived singleton does
     * not hold on to an Activity.
     */
    private Context appContext;
    /**
     * The yyyyMMdd date is computed once in the constructor and stays fixed for this instance
     * until destory drops it.
     */
    private String todayKey;
    private String yesterdayKey;
    /**
     * Today's records, keyed "type_name" (for example "ruler_splash_gdt"), where each record's
     * count is how many requests were made today.
     */
    private HashMap<String, OpenDTO> openMap;
    /**
     * The fallback source chosen by the latest check call, or null when that candidate had already
     * reached its cap.
     */
    private String adNext;
    private static YARuler instance;
    private String savedJson;
    private LogUtil logger = new LogUtil();

    /**
     * The type constants form the first half of every map key and select which list check walks.
     */
    public static String RULER_TYPE_BANNER = "ruler_banner";
    public static String RULER_TYPE_SPLASH = "ruler_splash";
    public static String RULER_TYPE_REWARD_VIDEO= "ruler_reward_video"; // 激励广告
    /**
     * This is the only action that raises a count, and it is also the JSON field name under which
     * a count is written.
     */
    public static String RULER_ASK = "ask";

    public static String RULER_AAD_NAME_FENGX = "fengx";
    public static String RULER_AAD_NAME_GDT = "gdt";
    public static String RULER_AAD_NAME_CSJ = "csj";
    public static String RULER_AAD_NAME_LESHUA = "leshua";

    public YARuler(Context context) {
        appContext = context.getApplicationContext();
        todayKey = getDateNoLineToString(System.currentTimeMillis() / 1000);
        // Subtracts one day in milliseconds, then divides by 1000, because the date helpers take
        // seconds.
        yesterdayKey = getDateNoLineToString((System.currentTimeMillis() - 24 * 60 * 60 * 1000) / 1000);
        openMap = new HashMap<String, OpenDTO>();

        try {

            // A missing entry yields null and leaves the map empty, so counting starts from zero.
            savedJson = PreferenceUtil.getSpData(appContext, "ruler" + todayKey, null);
            if (savedJson != null) {
                openMap = getMapForJson(savedJson);
            }
        } catch (Exception e) {
            // Any failure while loading also falls back to an empty map.
            openMap = new HashMap<>();
        }
    }

    /**
     * Lazy and synchronized, so the context is only used by the first caller.
     */
    public synchronized static YARuler getInstance(Context context) {
        if (instance == null) {
            instance = new YARuler(context);
        }
        return instance;
    }

    /**
     * After this, the next getInstance builds a fresh instance that re-reads the date and the
     * stored counts.
     */
    public static void destory() {
        if (instance != null) {
            instance = null;
        }
    }

    public String getAdNext() {
        return adNext;
    }

    /**
     * The configured entry's count is a daily cap, and it is compared with the stored count for
     * the same type and name. For example, take [A cap 3, B cap 2 default]. With A stored 3, A is
     * skipped and B, which is last, is returned with adNext set to B. With A stored 1, A is
     * returned and adNext is B, or null if B is stored at 2.
     */
    public String check(String type, StartAdData.OtherAdvertsDTO data) {
        if (data == null) {
            return "";
        }
        try {
            if (type.equals(RULER_TYPE_SPLASH)) {
                // An empty or missing list gives "" with adNext left unchanged.
                if (data.open == null || data.open.size() <= 0) {
                    return "";
                }

                for (int i = 0; i < data.open.size(); i++) {
                    OpenDTO dto = data.open.get(i);
                    if (dto == null) {
                        // A null entry ends the whole search with "" instead of skipping that
                        // entry.
                        return "";
                    }
                    int[] vals = getCounts(type, dto.name);
                    logger.d(dto.name + "开始获取广告   vals= " + Arrays.toString(vals));
                    if (vals[0] >= dto.count) {
                        //超过当前最大展示，获取下一条

                        //如果当前广告是最后一条
                        if (i == data.open.size() - 1) {
                            //寻找默认广告
                            for (int j = 0; j < data.open.size(); j++) {
                                // Once the last entry is exhausted, the first entry marked default
                                // is returned if it is under its cap, and null is returned
                                // otherwise. With no default entry the loop ends and "" is
                                // returned.
                                if (data.open.get(j).getDefaultX() == 1) {
                                    adNext = data.open.get(j).name;
                                    if (getCounts(type, adNext)[0] >= data.open.get(j).count) {
                                        adNext = null;
                                    }
                                    logger.d(dto.name + "开始获取广告   最后一条也超出限制  " + adNext);
                                    return adNext;
                                }
                            }
                        }
                        // An exhausted source that is not last simply passes on to the next entry.
                        continue;
                    }
                    // Errors while picking the fallback are swallowed, so the current source is
                    // still returned.
                    try {
                        if (i == data.open.size() - 1) {
                            //寻找默认广告
                            for (int j = 0; j < data.open.size(); j++) {
                                // On the last entry the fallback is the first default entry, taken
                                // without a cap check.
                                if (data.open.get(j).getDefaultX() == 1) {
                                    adNext = data.open.get(j).name;
                                    break;
                                }
                            }
                        } else {
                            // Otherwise the fallback is the next entry in the list, cleared to
                            // null when that entry has reached its cap.
                            adNext = data.open.get(i + 1).name;
                            int[] nextVals = getCounts(type, adNext);
                            if (nextVals[0] >= data.open.get(i + 1).count) {
                                adNext = null;
                            }
                        }
                        logger.d(dto.name + "开始获取广告   打底广告为= " + adNext);
                    } catch (Exception e) {
                    }
                    // Returns the first source that is still under its cap.
                    return dto.name;
                }


            } else if (type.equals(RULER_TYPE_BANNER)) {
                //Banner遍历

                if (data.banner == null || data.banner.size() <= 0) {
                    return "";
                }

                // The banner list follows the same rules as the splash list.
                for (int i = 0; i < data.banner.size(); i++) {
                    OpenDTO dto = data.banner.get(i);
                    if (dto == null) {
                        return "";
                    }
                    int[] vals = getCounts(type, dto.name);
                    logger.d(dto.name + "开始获取广告  vals= " + Arrays.toString(vals));
                    if (vals[0] >= dto.count) {
                        //超过当前最大展示，获取下一条

                        //如果当前广告是最后一条
                        if (i == data.banner.size() - 1) {
                            //寻找默认广告
                            for (int j = 0; j < data.banner.size(); j++) {
                                if (data.banner.get(j).getDefaultX() == 1) {
                                    adNext = data.banner.get(j).name;
                                    if (getCounts(type, adNext)[0] >= data.banner.get(j).count) {
                                        adNext = null;
                                    }
                                    logger.d(dto.name + "开始获取广告   最后一条也超出限制  " + adNext);
                                    return adNext;
                                }
                            }
                        }
                        continue;
                    }
                    try {
                        if (i == data.banner.size() - 1) {
                            //寻找默认广告
                            for (int j = 0; j < data.banner.size(); j++) {
                                if (data.banner.get(j).getDefaultX() == 1) {
                                    adNext = data.banner.get(j).name;
                                    break;
                                }
                            }
                        } else {
                            adNext = data.banner.get(i + 1).name;
                            int[] nextVals = getCounts(type, adNext);
                            if (nextVals[0] >= data.banner.get(i + 1).count) {
                                adNext = null;
                            }
                        }
                    } catch (Exception e) {
                    }
                    return dto.name;
                }
            } else if (type.equals(RULER_TYPE_REWARD_VIDEO)) {
                //激励视频遍历

                if (data.video == null || data.video.size() <= 0) {
                    return "";
                }

                // The video list follows the same rules. It reads defaultX directly, which is the
                // same value getDefaultX returns.
                for (int i = 0; i < data.video.size(); i++) {
                    OpenDTO dto = data.video.get(i);
                    if (dto == null) {
                        return "";
                    }
                    int[] vals = getCounts(type, dto.name);
                    logger.d(dto.name + "开始获取广告  vals= " + Arrays.toString(vals));
                    if (vals[0] >= dto.count) {
                        //超过当前最大展示，获取下一条

                        //如果当前广告是最后一条
                        if (i == data.video.size() - 1) {
                            //寻找默认广告
                            for (int j = 0; j < data.video.size(); j++) {
                                if (data.video.get(j).defaultX == 1) {
                                    adNext = data.video.get(j).name;
                                    if (getCounts(type, adNext)[0] >= data.video.get(j).count) {
                                        adNext = null;
                                    }
                                    logger.d(dto.name + "开始获取广告   最后一条也超出限制  " + adNext);
                                    return adNext;
                                }
                            }
                        }
                        continue;
                    }
                    try {
                        if (i == data.video.size() - 1) {
                            //寻找默认广告
                            for (int j = 0; j < data.video.size(); j++) {
                                if (data.video.get(j).defaultX == 1) {
                                    adNext = data.video.get(j).name;
                                    break;
                                }
                            }
                        } else {
                            adNext = data.video.get(i + 1).name;
                            int[] nextVals = getCounts(type, adNext);
                            if (nextVals[0] >= data.video.get(i + 1).count) {
                                adNext = null;
                            }
                        }
                    } catch (Exception e) {
                    }
                    return dto.name;
                }
            }
        } catch (Exception e) {

        }

        // Reached for an unknown type, when every source is exhausted and there is no default, or
        // after any exception.
        return "";
    }

    /**
     * 获取广告当日请求次数
     */
    private int[] getCounts(String type, String advertName) {
        // Rebuilds the map from today's stored JSON if it is null. getMapForJson turns bad or
        // missing JSON into an empty map.
        if (openMap == null) {
            if (savedJson == null) {
                savedJson = PreferenceUtil.getSpData(appContext, "ruler" + todayKey, null);
            }
            openMap = getMapForJson(savedJson);
        }
        // Only index 0 is filled: today's stored count, or 0 when there is no record.
        int[] vals = new int[3];
        OpenDTO dto = findOpenDTO(type, advertName);

        if (dto == null) {
            vals[0] = 0;
        } else {
            vals[0] = dto.count;
        }
        return vals;
    }

    /**
     * 更新广告请求记录
     */
    public void update(String type, String advertName, String action) {
        try {

            // Looks up today's record for this type and name.
            OpenDTO dto = findOpenDTO(type, advertName);
            String key = buildKey(type, advertName);

            if (dto == null) {
                try {
                    // A new record starts at 1 for an ask action and at 0 for any other action.
                    JSONObject object = new JSONObject();
                    if (action.equals(RULER_ASK)) {
                        object.put(RULER_ASK, 1);
                    } else {
                        object.put(RULER_ASK, 0);
                    }
                    dto = new OpenDTO(object);
                    if (openMap == null) {
                        openMap = new HashMap<>();
                    }
                    openMap.put(key, dto);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                // An existing record grows only on an ask action, and any other action just saves
                // it again unchanged.
                if (action.equals(RULER_ASK)) {
                    dto.count++;
                }
                if (openMap == null) {
                    openMap = new HashMap<>();
                }
                openMap.put(key, dto);
            }
            // Every update writes the whole map back, so the stored data always matches memory.
            saveToPreferences(type, advertName, action);
        } catch (Exception e) {
        }
    }

    /**
     * 保存到SharedPreferences，并删除昨天的记录
     */
    private void saveToPreferences(String type, String advertName, String action) {
        if (openMap == null) {
            openMap = new HashMap<String, OpenDTO>();
        }

        // The whole map is serialised by fastjson into a single preference value.
        String json = JSON.toJSONString(openMap);

        PreferenceUtil.setSpData(appContext, "ruler" + todayKey, json);
        // Deletes only the entry for the day before today.
        PreferenceUtil.removeToSP(appContext, "ruler" + yesterdayKey);
    }

    /**
     * Returns null both for a missing key and for a key whose stored value failed to parse.
     */
    private OpenDTO findOpenDTO(String type, String advertName) {
        String key = buildKey(type, advertName);
        if (openMap == null) {
            openMap = new HashMap<String, OpenDTO>();
        }
        if (openMap.containsKey(key)) {
            return openMap.get(key);
        } else {
            return null;
        }
    }

    /**
     * Every top-level value must itself be a JSON object. Any exception, including one from null
     * input, gives an empty map.
     */
    public static HashMap<String, OpenDTO> getMapForJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            HashMap<String, OpenDTO> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                // A value that fastjson cannot parse is stored as null, and findOpenDTO then
                // reports it as absent.
                valueMap.put(key, parseObject(((JSONObject) jsonObject.get(key)).toString(), OpenDTO.class));
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<String, OpenDTO>();
    }

    /**
     * Returns null only on fastjson's JSONException, and other exceptions propagate.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes seconds, converts them to milliseconds, and formats the result in the device's default
     * time zone.
     */
    public static String getDateNoLineToString(long time) {
        Date d = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(d);
    }

    public static String getDateLineToString(long time) {
        Date d = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }

    /**
     * For example, ("ruler_banner", "csj") gives "ruler_banner_csj".
     */
    private String buildKey(String type, String advertName) {
        return type + "_" + advertName;
    }

    /**
     * Serves two roles. As a config entry, count is the daily cap, name is the source and defaultX
     * of 1 marks the fallback. As a stored record, count is the number of requests made today.
     */
    public static class OpenDTO {

        public int count = 0;//请求次数
        public String name = "";
        public int defaultX;//兜底

        /**
         * Reads the "ask" field, with 0 when it is absent.
         */
        public OpenDTO(JSONObject object) {

            try {
                count = object.optInt(RULER_ASK, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public OpenDTO() {
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(int defaultX) {
            this.defaultX = defaultX;
        }

        @Override
        @NonNull
        public String toString() {
            // Emits the same {"ask":N} shape that the JSONObject constructor reads.
            return "{" +
                    "\"ask\":" + count +
                    '}';
        }
    }

}
