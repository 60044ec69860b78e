// Backend stand-in (test-only fake of the app's server): one incoming call as the handlers see
// it: the method name, the JSON body (query parameters merged in), the state, and small helpers
// to read keys and find the caller's user from the body's token.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Call {
    final String method;
    final JsonObject body;
    final State state;
    private final BackendServer server;

    Call(String method, JsonObject body, State state, BackendServer server) {
        this.method = method;
        this.body = body;
        this.state = state;
        this.server = server;
    }

    boolean has(String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull();
    }

    /** The key's value as trimmed text ("" when absent or null). */
    String text(String key) {
        if (!has(key)) {
            return "";
        }
        JsonElement e = body.get(key);
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** The key's value as an int (numbers and numeric strings), or def. */
    int integer(String key, int def) {
        String s = text(key);
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The body's token, or null when it has none (an empty token counts as none). */
    String token() {
        String t = text("token");
        return t.isEmpty() ? null : t;
    }

    /** The user whose current token the body carries; ends the call with code 101 otherwise. */
    State.User user() {
        State.User u = token() == null ? null : state.userByToken(token());
        if (u == null) {
            throw new Reply.Refused(Reply.expired());
        }
        return u;
    }

    /** Full url of a file this server serves under /files/. */
    String fileUrl(String name) {
        return server.baseUrl() + "files/" + name;
    }
}
