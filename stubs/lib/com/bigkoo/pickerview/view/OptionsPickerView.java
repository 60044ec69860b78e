// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members the app calls,
// written from its callers: two linked lists of options and a confirm button.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker first;
    private final NumberPicker second;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        LinearLayout wheels = new LinearLayout(context);
        first = new NumberPicker(context);
        second = new NumberPicker(context);
        wheels.addView(first);
        wheels.addView(second);
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        root.addView(ok);
        setContent(root);
    }

    /** Options of the two wheels (shown by their toString()). */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        // options3 is ignored in this stub, unlike Android-PickerView, which fills a third wheel
        // from it.
        fill(first, options1);
        fill(second, options2);
    }

    private static <T> void fill(NumberPicker picker, List<T> items) {
        if (items == null || items.isEmpty()) {
            picker.setVisibility(android.view.View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
    }

    /** Hands the chosen positions to the listener. */
    public void returnData() {
        // The third option is always -1 and the view null here, unlike the library, which passes
        // the tapped view.
        listener.onOptionsSelect(first.getValue(), second.getVisibility() == android.view.View.GONE ? -1 : second.getValue(), -1, null);
    }
}
