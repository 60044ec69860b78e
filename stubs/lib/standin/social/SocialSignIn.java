// Stand-in for the third-party sign-in services behind the login screen's QQ, Weibo and WeChat icons
// (iv_qq, iv_wb, iv_wx). The first commit names no SDK for them and the services are not rebuilt: every
// sign-in attempt answers "not signed in" (on the main thread, as the SDK callbacks come), so the code the
// icons lead to runs.
package standin.social;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class SocialSignIn {

    /** The services the login screen offers. */
    public enum Platform {
        QQ("QQ"), WEIBO("微博"), WECHAT("微信");

        private final String label;

        Platform(String label) {
            this.label = label;
        }

        /** Name shown to the user. */
        public String getLabel() {
            return label;
        }
    }

    /** Result of a sign-in attempt. */
    public interface Callback {
        /** The service signed the user in; openId identifies the user there. Never called by this stand-in. */
        void onSignedIn(Platform platform, String openId, String accessToken);

        /** The user is not signed in with the service; message says why. */
        void onNotSignedIn(Platform platform, String message);
    }

    /** What every attempt answers. */
    public static final String NOT_SIGNED_IN = "未登录";

    private SocialSignIn() {
    }

    /** Asks the service to sign the user in; the stand-in answers "not signed in". */
    public static void signIn(Activity activity, final Platform platform, final Callback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onNotSignedIn(platform, NOT_SIGNED_IN);
            }
        });
    }
}
