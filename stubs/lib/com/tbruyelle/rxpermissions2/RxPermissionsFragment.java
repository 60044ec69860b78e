// Stand-in helper for RxPermissions (com.tbruyelle.rxpermissions2), not served by any registry: a headless support
// Fragment that asks Android for permissions and hands each answer to a waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    /** Subjects of requests that have no answer yet, by permission name (AsyncSubject: a late subscriber still gets
     *  the answer). Only touched on the main thread. */
    private final Map<String, AsyncSubject<Permission>> waiting = new HashMap<>();
    /** The names asked with each request code still unanswered. */
    private final SparseArray<List<String>> asked = new SparseArray<>();
    /** Batches made while the fragment was not yet attached; asked as soon as it is. */
    private final List<List<String>> queued = new ArrayList<>();
    private int lastRequestCode = 0;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    AsyncSubject<Permission> subjectFor(String name) {
        return waiting.get(name);
    }

    void putSubject(String name, AsyncSubject<Permission> subject) {
        waiting.put(name, subject);
    }

    /** Asks Android now if attached, otherwise once the fragment is attached. */
    void ask(List<String> names) {
        if (names.isEmpty()) return;
        if (isAdded()) {
            send(names);
        } else {
            queued.add(new ArrayList<>(names));
        }
    }

    private void send(List<String> names) {
        // Support fragments may only use the lower 16 bits of a request code.
        lastRequestCode = lastRequestCode % 0xfff0 + 1;
        asked.put(lastRequestCode, names);
        requestPermissions(names.toArray(new String[0]), lastRequestCode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        List<List<String>> batches = new ArrayList<>(queued);
        queued.clear();
        for (List<String> names : batches) send(names);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> names = asked.get(requestCode);
        if (names == null) return;
        asked.remove(requestCode);
        // Empty arrays mean Android dropped the request (e.g. another one was showing): those names count as denied.
        List<String> answered = permissions.length == 0 ? names : Arrays.asList(permissions);
        for (int i = 0; i < answered.size(); i++) {
            String name = answered.get(i);
            AsyncSubject<Permission> subject = waiting.remove(name);
            if (subject == null) continue;
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = !granted && permissions.length > 0 && shouldShowRequestPermissionRationale(name);
            subject.onNext(new Permission(name, granted, rationale));
            subject.onComplete();
        }
    }
}
