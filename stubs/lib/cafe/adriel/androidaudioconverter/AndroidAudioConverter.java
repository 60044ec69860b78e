// Stand-in for AndroidAudioConverter (com.github.adrielcafe:AndroidAudioConverter), not served by any registry.
// PLAIN STAND-IN: the real library runs an ffmpeg binary shipped for the device; this build has no ffmpeg and no audio
// encoder, so it cannot convert anything. load() always succeeds; convert() hands back the input file unchanged when
// it already has the asked format (judged by its file extension), and otherwise reports onFailure with a message
// saying that the conversion is not available.
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.callback.ILoadCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

public class AndroidAudioConverter {
    private final Context context;
    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter(Context context) {
        this.context = context;
    }

    /** Prepares the converter; here there is nothing to prepare, so it reports success at once. */
    public static void load(Context context, ILoadCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter(context);
    }

    public AndroidAudioConverter setFile(File originalFile) {
        this.audioFile = originalFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Reports the result to the callback before returning. */
    public void convert() {
        if (callback == null) return;
        if (format == null) {
            callback.onFailure(new IllegalStateException("AndroidAudioConverter: no target format set"));
            return;
        }
        if (audioFile == null || !audioFile.canRead()) {
            callback.onFailure(new FileNotFoundException("AndroidAudioConverter: cannot read " + audioFile));
            return;
        }
        String target = format.name().toLowerCase(Locale.US);
        String name = audioFile.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.US) : "";
        if (extension.equals(target)) {
            callback.onSuccess(audioFile);
        } else {
            callback.onFailure(new UnsupportedOperationException("AndroidAudioConverter stand-in: converting "
                    + name + " to " + format + " needs ffmpeg, which this build does not include"));
        }
    }
}
