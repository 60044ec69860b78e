// Stand-in for AndroidAudioConverter (com.github.adrielcafe:AndroidAudioConverter), not served by any registry: told
// the converted file, or why the conversion failed.
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
