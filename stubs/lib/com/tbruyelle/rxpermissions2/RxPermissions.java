// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions), not served by any registry: asks Android for
// runtime permissions through a headless support Fragment and emits the answers as RxJava 2 Observables.
package com.tbruyelle.rxpermissions2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private RxPermissionsFragment helper;
    private FragmentManager helperManager;

    public RxPermissions(FragmentActivity activity) {
        if (activity == null) throw new NullPointerException("activity == null");
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        if (fragment == null) throw new NullPointerException("fragment == null");
        this.activity = null;
        this.fragment = fragment;
    }

    /** True if the permission is granted now (always true below Android 6, where permissions are granted at install). */
    public boolean isGranted(String permission) {
        Context ctx = context();
        if (ctx == null) throw new IllegalStateException("RxPermissions: the fragment is not attached to a context");
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True if the permission was revoked by a device policy (Android 6+); such a permission cannot be requested. */
    public boolean isRevoked(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        Context ctx = context();
        if (ctx == null) throw new IllegalStateException("RxPermissions: the fragment is not attached to a context");
        return revokedByPolicy(ctx, permission);
    }

    /** Emits one {@link Permission} per requested name, in the order given, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.requestEach needs at least one permission");
        }
        return Observable.defer(new java.util.concurrent.Callable<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Fragments and permission dialogs belong to the main thread.
                    return Observable.defer(new java.util.concurrent.Callable<Observable<Permission>>() {
                        @Override
                        public Observable<Permission> call() {
                            return requestOnMainThread(permissions);
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread());
                }
                return requestOnMainThread(permissions);
            }
        });
    }

    private Observable<Permission> requestOnMainThread(String... permissions) {
        List<Observable<Permission>> results = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment f = null;
        for (String name : permissions) {
            if (isGranted(name)) {
                results.add(Observable.just(new Permission(name, true, false)));
                continue;
            }
            if (isRevoked(name)) {
                results.add(Observable.just(new Permission(name, false, false)));
                continue;
            }
            if (f == null) f = helper();
            AsyncSubject<Permission> subject = f.subjectFor(name);
            if (subject == null) {
                // Nobody is waiting for this name yet: ask Android for it.
                subject = AsyncSubject.create();
                f.putSubject(name, subject);
                toAsk.add(name);
            }
            results.add(subject);
        }
        if (f != null) f.ask(toAsk);
        return Observable.concat(results);
    }

    private Context context() {
        if (activity != null) return activity;
        Context ctx = fragment.getContext();
        return ctx != null ? ctx : fragment.getActivity();
    }

    private FragmentManager fragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    /** Finds or adds the headless fragment that does the asking. */
    private RxPermissionsFragment helper() {
        FragmentManager fm = fragmentManager();
        if (helper != null && helperManager == fm && !helper.isRemoving()) return helper;
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof RxPermissionsFragment) {
            helper = (RxPermissionsFragment) existing;
            helperManager = fm;
            return helper;
        }
        RxPermissionsFragment created = new RxPermissionsFragment();
        try {
            fm.beginTransaction().add(created, TAG).commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            // The manager is in the middle of a transaction: add it later; queued names are asked on attach.
            fm.beginTransaction().add(created, TAG).commitAllowingStateLoss();
        }
        helper = created;
        helperManager = fm;
        return helper;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean revokedByPolicy(Context ctx, String permission) {
        return ctx.getPackageManager().isPermissionRevokedByPolicy(permission, ctx.getPackageName());
    }
}
