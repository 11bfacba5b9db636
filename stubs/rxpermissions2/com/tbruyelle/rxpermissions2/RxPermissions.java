// Stands in for RxPermissions 2's com.tbruyelle.rxpermissions2.RxPermissions (not served here): runtime permission requests as Observables, through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private static final String TAG = "com.tbruyelle.rxpermissions2.RxPermissionsFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * One merged result: true only when every permission is granted.
     */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions)
                .all(permission -> permission.granted)
                .toObservable();
    }

    /**
     * One result per permission; permissions already granted are not asked for again.
     */
    public Observable<Permission> requestEach(String... permissions) {
        // Here an empty permission list completes with no Permission, and request emits true;
        // RxPermissions throws IllegalArgumentException for it.
        return Observable.defer(() -> requestOnMainThread(permissions))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Permission> requestOnMainThread(String[] permissions) {
        Context context = activity != null ? activity : fragment.requireContext();
        List<Observable<Permission>> results = new ArrayList<>(permissions.length);
        List<String> toRequest = new ArrayList<>();
        RxPermissionsFragment permissionsFragment = null;
        for (String permission : permissions) {
            // Only granted is checked; RxPermissions also denies at once, without asking, a
            // permission revoked by policy.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new Permission(permission, true)));
            } else {
                if (permissionsFragment == null) {
                    permissionsFragment = getPermissionsFragment();
                }
                results.add(permissionsFragment.resultOf(permission));
                // Here a permission that is still waiting is asked for again; RxPermissions only
                // reuses its pending subject.
                toRequest.add(permission);
            }
        }
        if (!toRequest.isEmpty()) {
            permissionsFragment.requestPermissionsFor(toRequest.toArray(new String[0]));
        }
        return Observable.merge(results);
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager fragmentManager = activity != null
                ? activity.getSupportFragmentManager()
                : fragment.getChildFragmentManager();
        RxPermissionsFragment permissionsFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (permissionsFragment == null) {
            permissionsFragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(permissionsFragment, TAG).commitNow();
        }
        return permissionsFragment;
    }
}
