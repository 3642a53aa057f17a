/*
 * Animates a progress value on the main thread. moveTo raises the target and restarts the single
 * posted runnable, and each run adds 1 to the shared ProgressInfo, reports it, and reposts itself
 * after STEP_MS until totalProgress reaches the target. For example, from 20, moveTo(30) gives ten
 * callbacks about 50 ms apart, ending at 30.
 */
package com.jalvira.managecard.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 导入进度：服务端给出阶段进度，这里每 50ms 前进 1%，平滑走到目标值。
 */
public class BillProgressTask implements Runnable {
    private static final long STEP_MS = 50;

    public static class ProgressInfo {
        public int totalProgress;
    }

    public interface Listener {
        void onProgress(ProgressInfo info);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProgressInfo info = new ProgressInfo();
    private final Listener listener;
    private int target;

    public BillProgressTask(Listener listener) {
        this.listener = listener;
    }

    public void moveTo(int progress) {
        // A lower or equal value is ignored, so the target only rises. After stop, the same target
        // does not restart the animation.
        if (progress <= target) {
            return;
        }
        target = progress;
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (info.totalProgress >= target) {
            return;
        }
        info.totalProgress++;
        listener.onProgress(info);
        handler.postDelayed(this, STEP_MS);
    }
}
