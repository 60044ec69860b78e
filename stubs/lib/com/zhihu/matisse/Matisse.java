// Stand-in for Matisse (com.zhihu.android:matisse), not served by any registry: reads the images a picker screen
// handed back in its result intent (the uris under "extra_result_selection").
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    /** The extra of the result intent that holds the picked images' uris. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private Matisse() {
    }

    /** The picked images of a picker result (empty when it holds none). */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris != null ? uris : new ArrayList<Uri>();
    }
}
