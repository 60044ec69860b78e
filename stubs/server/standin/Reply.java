// Backend stand-in (test-only fake of the app's server): the answer envelope every call gets,
// HTTP 200 with {"code", "message", "data"}. code 1 = success, 101 = token unknown or outdated
// (the app logs out), 400 = any other failure, with a Chinese message saying what is wrong.
package standin;

final class Reply {
    static final int OK = 1;
    static final int TOKEN_EXPIRED = 101;
    static final int FAILED = 400;

    final int code;
    final String message;
    final Object data; // turned into JSON by Gson; null = no "data" key

    private Reply(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    static Reply ok() {
        return new Reply(OK, "成功", null);
    }

    static Reply ok(Object data) {
        return new Reply(OK, "成功", data);
    }

    static Reply ok(String message, Object data) {
        return new Reply(OK, message, data);
    }

    static Reply fail(String message) {
        return new Reply(FAILED, message, null);
    }

    static Reply expired() {
        return new Reply(TOKEN_EXPIRED, "登录已过期，请重新登录", null);
    }

    /** Thrown by helpers (e.g. Call.user()) to end a call early with this reply. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Refused(Reply reply) {
            super(reply.message, null, false, false);
            this.reply = reply;
        }
    }
}
