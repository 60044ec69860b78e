package com.example.df.zhiyun.my;

import com.example.df.zhiyun.AppTestBase;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/** Helpers of the personal-centre, payment, book and plan tests: start as a user, reach the 我的 tab, wait for texts and started screens, call the stand-in. */
public abstract class MyAreaTestSupport extends AppTestBase {
    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts as the user (launcher to main screen) and shows the 我的 tab, the bottom bar's last item. */
    protected MyFragment myTab(String phone, String password) {
        MainActivity main = startAsUser(phone, password);
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation_view)).getChildAt(0);
        items.getChildAt(items.getChildCount() - 1).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Taps the view of the 我的 tab and builds the screen that the tap started. */
    protected <T extends Activity> T openFrom(MyFragment my, int id) {
        my.getView().findViewById(id).performClick();
        return openNext();
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }

    protected static void waitShows(Activity activity, String text) {
        waitUntil(() -> shows(activity, text));
    }


    /** Clicks the row at position of a RecyclerView (laid out first). */
    protected static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lays out a RecyclerView and returns the texts of its rows. */
    protected static java.util.List<String> rowTexts(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return texts(rv);
    }

    /** POSTs a JSON body to api/v1/apk/method of the stand-in (with the logged-in user's token) and returns the answer. */
    protected static JsonObject call(String method, JsonObject body) {
        try {
            if (UserManager.getInstance().getUserInfo() != null && !body.has("token")) {
                body.addProperty("token", UserManager.getInstance().getUserInfo().getToken());
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v1/apk/" + method).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return new JsonParser().parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static JsonObject body(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /** The number of the logged-in user's newest order in the given state ("0" unpaid). */
    protected static String newestOrder(String state) {
        JsonObject r = call("queryPayRecordsByPage", body("state", state));
        return r.getAsJsonArray("data").get(0).getAsJsonObject().get("number").getAsString();
    }

    /** Alipay's payment notice for the order: the only way an order becomes paid. */
    protected static JsonObject alipayPaid(String number) {
        return call("alipayNotify", body("number", number, "trade_status", "TRADE_SUCCESS"));
    }
}
