/*
 * Gives the Robolectric phone its contents: an in-memory calendar provider, a MediaStore provider
 * that lists JPEG files it writes, and a GPS fix whose reverse geocoding answers 北京市. photos and
 * position change Robolectric's shared shadows and GpsManager's singleton, and the starter calls
 * them before it launches the app. FakeCalendar is registered by the caller under the calendar
 * authority.
 */
package com.jalvira.yyhouse;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.CalendarContract;

import com.jalvira.anbcm.gps.GpsManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/** What the phone holds for the tests and the start: pictures in its photo library, a calendar provider and a position. */
public final class Phone {
    private Phone() {
    }

    /** A calendar provider as a device has: rows per table, inserts answer content://.../table/id. */
    public static class FakeCalendar extends ContentProvider {
        /**
         * Rows of every table in one list, each tagged with its table name under "table" and its
         * id under "_id".
         */
        final List<ContentValues> rows = new ArrayList<>();
        /**
         * Last id handed out; ids count up from 1 across all tables, so no two rows share one.
         */
        long next;

        public boolean onCreate() {
            return true;
        }

        /**
         * Copies the values so that the caller's object is not stored, and tags the copy with the
         * URI's first path segment as its table. It answers with the new id appended to the URI,
         * with the query removed: the first insert into .../events?x=y answers .../events/1.
         */
        public synchronized Uri insert(Uri uri, ContentValues v) {
            ContentValues r = new ContentValues(v);
            r.put("table", uri.getPathSegments().get(0));
            r.put("_id", ++next);
            rows.add(r);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), next);
        }

        /**
         * Returns only the _id column for the rows of the URI's first-segment table; projection,
         * selection and order are ignored.
         */
        public synchronized Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            for (ContentValues r : rows(uri.getPathSegments().get(0))) {
                c.addRow(new Object[]{r.get("_id")});
            }
            return c;
        }

        /**
         * Removes event rows whose calendar id, as text, equals the first selection argument, and
         * returns how many were removed; the selection string is not read.
         */
        public synchronized int delete(Uri uri, String s, String[] a) {
            int n = rows.size();
            rows.removeIf(r -> "events".equals(r.get("table")) && a[0].equals(String.valueOf(r.get(CalendarContract.Events.CALENDAR_ID))));
            return n - rows.size();
        }

        /**
         * Rows of one table, in insert order.
         */
        public synchronized List<ContentValues> rows(String table) {
            List<ContentValues> out = new ArrayList<>();
            for (ContentValues r : rows) {
                if (table.equals(r.get("table"))) {
                    out.add(r);
                }
            }
            return out;
        }

        public String getType(Uri uri) {
            return null;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** The phone's photo library (MediaStore) holding pictures of the given colours. */
    public static void photos(int... colors) throws Exception {
        // One cursor row per colour: the file's path and its name.
        List<Object[]> rows = new ArrayList<>();
        for (int color : colors) {
            // The file name comes from the colour in hex: 0xFF3366CC gives IMG_ff3366cc.jpg. A
            // repeated colour rewrites the same file and adds a second row for it.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + Integer.toHexString(color) + ".jpg");
            Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            b.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            rows.add(new Object[]{f.getAbsolutePath(), f.getName()});
        }
        // Registers a provider under the "media" authority; every query it gets returns all the
        // pictures, whatever the URI or selection.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(new String[]{"_data", "_display_name"});
                for (Object[] row : rows) c.addRow(row);
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** The phone's position: a GPS fix in 北京, whose locality (北京市) the geocoder that GpsManager made answers. */
    public static void position() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9042);
        fix.setLongitude(116.4074);
        fix.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        // Hands the fix to the LocationManager shadow so that the app's location reads get it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Address beijing = new Address(Locale.CHINA);
        beijing.setLocality("北京市");
        // initGPS must run first, because it creates the geocoder that the next lines read from
        // GpsManager's private field.
        GpsManager.getInstance().initGPS(app);
        Field geocoder = GpsManager.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        // From here on, the shadow geocoder answers reverse lookups with the single 北京市 address.
        shadowOf((Geocoder) geocoder.get(GpsManager.getInstance())).setFromLocation(Collections.singletonList(beijing));
    }
}
