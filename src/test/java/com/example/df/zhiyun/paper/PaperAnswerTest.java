package com.example.df.zhiyun.paper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.util.HomeworkCache;
import com.zhihu.matisse.Matisse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Answering a homework set page kind by page kind, as a student opens it (首页 → 词汇 → 单词训练 →
 * 七年级下): what each page hands in, then the answer card and the report of the hand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaperAnswerTest extends AppTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * A device as after a fresh install: the user an earlier test signed in stays in UserManager's
     * instance (the stand-in, reset, no longer knows that session and would answer 101).
     */
    static void freshInstall() {
        UserManager.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /**
     * The words tile sets the speech evaluator's mode (the user's "voice") in a static: the default
     * again for the test classes after this one.
     */
    @After
    public void defaultEvaluator() {
        OralEvaluatorFactory.setMode(0);
    }

    /** The set "七年级下 单词训练" as the student opens it from the home page's words tile. */
    SetHomeworkActivity openSet() {
        freshInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        server.markOrderPaid("1001");                               // the practice the student bought (Alipay's notice)
        startAsUser("13800000001", "abc123").findViewById(R.id.iv_words).performClick();
        Activity covers = openNext();
        RecyclerView shelf = covers.findViewById(R.id.recyclerView);
        waitUntil(() -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() >= 2);
        laidOut(shelf).getChildAt(1).findViewById(R.id.iv_item).performClick();           // 单词训练
        Activity books = openNext();
        RecyclerView list = books.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        laidOut(list).getChildAt(1).performClick();                                        // 七年级下 (one group)
        SetHomeworkActivity set = openNext();
        waitUntil(() -> text(set, R.id.tv_index).equals("1/8"));
        assertEquals("七年级下 单词训练", text(set, R.id.toolbar_title));
        return set;
    }

    /** The page of the question numbered n, once the pager shows it. */
    static View page(SetHomeworkActivity set, int n) {
        ((ViewPager) set.findViewById(R.id.vp)).setCurrentItem(n - 1, false);
        AtomicReference<View> page = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : set.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("index") == n - 1 && f.getView() != null) {
                    page.set(f.getView());
                }
            }
            return page.get() != null;
        });
        return page.get();
    }

    /** The answer card the card icon opens, its grid laid out: "number:mark" a question. */
    List<String> card(SetHomeworkActivity set) {
        set.findViewById(R.id.iv_card).performClick();
        Activity card = openNext();
        RecyclerView grid = laidOut(card.findViewById(R.id.recyclerView_answer));
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = grid.getChildAt(i).findViewById(R.id.tv_answer_index);
            if (cell != null) {
                cells.add(cell.getText() + ":" + card.getResources().getResourceEntryName(shadowOf(cell.getBackground()).getCreatedFromResId()));
            }
        }
        cells.add(text(card, R.id.tv_submit));
        cards.add(card);
        return cells;
    }

    private final List<Activity> cards = new ArrayList<>();

    /** Hands the set in from the card last opened; the report's count of right answers and its marks. */
    List<String> handIn() {
        cards.get(cards.size() - 1).findViewById(R.id.tv_submit).performClick();
        Activity report = openNext();
        waitUntil(() -> text(report, R.id.tv_value_count).length() > 0);
        RecyclerView circles = laidOut(report.findViewById(R.id.recyclerView_report));
        List<String> marks = new ArrayList<>();
        marks.add(text(report, R.id.tv_value_count));
        for (int i = 0; i < circles.getChildCount(); i++) {
            TextView circle = circles.getChildAt(i).findViewById(R.id.tv_answer_index);
            String mark = report.getResources().getResourceEntryName(shadowOf(circle.getBackground()).getCreatedFromResId());
            if (!mark.endsWith("grey")) {
                marks.add(circle.getText() + ":" + mark);
            }
        }
        return marks;
    }

    static void tapRow(View page, int listId, int row) {
        laidOut(page.findViewById(listId)).getChildAt(row).performClick();
    }

    /** Types into a row's box as a user does (the box keeps what is typed once it has the focus). */
    static void type(View row, String text) {
        EditText box = row.findViewById(R.id.et_input);
        box.requestFocus();
        box.setText(text);
    }

    /** The picture the album gives back, picked from the page's "picture" dialog. */
    void pickPicture(SetHomeworkActivity set) throws Exception {
        File file = new File(set.getCacheDir(), "answer.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        android.widget.ListView items = ((android.support.v7.app.AlertDialog) latestDialog()).getListView();
        items.performItemClick(null, 1, 1);                       // 从相册选择
        ShadowActivity.IntentForResult picker = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(file));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(set).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
    }

    /** The camera app the screen started: it writes a photo of one colour to the uri it was given and returns. */
    static void takePhoto(Activity screen, int color) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (OutputStream out = screen.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Taps the view that shows the text, in a dialog's window. */
    static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The card cell of question n and the report's count of right answers with question n's mark. */
    void cardAndReport(SetHomeworkActivity set, int n, String right, String mark) {
        assertEquals(n + ":full_blue", card(set).get(n - 1));
        List<String> report = handIn();
        assertEquals(right, report.get(0));
        assertTrue(report.contains(n + ":shape_circle_" + mark));
    }

    @Test
    public void choicesAreHandedInAndMarked() {
        SetHomeworkActivity set = openSet();
        tapRow(page(set, 1), R.id.recyclerView, 1);                // single choice: B (right)
        View multiple = page(set, 2);                              // leaving page 1 sends its answer
        tapRow(multiple, R.id.recyclerView, 0);
        tapRow(multiple, R.id.recyclerView, 2);                    // multiple choice: A and C (right)
        List<String> card = card(set);
        assertEquals(Arrays.asList("1:full_blue", "2:full_blue", "3:empty_grey"), card.subList(0, 3));
        assertEquals("交卷（还有 6 题未答）", card.get(card.size() - 1));
        List<String> report = handIn();
        assertEquals("2/8", report.get(0));
        assertTrue(report.containsAll(Arrays.asList("1:shape_circle_green", "2:shape_circle_green", "3:shape_circle_orange")));
    }

    @Test
    public void blanksAreTypedOrAnsweredWithAPicture() throws Exception {
        SetHomeworkActivity set = openSet();
        RecyclerView blanks = laidOut(page(set, 3).findViewById(R.id.recyclerView_input));
        type(blanks.getChildAt(0), "am");
        blanks.getChildAt(1).findViewById(R.id.tv_camera_bord).performClick();
        pickPicture(set);
        waitUntil(() -> ((ImageView) laidOut(blanks).getChildAt(1).findViewById(R.id.iv_pic)).getDrawable() != null);
        cardAndReport(set, 3, "0/8", "orange");                    // a picture is not "is": handed in, marked wrong
    }

    @Test
    public void clozeIsAnsweredBySubQuestion() {
        SetHomeworkActivity set = openSet();
        RecyclerView cloze = laidOut(page(set, 4).findViewById(R.id.recyclerView_cp));
        assertEquals(5, cloze.getChildCount());                    // (1) with options A, B; (2) with a blank
        cloze.getChildAt(2).performClick();                        // (1) B
        type(cloze.getChildAt(4), "new");                          // (2): both right, sent as [{questionId, answer}]
        cardAndReport(set, 4, "1/8", "green");
    }

    @Test
    public void subjectiveIsDrawnOrPhotographed() throws Exception {
        SetHomeworkActivity set = openSet();
        RecyclerView drawing = page(set, 5).findViewById(R.id.recyclerView_input);
        laidOut(drawing).getChildAt(0).findViewById(R.id.tv_canvas).performClick();
        tapText(latestDialog().getWindow().getDecorView(), "完成");  // a drawing
        waitUntil(() -> ((ImageView) laidOut(drawing).getChildAt(0).findViewById(R.id.iv_canvas)).getDrawable() != null);
        laidOut(drawing).getChildAt(0).findViewById(R.id.tv_camera).performClick();
        pickPicture(set);                                          // then a photo in its place
        waitUntil(() -> {
            android.graphics.drawable.Drawable d = ((ImageView) laidOut(drawing).getChildAt(0).findViewById(R.id.iv_canvas)).getDrawable();
            return d instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) d).getBitmap().getPixel(0, 0) == Color.BLUE;
        });
        assertEquals("5:full_blue", card(set).get(4));
        assertEquals("0/8", handIn().get(0));                      // a teacher marks it
    }

    @Test
    public void listeningPlaysItsRecordingWhileItsQuestionIsAnswered() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        SetHomeworkActivity set = openSet();
        View listening = page(set, 6);
        listening.findViewById(R.id.ib_play).performClick();
        TextView time = listening.findViewById(R.id.tv_currTime);
        waitUntil(() -> time.getText().toString().endsWith("/00:03"));
        assertEquals("第 1/1 小题", ((TextView) listening.findViewById(R.id.tv_sub_title)).getText().toString());
        laidOut(listening.findViewById(R.id.vp_sep).findViewById(R.id.recyclerView)).getChildAt(0).performClick();  // A (right)
        cardAndReport(set, 6, "1/8", "green");
    }

    @Test
    public void readingShowsItsMaterialAndTakesTheAnswerOfItsQuestion() {
        SetHomeworkActivity set = openSet();
        View reading = page(set, 7);
        waitUntil(new File(set.getCacheDir(), "reading-w7.pdf")::exists);  // fetched for the PDF view
        ((EditText) reading.findViewById(R.id.vp_sep).findViewById(R.id.et_input)).setText("grapes");
        cardAndReport(set, 7, "1/8", "green");
    }

    @Test
    public void comprehensiveTakesPhotos() throws Exception {
        SetHomeworkActivity set = openSet();
        RecyclerView photos = laidOut(page(set, 8).findViewById(R.id.recyclerView_img));
        assertEquals(1, photos.getChildCount());                   // the empty square
        photos.getChildAt(0).performClick();
        pickPicture(set);
        waitUntil(() -> laidOut(photos).getChildCount() == 2);
        assertNotNull(((ImageView) photos.getChildAt(0).findViewById(R.id.iv_image)).getDrawable());
        photos.getChildAt(0).findViewById(R.id.ib_img_del).performClick();
        waitUntil(() -> laidOut(photos).getChildCount() == 1);     // removed again
        photos.getChildAt(0).performClick();
        ((android.support.v7.app.AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);  // 拍照
        takePhoto(set, Color.BLACK);
        waitUntil(() -> laidOut(photos).getChildCount() == 2);     // the camera's photo
        assertEquals("8:full_blue", card(set).get(7));
    }

    /** Android ends the app while a set is answered and makes the screen again: the answer handed in is kept. */
    @Test
    public void answerHandedInComesBackWhenTheAppIsStartedAgain() {
        SetHomeworkActivity set = openSet();
        tapRow(page(set, 1), R.id.recyclerView, 1);                // B, sent on leaving the page
        page(set, 2);
        waitUntil(() -> set.getSharedPreferences("homework_cache", 0).contains("answer_0"));
        HomeworkCache.getInstance().release(null);                 // what the app held in memory is gone
        SetHomeworkActivity again = (SetHomeworkActivity) recreated(set);
        waitUntil(() -> text(again, R.id.tv_index).equals("2/8"));
        assertEquals("1:full_blue", card(again).get(0));
    }
}
