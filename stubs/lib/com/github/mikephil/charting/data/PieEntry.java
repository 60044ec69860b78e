// Replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app
// calls, written from its callers: one slice (its value).
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
