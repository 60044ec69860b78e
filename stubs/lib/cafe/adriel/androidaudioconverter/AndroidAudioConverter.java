// Replacement for AndroidAudioConverter (com.github.adrielcafe:AndroidAudioConverter), not served by any registry.
// The real library runs an ffmpeg binary shipped for the device; this one hands the encoding on to jump3r
// (de.sciss:jump3r, a pure-Java LAME). load() has nothing to prepare and reports success; convert() writes the file
// beside the input under the target format's extension (ise.wav -> ise.mp3) and reports it, or reports onFailure when
// the input is missing, empty or unreadable. Only the members the app calls.
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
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
        String name = audioFile.getName();
        int dot = name.lastIndexOf('.');
        File converted = new File(audioFile.getParentFile(),
                (dot >= 0 ? name.substring(0, dot) : name) + "." + format.name().toLowerCase(Locale.US));
        try {
            if (new de.sciss.jump3r.Main().run(new String[]{"--silent", audioFile.getPath(), converted.getPath()}) != 0) {
                throw new IOException("AndroidAudioConverter: cannot encode " + name);
            }
        } catch (IOException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(converted);
    }
}
