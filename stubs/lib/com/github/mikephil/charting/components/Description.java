// Replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app
// calls, written from its callers.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
