/*
 * Works out the user's city from the device location and keeps two values: the city the user chose
 * and the city last located. startGpsInitCheckPermission drives the flow. It asks for location
 * permission, then for a provider to be switched on, then takes the last known fix or a single
 * live update. onLocation reverse-geocodes on a worker thread and posts the result back to
 * onCityLocated. That method stores the located city and raises EventBus events, so screens can
 * refresh or call showSwitchCityDialog. initGPS must run before the preference methods.
 */
package com.jalvira.anbcm.gps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvira.anbcm.R;
import com.jalvira.anbcm.gps.event.GpsCityChangedEvent;
import com.jalvira.anbcm.gps.event.GpsDiffCityEvent;
import com.jalvira.anbcm.gps.event.GpsNewEvent;
import com.jalvira.anbcm.gps.event.ReportNewEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * 定位所在城市。选择的城市与定位到的城市分别保存在 SharedPreferences "anbcm_gps" 中。
 */
public class GpsManager {
    /**
     * Request codes for the permission request and the location-settings screen, so the calling
     * activity can tell their results apart.
     */
    public static final int REQUEST_PERMISSION = 9001;
    public static final int REQUEST_LOCATION_SETTINGS = 9002;
    private static final String SP_NAME = "anbcm_gps";
    private static final String KEY_CITY = "city";
    private static final String KEY_GPS_CITY = "gpsCity";
    /**
     * Returned by getCurrentCityName while no city has been chosen or saved.
     */
    private static final String DEFAULT_CITY = "北京";

    private static volatile GpsManager instance;
    private Context context;
    private Geocoder geocoder;
    /**
     * permissionAsked and settingsAsked limit each prompt to once per process. locating stops a
     * second listener being registered while one is still waiting. reported limits ReportNewEvent
     * to the first located city.
     */
    private boolean permissionAsked = false;
    private boolean settingsAsked = false;
    private boolean locating = false;
    private boolean reported = false;
    /**
     * The located city whose switch offer the user last dismissed, held only in memory for this
     * process.
     */
    private String refusedCity;

    /**
     * Double-checked locking on a volatile field, so only one instance is ever created.
     */
    public static GpsManager getInstance() {
        if (instance == null) {
            synchronized (GpsManager.class) {
                if (instance == null) {
                    instance = new GpsManager();
                }
            }
        }
        return instance;
    }

    public void initGPS(Context context) {
        // Only the first context is kept, stored as the application context so no activity is
        // held; later calls change nothing.
        if (this.context == null) {
            this.context = context.getApplicationContext();
            geocoder = new Geocoder(this.context, Locale.CHINA);
        }
    }

    private SharedPreferences sp() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getCurrentCityName() {
        // Before initGPS the context is null and storage is skipped, so the result falls back to
        // the default city.
        String city = context == null ? "" : sp().getString(KEY_CITY, "");
        return TextUtils.isEmpty(city) ? DEFAULT_CITY : city;
    }

    public String getGpsCityName() {
        // Empty until a city has been located, and also before initGPS.
        return context == null ? "" : sp().getString(KEY_GPS_CITY, "");
    }

    public void setCurrentCity(String city) {
        // apply updates the in-memory preferences at once, so GpsCityChangedEvent subscribers
        // already read the new city.
        sp().edit().putString(KEY_CITY, city).apply();
        EventBus.getDefault().post(new GpsCityChangedEvent());
    }

