/*
 * Runs one timed listening page in three phases, driven by the host activity. The host is reached
 * as QuestionActivityView, and the page's question is looked up by the "index" argument.
 * lazyLoadData starts a reading countdown; when it runs out, the question's hearing URL goes to
 * the host's playAudio. The host player's callbacks (onBufferingUpdate, onPrepared, onStop2) then
 * update the toolbar, and onStop2 starts an answer countdown that ends in the host's finish2.
 * Sub-questions and their options are flattened into one list for HWcpAdapter; toggles, drawings
 * and photos are stored at the tapped position and read back by getAnswer. Both countdowns share
 * countdownDisposable, elapsedSeconds and the countingDown flag that onStart and onStop toggle.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.DaggerCpComponent;
import com.example.df.zhiyun.mvp.contract2.AnswerProvider;
import com.example.df.zhiyun.mvp.contract2.PlayerControl;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.df.zhiyun.mvp.contract2.ReportActivityView;
import com.example.zhiyun.machine.mvp.presenter.CpPresenter;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.model.item.QuestionItem;
import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWcpAdapter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.ImageFileUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CpFragment extends BaseLazyLoadFragment<CpPresenter> implements ReportActivityView,View.OnClickListener
        , AnswerProvider, PlayerListener, BitmapCompressor.BitmapListener, BaseQuickAdapter.OnItemChildClickListener, CanvasDialog.ICanvasEnvent, PlayerControl {

    @BindView(R.id.recyclerView_cp)
    RecyclerView recyclerView;

    @BindView(R.id.tv_input_content)
    HtmlTextView tvContent;

    @BindView(R.id.tv_steam)
    TextView tvSteam;

    @BindView(R.id.toolbar_left_title)
    TextView tvClose;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_count)
    TextView tvCount;
    /**
     * Holds whichever countdown is running; both start methods dispose the previous one before
     * assigning, so the reading and answer timers never overlap.
     */
    Disposable countdownDisposable;
    RecyclerView.ItemDecoration itemDecoration;
    BaseMultiItemQuickAdapter adapter;
    Dialog dialog;
    /**
     * Target file for the camera shot, kept across recreation under "photo_path" so the result for
     * request 71 can still find it.
     */
    private File photoFile;
    /**
     * Row position of the last child click, where onBitmapCreate stores incoming pictures; it
     * stays -1 until a row is tapped.
     */
    private int selectedPosition = -1;
    /**
     * While false, ticks are skipped without advancing elapsedSeconds, so the countdown pauses
     * instead of running out in the background.
     */
    boolean countingDown = false;
    /**
     * Seconds counted by the running countdown; both start methods reset it to 0.
     */
    private int elapsedSeconds = 0;



    /**
     * 每小题5秒,没有小题时共5秒
     */
    private int getCountdownSeconds() {
        // Example: 3 sub-questions give 15 seconds, and a null or empty sub-question list gives 5;
        // the reading and answer phases both use this value.
        Question question;
        List<Question> questions;
        question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        questions = question.getSubQuestion();
        // 小题
        if (null != questions && questions.size() > 0) {
            int totalLength = questions.size();
            return totalLength * 5; // 总时长
        }
        return 5;
    }

    /**
     * 题型转换为列表项类型
     */
    private int toItemType(String type) {
        // Integer.parseInt throws NumberFormatException for a non-numeric type. Question types map
        // 3 to 1, 2 to 3, 1 to 4, 4 to 5, 10 to 6, and any other number to 3. Type 3 options
        // therefore share item type 1 with the header rows built in buildItems, and item type 5 is
        // the one onItemChildClick opens the canvas for directly.
        int qt = Integer.parseInt(type);
        if (qt == 3) {
            return 1;
        }
        if (qt == 2) {
            return 3;
        }
        if (qt == 1) {
            return 4;
        }
        if (qt == 4) {
            return 5;
        }
        if (qt == 10) {
            return 6;
        }
        return 3;
    }

    /**
     * Called once from initData(Bundle). Each call would add the decoration again.
     */
    private void setupRecycler(Question item) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(buildItems(item));
        // Child views such as the canvas and camera buttons go to onItemChildClick, while taps on
        // the row itself toggle options through itemClickListener.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Flattens the sub-questions into rows: each gets a header row of item type 1, then one row
     * per option at positions 0 to n-1. A sub-question with no options gets one row with an empty
     * QuestionOption at position 0. Example: sub-questions with 3 and 0 options give 1+3+1+1 = 6
     * rows; a null sub-question list gives an empty list.
     */
    private List<QuestionItem> buildItems(Question item) {
        List<QuestionItem> items = new ArrayList<>();
        QuestionItem questionItem;
        List<Question> questions = item.getSubQuestion();
        if(null!=questions) {
            for (Question question : questions) {
                questionItem = new QuestionItem(1, question, null);
                items.add(questionItem);

                List<QuestionOption> options = question.getOptionList();
                if (null != options && question.getOptionList().size() > 0) {
                    int position = 0;
                    for (QuestionOption option : question.getOptionList()) {
                        questionItem = new QuestionItem(toItemType(question.getQuestionType()), question, option);
                        questionItem.setPosition(position++);
                        items.add(questionItem);
                    }
                } else {
                    questionItem = new QuestionItem(toItemType(question.getQuestionType()), question, new QuestionOption());
                    questionItem.setPosition(0);
                    items.add(questionItem);
                }
            }
        }
        return items;
    }

    /**
     * Uses the fragment's adapter field rather than the callback argument; position indexes the
     * flat list from buildItems.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ((HWcpAdapter) CpFragment.this.adapter).toggleOption(position);
        }
    };

    /**
     * Every later lookup of this page's question passes the stored "index" to the host activity,
     * so the host must implement QuestionActivityView.
     */
    public static CpFragment newInstance(int index) {
        CpFragment fragment = new CpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lo_cp, container, false);
    }

    @Override
    public void killMyself() {
        ReportActivityView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the camera target written by onSaveInstanceState, so a camera result that
        // arrives after recreation still has a file.
        if (savedInstanceState != null && savedInstanceState.getString("photo_path") != null) {
            photoFile = new File(savedInstanceState.getString("photo_path"));
        }
        Question item = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        // With no question for this index the page stays blank: no list is set up and the close
        // button gets no listener.
        if (null == item) {
            return;
        }
        showQuestion(item);
        setupRecycler(item);

        // The toolbar's left title asks the host to close through closeProgress.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionActivityView) getActivity()).closeProgress();
            }
        });
    }

    /**
     * Reading phase. Flowable.interval(0, 1s) ticks at once and then every second, and
     * elapsedSeconds is raised before display. With total 10, the label shows 9 down to 0 over
     * seconds 0 to 9. The tick at second 10 (elapsed 11) sends the hearing URL to playAudio and
     * disposes the timer. bindUntilEvent ends the stream when the fragment is destroyed.
     */
    private void startCountdown(final int total) {
        // Cancels any earlier reading or answer timer so that only this one writes to tvCount.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countingDown = true;
        elapsedSeconds = 0;
        countdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((com.jess.arms.mvp.IView) this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks that arrive while paused neither count nor update the label.
                        if (countingDown) {
                            elapsedSeconds++;
                            if (elapsedSeconds <= total) {
                                showCountdown(tvCount, total - elapsedSeconds);
                            } else {
                                Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
                                ((QuestionActivityView) getActivity()).playAudio(question.getHearingUrl());
                                countdownDisposable.dispose();
                            }
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Answer phase, timed the same way as startCountdown; the tick after the last shown 0 calls
     * the host's finish2 and disposes the timer.
     */
    private void startAnswerCountdown(final int total) {
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countingDown = true;
        elapsedSeconds = 0;
        countdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((com.jess.arms.mvp.IView) this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (countingDown) {
                            elapsedSeconds++;
                            if (elapsedSeconds <= total) {
                                showCountdown(tvCount, total - elapsedSeconds);
                            } else {
                                ((QuestionActivityView) getActivity()).finish2();
                                countdownDisposable.dispose();
                            }
                        }
                    }
                }).subscribe();
    }

    /**
     * A negative time hides the label; onPrepared passes -1 for this. "倒计时 " is four characters,
     * so the number starts at index 4 and ends after its digits. For example, time 12 gives "倒计时
     * 12 秒", with indices 4 to 6 colored orange.
     */
    public void showCountdown(TextView tvCount, long time) {
        if (time < 0) {
            tvCount.setVisibility(View.INVISIBLE);
            return;
        }
        tvCount.setVisibility(View.VISIBLE);
        String str = "倒计时 " + Long.toString(time) + " 秒";
        int from = 4;
        int to = from + Long.toString(time).length();
        SpannableStringBuilder spanStr = new SpannableStringBuilder(str);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)),
                from, to,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCount.setText(spanStr);
    }

    public void showQuestion(Question item) {
        // tvSteam is hidden, and RichTextHelper prepares tvContent before the HTML, with the
        // question number filled in, is set on it.
        tvSteam.setVisibility(View.GONE);

        RichTextHelper.getInstance().setup(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(item.getQuestionNum(), item.getContent()));
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the ReportActivityView and injects
        // into this fragment.
        DaggerCpComponent
                .builder()
                .appComponent(appComponent)
                .reportActivityView(this)
                .build()
                .inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // Entry to the reading phase; A and release call this too, so each restarts the reading
        // countdown at its full length.
        tvTitle.setText("阅读题目");
        startCountdown(getCountdownSeconds());
    }

    public void A() {
        lazyLoadData();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes a paused countdown; the interval kept firing while the fragment was stopped.
        countingDown = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses counting while stopped; the start methods set the flag back to true themselves.
        countingDown = false;
    }

    public void B() {
    }

    @Override
    public void seekTo(int sec) {
        // Only the value 4 plays the question's hearing URL; any other value is ignored.
        if (sec == 4) {
            Question item = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
            ((QuestionActivityView) getActivity()).playAudio(item.getHearingUrl());
        }
    }

    @Override
    public Answer getAnswer() {
        // Sub-answers are whatever HWcpAdapter holds; this class fills it through toggleOption,
        // resetAnswer and saveBitmapAnswer.
        Question item = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        Answer answer = new Answer();
        answer.setQuestionId(item.getQuestionId());
        answer.setSubAnswer(((HWcpAdapter) adapter).getAnswers());

        return answer;
    }

    @Override
    public void onCameraSelected() {
        // The file is created and remembered before the camera opens, because onActivityResult
        // reads the shot from photoFile rather than from the returned Intent.
        photoFile = ImageFileUtils.createImageFile(getContext());
        BitmapCompressor.takePhoto(CpFragment.this, 71, ImageFileUtils.getUriForFile(getContext(), photoFile));
    }

    @Override
    public void onAlbumSelected() {
        // Request code 77 must match the album branch in onActivityResult.
        BitmapCompressor.openAlbum(CpFragment.this, 77);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /* 相机 */
        if (requestCode == 71 && resultCode == Activity.RESULT_OK) {
            // Camera result: handleCapturedPhoto runs on the file path, then the presenter loads
            // bitmaps from the file; cancelled results fall through both branches.
            BitmapCompressor.handleCapturedPhoto(getContext(), photoFile.getPath());
            mPresenter.loadBitmapsFromFile(photoFile);
        }
        /* 相册 */
        else if (resultCode == Activity.RESULT_OK && requestCode == 77) {
            // Album result: Matisse.obtainResult reads the picked URIs from the returned Intent
            // for the presenter to load.
            mPresenter.loadBitmapsFromUris(com.zhihu.matisse.Matisse.obtainResult(data));
        }
    }

    @Override
    public void onBitmapCreate(Bitmap bitmap) {
        // Null bitmaps are dropped; the others are saved against the row last tapped in
        // onItemChildClick.
        if (null != bitmap) {
            ((HWcpAdapter) adapter).saveBitmapAnswer(bitmap, selectedPosition);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded first so that a later drawing or picture lands on this row.
        selectedPosition = position;
        QuestionItem questionItem = (QuestionItem) adapter.getData().get(position);

        switch (view.getId()) {
            case R.id.tv_canvas: {
                // 显示画板
                if (questionItem.getItemType() == 5) {
                    // Item type 5 rows (question type 4) open the canvas at once and return
                    // without resetting the row's answer.
                    dialog = CanvasDialog.getCanvasDialog(getContext(), this);
                    dialog.show();

                    return;
                }

                // 再次点击移除答案
                if (((HWcpAdapter) CpFragment.this.adapter).isOptionSelected(position)) {
                    ((HWcpAdapter) CpFragment.this.adapter).resetAnswer(position, false);

                    return;
                }
                // A row that isn't selected falls through: the canvas dialog is shown below and
                // the row is reset with true.
                dialog = CanvasDialog.getCanvasDialog(getContext(), this);
            }
            break;
            case R.id.tv_camera: {
                // Dialog for choosing the picture source, with this fragment passed as its
                // listener.
                dialog = BitmapCompressor.createPickDialog(getContext(), "图片", this);
            }
            break;
            default:
                // Any other child view returns before dialog.show, so an earlier dialog is not
                // shown again.
                return;
        }
        // Shared tail of the canvas and camera branches: show the chosen dialog, then reset the
        // row with true.
        dialog.show();
        ((HWcpAdapter) this.adapter).resetAnswer(position, true);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // %% yields a literal percent sign, so 42 gives "已载入42%"; at 100 the title switches to
        // "听语音".
        tvTitle.setText(String.format("已载入%d%%", percent));
        if (percent == 100) {
            tvTitle.setText("听语音");
        }
    }

    @Override
    public void onPrepared(int percent) {
        // Playback is ready: the title changes, -1 hides the countdown label, and the host is
        // asked to showEmpty.
        tvTitle.setText("听语音");
        showCountdown(tvCount, -1);
        ((QuestionActivityView) getActivity()).showEmpty();
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
        // End of playback starts the answer phase with the same length as the reading phase, for
        // example 15 seconds for 3 sub-questions.
        tvTitle.setText("请答题");
        startAnswerCountdown(getCountdownSeconds());
    }


    @Override
    public void onClick(View v) {
        // tv_last and tv_next move between questions through the host as LifecycleCallback; other
        // ids do nothing.
        switch (v.getId()) {
            case R.id.tv_last:
                ((LifecycleCallback) getActivity()).lastQuestion();
                break;
            case R.id.tv_next:
                ((LifecycleCallback) getActivity()).nextQuestion();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with initData, which rebuilds photoFile from "photo_path".
        if (photoFile != null) {
            outState.putString("photo_path", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // recyclerView is null once the binding is cleared, hence the check; detaching the adapter
        // releases the list's hold on it.
        if (null != recyclerView) {
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Starts the page over from its first phase (as the sibling pages do). */
    @Override
    public void release() {
        lazyLoadData();
    }

    /** Reported by the analysis player only; the test's player reports onStop2. */
    @Override
    public void onCompletion() {
    }
}
