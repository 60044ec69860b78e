/*
 * Shows a choice question with its options in a RecyclerView and runs a timed listening sequence.
 * lazyLoadData starts a 5-second reading countdown, and when it ends the activity plays the
 * question's audio. While the audio loads, the toolbar title shows the load percentage, and after
 * onStop2 a 5-second answer countdown ends in the activity's finish2(). Both countdowns share
 * timerDisposable, elapsedSeconds and timerRunning, and starting one disposes the other. onStart
 * and onStop pause and resume the ticks. The selected option comes from HWselAdapter, and
 * getAnswer stamps it with the question id.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.SelComponent;
import com.example.df.zhiyun.mvp.contract2.AnswerProvider;
import com.example.df.zhiyun.mvp.contract2.HomeworkActivityView;
import com.example.df.zhiyun.mvp.contract2.PlayerControl;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.zhiyun.machine.mvp.presenter.SelPresenter;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWselAdapter;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SelFragment extends BaseLazyLoadFragment<SelPresenter> implements HomeworkActivityView, AnswerProvider, PlayerListener, PlayerControl {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_left_title)
    TextView tvClose;
    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_steam)
    TextView tvSteam;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_count)
    TextView tvCount;

    /**
     * The adapter is cast to HWselAdapter for selection and answers, so the assigned adapter must
     * be of that type, and it must be set before initData runs setupRecyclerView.
     */
    BaseQuickAdapter adapter;
    RecyclerView.ItemDecoration itemDecoration;

    public SelFragment() {
    }

    public static SelFragment newInstance(int page) {
        SelFragment fragment = new SelFragment();
        Bundle args = new Bundle();
        args.putInt("index", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void release() {
        // release restarts the whole sequence from the reading countdown.
        lazyLoadData();
    }

    @Override
    public void onCompletion() {

    }

    @Override
    protected void lazyLoadData() {
        // Audio is not requested here directly; it starts only when the reading countdown has run
        // out.
        tvTitle.setText("阅读题目");
        startCountdownToPlay(5);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lo_sel, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        // Returning early also skips setupRecyclerView, so the list gets no layout manager or
        // adapter.
        if (question == null) {
            return;
        }
        setupRecyclerView();
        showQuestion(question);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionActivityView) getActivity()).closeProgress();
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // A tap passes its position to HWselAdapter.selectOption, which records the chosen option.
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * While false (between onStop and onStart), ticks are skipped without advancing
     * elapsedSeconds, so a countdown pauses instead of jumping ahead.
     */
    boolean timerRunning = false;
    /**
     * This one handle is shared by both countdowns, and onDestroy disposes it too.
     */
    Disposable timerDisposable;
    /**
     * Counts the ticks processed by the current countdown and is reset to 0 at each start.
     */
    private int elapsedSeconds = 0;
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ((HWselAdapter) SelFragment.this.adapter).selectOption(position);
        }
    };

    public void showCountdown(TextView tv, long seconds) {
        // Any negative value hides the counter; onPrepared passes -1 for this.
        if (seconds < 0) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("倒计时 ");

            int st = ssb.length();
            String time = Long.toString(seconds);
            ssb.append(time);
            ssb.append(" 秒");
            // Worked example: the prefix "倒计时 " is 4 characters, so st is 4. For seconds=3 the
            // text is "倒计时 3 秒", and orange covers indices 4 to 5, which is only the digit.
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)), st, st + time.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(ssb);
        }
    }

    private void startCountdownToPlay(final int seconds) {
        // The previous countdown is disposed first so that only one stream ever updates tvCount
        // and elapsedSeconds.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerRunning = true;
        elapsedSeconds = 0;

        // An initial delay of 0 makes the first tick fire at once. Binding until DESTROY ends the
        // stream when the fragment is destroyed, and observeOn keeps the view updates on the main
        // thread.
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((IView) this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (timerRunning) {
                            ++elapsedSeconds;
                            // Trace for seconds=5: ticks 1 to 5 show 4, 3, 2, 1 and 0. Tick 6,
                            // about 5 seconds after the start, goes to the else branch.
                            if (elapsedSeconds <= seconds) {
                                showCountdown(tvCount, seconds - elapsedSeconds);
                            } else {
                                Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
                                if (question != null) {
                                    ((QuestionActivityView) getActivity()).playAudio(question.getHearingUrl());
                                }
                                // Disposing inside the tick stops further ticks, so playAudio is
                                // requested only once per countdown.
                                timerDisposable.dispose();
                            }
                        }
                    }
                })
                .subscribe();
    }

    private void startCountdownToAnswer(final int seconds) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerRunning = true;
        elapsedSeconds = 0;

        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((IView) this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (timerRunning) {
                            ++elapsedSeconds;
                            // This counts the same way as the reading countdown, so for seconds=5
                            // finish2 runs on the sixth tick, about 5 seconds after onStop2.
                            if (elapsedSeconds <= seconds) {
                                showCountdown(tvCount, seconds - elapsedSeconds);
                            } else {
                                ((QuestionActivityView) getActivity()).finish2();
                                timerDisposable.dispose();
                            }
                        }
                    }
                })
                .subscribe();
    }

    public void showQuestion(Question question) {
        // The stem view is hidden, and the whole question content is rendered into tvName after
        // RichTextHelper has been applied to it.
        tvSteam.setVisibility(View.GONE);
        RichTextHelper.getInstance().apply(tvName);
        HtmlTextUtils.setHtmlContent(tvName, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        // setNewData replaces any previous option list in the adapter.
        adapter.setNewData(question.getOptionList());
    }


    /**
     * 这里执行依赖注入的代码
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void seekTo(int currentPosition) {
        // Only a position of exactly 4 triggers playback of this question's audio.
        if (currentPosition == 4) {
            Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
            ((QuestionActivityView) getActivity()).playAudio(question.getHearingUrl());
        }
    }

    @Override
    public Answer getAnswer() {
        // The adapter builds the answer from the current selection, and the question id is looked
        // up again by index, so a question must exist at that index.
        Answer answer = ((HWselAdapter) adapter).getAnswer();
        answer.setQuestionId(((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index")).getQuestionId());
        return answer;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Worked example: percent=42 gives "已载入42%", because %% prints a literal percent sign. At
        // 100 the text is replaced at once.
        tvTitle.setText(String.format("已载入%d%%", percent));
        if (percent == 100) {
            tvTitle.setText("听语音");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter releases the list's hold on it when the fragment goes away.
        if (recyclerView != null)
            recyclerView.setAdapter(null);
        // A running countdown is disposed here as well as by the DESTROY lifecycle binding.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onPrepared(int duration) {
        // When the audio is prepared, the countdown is hidden by passing -1 and the title switches
        // to listening.
        tvTitle.setText("听语音");
        showCountdown(tvCount, -1);
        ((QuestionActivityView) getActivity()).showEmpty();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // This resumes a paused countdown.
        timerRunning = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pauses the countdown while the fragment is stopped; the interval keeps emitting,
        // but its ticks are ignored.
        timerRunning = false;
    }

    @Override
    public void onStop2() {
        // This starts the answer phase, whose countdown ends in finish2.
        tvTitle.setText("请答题");
        startCountdownToAnswer(5);
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
