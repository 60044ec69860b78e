// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members the app calls,
// written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
