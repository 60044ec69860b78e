// Replacement for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves: only the
// members the app calls, written from its callers. The cropping screen is outside the app: activity(uri).start(a)
// asks for it with an intent (action CROP, the source as data, the output uri as an extra) for
// CROP_IMAGE_ACTIVITY_REQUEST_CODE; whoever answers (a device's cropper, or a test) returns the cropped
// picture's uri as the result's data.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String ACTION_CROP = "com.theartofdev.edmodo.cropper.CROP";
    public static final String EXTRA_OUTPUT = "output";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result the cropping screen returned (its data uri, or the error it carried). */
    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data == null ? null : data.getData(),
                data == null ? null : (Exception) data.getSerializableExtra("error"));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private Uri output;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setOutputUri(Uri output) {
            this.output = output;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(ACTION_CROP).setData(source).putExtra(EXTRA_OUTPUT, output);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