    /**
     * 检查定位权限（请求码 9001）和定位开关（请求码 9002），都满足后开始定位。每次启动只询问一次。
     */
    public void startGpsInitCheckPermission(final Activity activity) {
        initGPS(activity);
        // Only the coarse permission is checked, while coarse and fine are requested together.
        // Without it the method returns, so it has to be called again once the permission result
        // arrives.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionAsked) {
                permissionAsked = true;
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
            }
            return;
        }
        final LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        // The network provider is preferred over GPS. With neither enabled, the user is offered
        // the location settings screen once per process.
        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            // isFinishing keeps the dialog off an activity that is closing.
            if (!settingsAsked && !activity.isFinishing()) {
                settingsAsked = true;
                showDialog(activity, R.layout.anbcm_gps_enable_dialog, "定位服务未开启，开启后可获取您所在的城市", "去开启",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
                            }
                        });
            }
            return;
        }
        try {
            // A cached fix is used at once. Only without one is a live update requested, with zero
            // minimum time and distance, delivered on the main looper.
            Location last = lm.getLastKnownLocation(provider);
            if (last != null) {
                onLocation(last);
            } else if (!locating) {
                locating = true;
                lm.requestLocationUpdates(provider, 0, 0, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // The listener removes itself on its first fix, so each request yields at
                        // most one location.
                        lm.removeUpdates(this);
                        locating = false;
                        onLocation(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // If permission is lost between the check and the call, locating is reset so a later
            // call can try again.
            locating = false;
        }
    }

    private void onLocation(final Location location) {
        // Geocoder.getFromLocation can block on a network lookup, so it runs on a new thread. Any
        // exception or empty result leaves city null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String city = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        city = list.get(0).getLocality();
                    }
                } catch (Exception e) {
                }
                final String located = city;
                // The result is posted back to the main thread, where preferences are written and
                // events posted.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onCityLocated(located);
                    }
                });
            }
        }).start();
    }

    private void onCityLocated(String city) {
        // A null or empty locality changes nothing, so a failed lookup keeps the previous values.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // A trailing 市 is stripped only from names longer than two characters. 北京市 becomes 北京, but
        // a two-character name such as 沙市 is kept whole.
        if (city.endsWith("市") && city.length() > 2) {
            city = city.substring(0, city.length() - 1);
        }
        sp().edit().putString(KEY_GPS_CITY, city).apply();
        EventBus.getDefault().post(new GpsNewEvent());
        if (!reported) {
            reported = true;
            EventBus.getDefault().post(new ReportNewEvent());
        }
        String chosen = sp().getString(KEY_CITY, "");
        // With no chosen city yet, the located one becomes current and GpsCityChangedEvent is
        // posted. Otherwise a mismatch posts GpsDiffCityEvent and leaves the choice to the user.
        if (TextUtils.isEmpty(chosen)) {
            setCurrentCity(city);
        } else if (!chosen.equals(city)) {
            EventBus.getDefault().post(new GpsDiffCityEvent());
        }
    }

    /**
     * 定位城市与当前城市不同时询问是否切换；拒绝过的城市本次启动不再询问。
     */
    public void showSwitchCityDialog(Activity activity) {
        final String gpsCity = getGpsCityName();
        // Nothing is shown in four cases: there is no located city; it already equals the current
        // city (the default 北京 counts); the user dismissed this same city before; or the activity
        // is finishing.
        if (TextUtils.isEmpty(gpsCity) || gpsCity.equals(getCurrentCityName()) || gpsCity.equals(refusedCity)
                || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = showDialog(activity, R.layout.anbcm_switchcity_dialog, "定位显示您在" + gpsCity + "，是否切换到" + gpsCity + "？", "切换",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setCurrentCity(gpsCity);
                    }
                });
        // Dismiss follows either button or a cancel. After 切换, setCurrentCity has already run, so
        // the cities match and nothing is recorded; any other exit marks the city as refused.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!gpsCity.equals(getCurrentCityName())) {
                    refusedCity = gpsCity;
                }
            }
        });
    }

    private AlertDialog showDialog(Activity activity, int layout, String msg, String okText, DialogInterface.OnClickListener onOk) {
        // The layout must contain a TextView with id anbcm_dialog_msg. The 取消 button has no
        // listener and only closes the dialog.
        View view = activity.getLayoutInflater().inflate(layout, null);
        ((TextView) view.findViewById(R.id.anbcm_dialog_msg)).setText(msg);
        return new AlertDialog.Builder(activity)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton(okText, onOk)
                .show();
    }
}
