// Stand-in for RxPermissions 2, which no registry serves: asks Android for runtime permissions through a
// headless fragment (added without blocking, so it can be called from a fragment being created) and emits
// the answers on the main thread once the user has answered.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * requestEach sends the system request as soon as it is called, whereas RxPermissions asks only
 * once the returned observable is subscribed.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> answers) {
                for (Permission p : answers) {
                    if (!p.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT < 23
                    || ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(new Permission(p, true));
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return Observable.fromIterable(granted);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        PublishSubject<Permission> answers = PublishSubject.create();
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        fragment.ask(missing.toArray(new String[0]), answers);
        // Granted permissions come first and asked ones after, whereas the library keeps the order
        // they were passed in.
        return Observable.concat(Observable.fromIterable(granted), answers);
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Permission> pending;
        private String[] toAsk;

        void ask(String[] permissions, PublishSubject<Permission> answers) {
            // A second ask before the reply replaces this subject, so the first observable gets no
            // answers; the library keeps one subject per permission.
            pending = answers;
            if (isAdded()) {
                requestPermissions(permissions, REQUEST_CODE);
            } else {
                toAsk = permissions;
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (toAsk != null) {
                requestPermissions(toAsk, REQUEST_CODE);
                toAsk = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            PublishSubject<Permission> answers = pending;
            pending = null;
            for (int i = 0; i < permissions.length; i++) {
                answers.onNext(new Permission(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED));
            }
            answers.onComplete();
        }
    }
}
