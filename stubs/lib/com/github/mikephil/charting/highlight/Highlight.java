// Replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app
// calls, written from its callers: a highlighted entry (the app only clears the highlight).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
