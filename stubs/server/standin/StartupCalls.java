// Backend stand-in (test-only fake of the app's server): the calls of the app's start-up:
// getEditionInfo (is there an app edition newer than the caller's?).
package standin;

import com.google.gson.JsonObject;

import java.util.Map;

final class StartupCalls {
    private StartupCalls() {
    }

    static void register(Map<String, Handler> calls) {
        calls.put("getEditionInfo", StartupCalls::getEditionInfo);
    }

    /** tb{}: the newest edition when it is newer than the body's "version", else data null. */
    static Reply getEditionInfo(Call c) {
        State.Edition newest = c.state.newestEdition();
        int callerVersion = State.versionNumber(c.text("version"));
        if (newest == null || State.versionNumber(newest.version) <= callerVersion) {
            return Reply.ok("已是最新版本", null);
        }
        JsonObject info = new JsonObject();
        info.addProperty("downloadUrl", newest.downloadUrl != null ? newest.downloadUrl : c.fileUrl(newest.file));
        info.addProperty("fresh", newest.fresh);
        info.addProperty("version", newest.version);
        return Reply.ok("发现新版本", info);
    }
}
