// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members the app calls,
// written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
