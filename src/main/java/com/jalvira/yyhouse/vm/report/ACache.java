/*
 * Stores one JSONArray per key in its own file with an expiry stamp, behind one process-wide
 * instance. Its methods are synchronized, so reads and writes of a file do not interleave. put
 * overwrites the whole file, and getAsJSONArray reads it back. Any read, parse or format problem
 * returns null, just like a missing or expired entry.
 */
package com.jalvira.yyhouse.vm.report;

import android.content.Context;

import com.jalvira.yyhouse.utils.Utility;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Small file cache under cacheDir/ACache: one file per key holding "expiryMillis\n" and the value.
 * An expired entry reads as absent and is deleted.
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // put calls mkdirs again, so writes still work if the directory is removed after
        // construction.
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            // The directory comes from the first context passed; later contexts only return the
            // existing instance.
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }

    public synchronized void put(String key, JSONArray value, int saveTimeSeconds) {
        // Seconds are widened to long before multiplying, so large values do not overflow int;
        // example: 3600 seconds stored at time T gives expiry T + 3600000.
        long expiry = System.currentTimeMillis() + saveTimeSeconds * 1000L;
        FileOutputStream out = null;
        try {
            dir.mkdirs();
            out = new FileOutputStream(new File(dir, String.valueOf(key.hashCode())));
            out.write((expiry + "\n" + value.toString()).getBytes(UTF8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Utility.closeSilent(out);
        }
    }

    public synchronized JSONArray getAsJSONArray(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Reads in a loop because one read may return fewer bytes than asked; if the stream
            // ends early, only the bytes read are decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String text = new String(data, 0, read, UTF8);
            int split = text.indexOf('\n');
            // A file without the newline separator counts as expired; the stream is closed before
            // delete so the file is not held open.
            if (split < 0 || System.currentTimeMillis() > Long.parseLong(text.substring(0, split))) {
                Utility.closeSilent(in);
                in = null;
                file.delete();
                return null;
            }
            // Only the text after the first newline is parsed, so a value containing newlines
            // still reads back whole.
            return new JSONArray(text.substring(split + 1));
        } catch (IOException | JSONException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        } finally {
            Utility.closeSilent(in);
        }
    }
}
