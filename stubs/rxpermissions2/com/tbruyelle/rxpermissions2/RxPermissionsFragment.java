// Stands in for RxPermissions 2's headless fragment (not served here): asks the system for permissions and hands each answer to its waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();

    Observable<Permission> resultOf(String permission) {
        ReplaySubject<Permission> subject = subjects.get(permission);
        if (subject == null) {
            // A ReplaySubject, so an answer that comes before subscription still arrives;
            // RxPermissions' fragment uses a PublishSubject.
            subject = ReplaySubject.create();
            subjects.put(permission, subject);
        }
        return subject;
    }

    @SuppressWarnings("deprecation")
    void requestPermissionsFor(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // RxPermissions' fragment has no such branch: an empty answer leaves its waiting requests
        // unanswered.
        if (permissions.length == 0) {
            // An interrupted request comes back empty: every permission still waiting is denied.
            for (Map.Entry<String, ReplaySubject<Permission>> waiting : subjects.entrySet()) {
                waiting.getValue().onNext(new Permission(waiting.getKey(), false));
                waiting.getValue().onComplete();
            }
            subjects.clear();
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted));
            subject.onComplete();
        }
    }
}
