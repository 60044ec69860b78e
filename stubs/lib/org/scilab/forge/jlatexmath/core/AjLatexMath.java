// Stand-in for the Android port of JLaTeXMath (package org.scilab.forge.jlatexmath.core), not served by any registry.
// PLAIN STAND-IN: it renders nothing; init keeps the application context for whoever asks for it later.
package org.scilab.forge.jlatexmath.core;

import android.content.Context;

public class AjLatexMath {
    private static Context context;

    private AjLatexMath() {
    }

    /** Remembers the application context (the Activity's own context is not kept). */
    public static void init(Context ctx) {
        if (ctx == null) throw new NullPointerException("context == null");
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }
}
