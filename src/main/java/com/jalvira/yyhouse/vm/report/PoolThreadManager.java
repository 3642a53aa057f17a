/*
 * Holds the shared executor used by ADReporter and, after init, turns foreground sessions into
 * usage-time reports. init sends an app-open report, binds itself through DynamicUtil as a
 * ShiledCallBack, and opens an ACache. check receives a shielded flag and registers a
 * ColdBackgroundCallbacks listener. On return from the background, that listener may open
 * WrapActivity and send a hot-start report. On going to the background, it measures the seconds
 * since startTime. reportUseDuration appends that duration to a per-day JSON array in the cache
 * and sends it with ADReporter; on success, the matching entry is removed again.
 */
package com.jalvira.yyhouse.vm.report;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.baidu.mobstat.StatService;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.utils.LogUtil;
import com.jalvira.yyhouse.view.activity.WrapActivity;
import com.jalvira.yyhouse.vm.YARuler;
import com.jalvira.yyhouse.vm.annotation.AdShield;
import com.jalvira.yyhouse.vm.annotation.DynamicUtil;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

@AdShield(true)
public class PoolThreadManager implements DynamicUtil.ShiledCallBack {

    private static PoolThreadManager instance;
    /**
     * With an unbounded queue, tasks wait behind the single core thread instead of new threads
     * being created, so submitted reports run one at a time in arrival order.
     */
    private static ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 3, 30, TimeUnit.SECONDS, new LinkedBlockingDeque());

    private PoolThreadManager() {
    }

    public static PoolThreadManager getInstance() {

        if (instance == null) {
            instance = new PoolThreadManager();
        }
        return instance;
    }

    private boolean initialized = false;

    /**
     * reportUseDuration reads cache, so it needs init to have run first.
     */
    public void init(Context context) {
        //初始化 app打开埋点
        ADReporter.getInstance(context).appInitReport("1");
        DynamicUtil.bind(this, this);
        cache = ACache.get(context);
        initialized = true;


    }

    public boolean isInit() {
        return initialized;
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {

        return threadPoolExecutor;
    }

    private LogUtil logger = new LogUtil();

    @Override
    public void check(final boolean shielded) {

        logger.e("开始获取广告  check:  " + shielded);
        // The first call registers the lifecycle callbacks; each call to check adds one more
        // listener.
        ColdBackgroundCallbacks.init(App.getApp()).addListener(new ColdBackgroundCallbacks.Listener() {

            @Override
            public void onBeForeground(long backDuration) {
                logger.e("ForegroundCallbacks  进入前台    " + backDuration + "   isShiled=" + shielded);
                // A duration of 0 means the app returned within the same second it left, and is
                // ignored.
                if (backDuration == 0)
                    return;
                try {
                    //未屏蔽时 后台时长大于72秒且小于2小时 拉起广告界面
                    if (!shielded) {
                        // E.g. not shielded and 100 s away opens WrapActivity; 50 s or 7200 s does
                        // not.
                        if (backDuration > 72 && backDuration < 7200)
                            WrapActivity.into(App.getApp());
                    }
                    Log.e("ForegroundCallbacks", "回调 进入前台  后台持续时间=" + backDuration);
                    // E.g. 45 s sends a hot-start report, and 20 s is stored as lastTime and
                    // reported as usage. The first foreground after start passes epoch seconds,
                    // which are above 120000, so neither happens.
                    if (backDuration > 30) {//上报后台 大于30s 短暂进入后台过滤
                        if (backDuration < 120000) {
                            ADReporter.getInstance(App.getApp()).appInitReport("1");
                            Log.e("ForegroundCallbacks", "大于30秒 进行一次热启动上报");
                        }

                    } else {
                        lastTime = backDuration;
                        reportUseDuration();
                    }
                    // Marks the start of the new foreground session for onBeBackground.
                    startTime = System.currentTimeMillis() / 1000;
                } catch (Exception e) {

                }
            }

            @Override
            public void onBeBackground() {
                endTime = System.currentTimeMillis() / 1000;
                Log.e("ForegroundCallbacks", "回调  退至后台");
                // E.g. foreground at 1000 and background at 1300 gives 300 seconds.
                lastTime = endTime - startTime;
                reportUseDuration();


            }
        });


    }

    private ACache cache;
    private long startTime;
    private long lastTime;
    private long endTime;

    private void reportUseDuration() {
        // Durations above 60000 seconds are dropped without caching or reporting.
        if (lastTime > 60000)
            return;
        // Keyed by the current day in YARuler's no-separator format; entries live 259200 seconds,
        // three days.
        final String dateKey = YARuler.getDateNoLineToString(System.currentTimeMillis() / 1000);
        JSONArray durations = cache.getAsJSONArray(dateKey);
        if (durations == null) {
            durations = new JSONArray();
            durations.put(lastTime);
            cache.put(dateKey, durations, 259200);
        } else {
            durations.put(lastTime);
            cache.put(dateKey, durations, 259200);

        }
        Log.e("ForegroundCallbacks", "YYMMDD:  " + YARuler.getDateLineToString(System.currentTimeMillis() / 1000) + " 缓存" + durations.toString());
        // Also records the duration with Baidu StatService under the event "app_use_time".
        StatService.onEventDuration(App.getApp(), "app_use_time", "单日使用时长", lastTime);
        // Captures the array as it was when reported; its last element is this report's duration.
        final JSONArray finalDurations = durations;
        ADReporter.getInstance(App.getApp()).eventOperaReport("2", lastTime + "", new ADReporter.ReporeCallBack() {
            // JSONArray.remove exists only from API 19, which this annotation declares.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void coverStatus(boolean status) {
                if (status) {//埋点上报成功 删除缓存　

                    if (finalDurations.length() > 0) {
                        try {
                            // Removes this report's entry from the currently cached array, then
                            // rewrites it with a fresh 3-day lifetime.
                            JSONArray current = cache.getAsJSONArray(dateKey);
                            if (current != null) {
                                long reported = finalDurations.optLong(finalDurations.length() - 1);
                                // Removes only the last matching value, e.g. cached [20, 300, 20]
                                // with 20 reported becomes [20, 300].
                                for (int i = current.length() - 1; i >= 0; i--) {
                                    if (current.optLong(i) == reported) {
                                        current.remove(i);
                                        break;
                                    }
                                }
                                cache.put(dateKey, current, 259200);
                                Log.e("ForegroundCallbacks", "缓存2" + current.toString());
                            }
                        } catch (IndexOutOfBoundsException e) {

                        }
                    }


                    Log.e("ForegroundCallbacks", "上报成功  lastTime=" + lastTime);

                } else {
                    Log.e("ForegroundCallbacks", "上报失败  lastTime=" + lastTime);
                }
            }
        });

    }

    /**
     * Session timestamps are epoch seconds.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


}
