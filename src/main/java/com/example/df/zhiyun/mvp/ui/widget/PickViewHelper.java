package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/** Ready-made pickers. */
public final class PickViewHelper {
    private PickViewHelper() {
    }

    /** Two linked wheels (e.g. grade and term) titled title; the selection goes to listener. */
    public static OptionsPickerView<String> getOptionsPicker2(Context context, OnOptionsSelectListener listener, Object cancelListener,
                                                             String title, Object selected, List<String> options1, List<String> options2) {
        OptionsPickerView<String> picker = new OptionsPickerView<>(context, listener, title);
        picker.setNPicker(options1, options2, null);
        return picker;
    }
}
