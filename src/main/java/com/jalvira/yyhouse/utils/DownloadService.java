/*
 * Runs one APK download per intent on the IntentService worker thread. downloadNewApk packs
 * version, file name and url into the intent. onHandleIntent streams the response body into a file
 * in the app's external downloads directory, or in internal files when that is unavailable. On
 * success the path is saved before the install is posted to the main thread; on failure the
 * partial file is deleted and a toast is posted instead. Intents queue, so downloads run one after
 * another.
 */
package com.jalvira.yyhouse.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.housemodule.utils.OkClientManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new APK in the background, records its path under SP_DOWNLOAD_APK_PATH (read again when
 * the user comes back from the install-permission settings) and starts the install.
 */
public class DownloadService extends IntentService {
    private static final String EXTRA_VERSION = "version";
    private static final String EXTRA_FILE_NAME = "fileName";
    private static final String EXTRA_URL = "url";

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * @param fileName name of the APK file; null names it after the version
     */
    public static void downloadNewApk(Context context, String version, String fileName, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_VERSION, version);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A restarted service can deliver a null intent, which is ignored.
        if (intent == null) {
            return;
        }
        String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
        if (fileName == null) {
            // Example: a version string V with no file name gives yyhouse_V.apk.
            fileName = "yyhouse_" + intent.getStringExtra(EXTRA_VERSION) + ".apk";
        }
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback to the internal files directory.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File apk = new File(dir != null ? dir : getFilesDir(), fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            Request request = new Request.Builder().url(intent.getStringExtra(EXTRA_URL)).build();
            Response response = OkClientManager.getInstance(this).getOkClient().newCall(request).execute();
            // A non-2xx status becomes an exception so it takes the same delete-and-toast path as
            // network errors.
            if (!response.isSuccessful()) {
                response.close();
                throw new IllegalStateException("http " + response.code());
            }
            in = response.body().byteStream();
            out = new FileOutputStream(apk);
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
        } catch (Exception e) {
            Log.e("DownloadService", "download failed", e);
            // Removes the partial file, so the saved path is never written for a truncated APK.
            apk.delete();
            toast("下载失败!");
            return;
        } finally {
            Utility.closeSilent(in);
            Utility.closeSilent(out);
        }
        // Reached only after a full download; the install is posted to the main looper because
        // this method runs on the worker thread.
        SpDataManager.getInstance().put("SP_DOWNLOAD_APK_PATH", apk.getAbsolutePath());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Utility.installApk(getApplicationContext(), apk);
            }
        });
    }

    /**
     * A toast needs a looper thread, so the message is posted to the main looper rather than shown
     * from the worker.
     */
    private void toast(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
