// Replacement for Matisse (com.zhihu.matisse), the album picker, which no registry serves: only the member the
// app calls, written from its callers: the picked pictures come back as the result's uris (the
// "extra_result_selection" list, or else the data uri).
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private Matisse() {
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        ArrayList<Uri> selected = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (selected != null) {
            out.addAll(selected);
        } else if (data.getData() != null) {
            out.add(data.getData());
        }
        return out;
    }
}
