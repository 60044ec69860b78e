// Stand-in for AndroidAudioConverter (com.github.adrielcafe:AndroidAudioConverter), not served by any registry: the
// target audio formats the app asks for (only MP3 is used).
package cafe.adriel.androidaudioconverter.model;

public enum AudioFormat {
    MP3
}
