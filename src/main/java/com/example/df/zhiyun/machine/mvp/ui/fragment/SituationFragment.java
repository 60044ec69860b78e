/*
 * Runs one spoken-answer question page: it shows the question text with one blank per
 * sub-question, runs a 10-second preparation countdown, and then asks the host activity, cast to
 * QuestionActivityView, to play each sub-question's audio in turn. The activity calls back through
 * the player and loading methods. displayLoading starts a 15-second recording countdown, and
 * updateParams stores the answer URL and moves on to the next sub-question or finishes. The size
 * of answerUrls serves as the index of the current sub-question, read by showContent, showHearing,
 * updateParams and getAnswer. One disposable holds whichever countdown is running, and
 * countingDown pauses its ticks while the fragment is stopped.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.SituationComponent;
import com.example.df.zhiyun.mvp.contract2.AnswerProvider;
import com.example.df.zhiyun.mvp.contract2.HomeworkView;
import com.example.df.zhiyun.mvp.contract2.PlayerControl;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.df.zhiyun.mvp.contract2.QuestionView;
import com.example.zhiyun.machine.mvp.presenter.SituationPresenter;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.RoundnessProgressBar;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SituationFragment extends BaseLazyLoadFragment<SituationPresenter> implements QuestionView,AnswerProvider,PlayerListener,HomeworkView,PlayerControl {

    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_steam)
    TextView tvSteam;
    @BindView(R.id.toolbar_left_title)
    TextView tvClose;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_count)
    TextView tvCount;
    @BindView(R.id.cl_record)
    ConstraintLayout clRecord;
    @BindView(R.id.progress)
    RoundnessProgressBar progressBar;
    @BindView(R.id.tv_recording)
    TextView tvRecording;

    /**
     * Holds the running countdown subscription. Each start method disposes the old one first, so
     * only one timer ticks at a time.
     */
    Disposable disposable;
    /**
     * Set false in onStop and true in onStart or when a countdown starts. While it is false, ticks
     * still arrive but are ignored, so elapsedSeconds stops advancing.
     */
    boolean countingDown = false;

    /**
     * Reset to 0 by each countdown start and incremented before it is read, so the first tick,
     * which is emitted at once, counts as second 1.
     */
    private int elapsedSeconds = 0;//倒计时已经过的秒数

    /**
     * Both animators are created on first use and then reused. They move clRecord vertically
     * between 0 and minus 60dp over 500ms.
     */
    private Animator hideAnimator;
    private Animator showAnimator;

    //回答URL
    private List<String> answerUrls = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_situation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The index comes from the arguments set by newInstance. A missing "index" key reads as 0.
        Question question = ((QuestionActivityView)getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) return;
        tvSteam.setVisibility(View.GONE);
        RichTextHelper.getInstance().init(tvName);
        StringBuilder sb = new StringBuilder();
        sb.append(question.getContent());
        sb.append("<br><br>");
        // Example: with three sub-questions, "题1. __________<br><br>" through "题3.
        // __________<br><br>" are appended after the content, one blank per sub-question.
        if (question.getSubQuestion() != null)
            for (int i = 0; i < question.getSubQuestion().size();i ++) {
                sb.append(String.format("题%d. __________<br><br>",(i + 1)));
            }
        HtmlTextUtils.setHtmlContent(tvName,sb.toString());
        tvClose.setOnClickListener(v -> {
            ((QuestionActivityView)getActivity()).closeProgress();
        });
    }

    @Override
    protected void lazyLoadData() {
        // Shows the preparation title and starts the 10-second countdown. release calls this too,
        // which restarts the whole flow.
        tvTitle.setText("答题准备");
        startCountdown(10);
    }

    public static SituationFragment newInstance(int index) {
        SituationFragment fragment = new SituationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showContent() {
        // Puts the prompt of the current sub-question (the one at index answerUrls.size()) into
        // the activity's second title. Once every sub-question has a URL, nothing changes.
        List<Question> questions =  ((QuestionActivityView)getActivity()).getQuestion(getArguments().getInt("index")).getSubQuestion();
        if (questions == null) return;
        if (answerUrls.size() < questions.size())
            ((QuestionActivityView)getActivity()).setTitle2(questions.get(answerUrls.size()).getContent());
    }

    /**
     * Example with seconds=10: interval emits at once and then once a second. Ticks 1 to 10 show 9
     * down to 0 remaining, and tick 11 calls showHearing and disposes, so the audio starts about
     * 10 seconds after this call.
     */
    private void startCountdown(int seconds) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

        countingDown = true;
        elapsedSeconds = 0;
        // The interval unit is TimeUnit.SECONDS, so this gives one tick per second.
        final int switchMillis = 1;
        // The ticks are observed on the main thread, so views and fields are touched only there.
        // bindUntilEvent ends the stream when the fragment reaches DESTROY.
        disposable = Flowable.interval(0, switchMillis, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((IView)this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if ( countingDown ) {
                            ++elapsedSeconds;
                            if ( elapsedSeconds <= seconds ) {//未完成倒计时
                                showCountdown(tvCount, (seconds - elapsedSeconds));
                            } else {//完成倒计时
                                showHearing();
                                disposable.dispose();
                            }
                        }
                    }
                }).subscribe();
    }

    /*开启答题计时*/
    private void  startAnswerCountdown(int seconds) {
        // Same timer as startCountdown, but each tick also fills the progress bar by
        // elapsedSeconds. With seconds=15 and the max of 15 set by displayLoading, tick 15 fills
        // the bar. Tick 16 sets it to 15 with an uploading label, calls the activity's showError
        // and stops.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

        countingDown = true;
        elapsedSeconds = 0;
        final int switchMillis = 1;
        disposable = Flowable.interval(0, switchMillis, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((IView)this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if ( countingDown ) {
                            ++elapsedSeconds;
                            if ( elapsedSeconds <= seconds ) {//未完成倒计时
                                showCountdown(tvCount, (seconds - elapsedSeconds));
                                updateProgress(elapsedSeconds,null);
                            } else {//完成倒计时
                                updateProgress(15f,"录音上传中...");
                                ((QuestionActivityView)getActivity()).showError();
                                disposable.dispose();
                            }
                        }
                    }
                }).subscribe();
    }

    //将录音面板移回原位
    public void showRecordPanel() {
        // Ending a running hide animation first jumps the panel to its raised offset, so the show
        // animation starts from a known position.
        if (hideAnimator != null && hideAnimator.isRunning())
            hideAnimator.end();
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(clRecord,"translationY",-com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 60f),0).setDuration(500);
        }
        // A second call while the show animation runs jumps it to its end instead of restarting
        // it.
        if (showAnimator.isRunning()) {
            showAnimator.end();
        } else {
            showAnimator.start();
        }
    }

    //重置录音进度并上移录音面板
    public void showRecording(float maxValue,String message) {
        // Resets progress to 0 out of maxValue and slides the panel up by 60dp. It is called with
        // 15 both when recording starts and when it fails.
        progressBar.setMaxValue(maxValue);
        progressBar.setProgress(0f);
        tvRecording.setText(message);
        if (showAnimator != null && showAnimator.isRunning())
            showAnimator.end();
        if (hideAnimator == null) {
            hideAnimator = ObjectAnimator.ofFloat(clRecord,"translationY",0,-com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 60f)).setDuration(500);
        }
        if (hideAnimator.isRunning()) {
            hideAnimator.end();
        } else {
            hideAnimator.start();
        }
    }



    /**
     * A negative remainSeconds hides the view but keeps its layout space. Otherwise the view shows
     * "倒计时 N 秒" with only the number in orange. For example, with 7 the prefix is 4 characters
     * long, so the span covers index 4 to 5.
     */
    public void showCountdown(TextView tvCountdown,long remainSeconds){
        if(remainSeconds < 0) {
            tvCountdown.setVisibility(View.INVISIBLE);
        } else {
            tvCountdown.setVisibility(View.VISIBLE);

            SpannableStringBuilder ssb = new SpannableStringBuilder();


            ssb.append("倒计时 ");
            int start = ssb.length();

            String text = Long.toString(remainSeconds);
            int length = text.length();
            ssb.append(text);
            ssb.append(" 秒");
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.orange)), start, start + length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvCountdown.setText(ssb);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment.
        SituationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        // Clears the toolbar title and shows the prompt for the current sub-question.
        tvTitle.setText("");
        showContent();
    }

    @Override
    public void release() {
        lazyLoadData();
    }

    @Override
    public void killMyself() {
        QuestionView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        QuestionView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        QuestionView.super.showLoading();
    }

    /**
     * Sets the bar without animation. A null or empty message leaves the recording label
     * unchanged.
     */
    public void updateProgress(float progress, String message) {
        timber.log.Timber.tag(TAG).d("progress:" + progress);
        progressBar.setProgressNoAnimator(progress);
        if (TextUtils.isEmpty(message)) return;
        tvRecording.setText(message);
    }

    @Override
    public void onPrepared(int duration) {
        // Passing -1 to showCountdown hides the countdown text.
        tvTitle.setText("");
        showCountdown(tvCount, -1);
        ((QuestionActivityView)getActivity()).showEmpty();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Undoes the pause set in onStop. The interval keeps emitting while stopped, so
        // elapsedSeconds resumes from where it was.
        countingDown = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        countingDown = false;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Example: a percent of 42 shows "已载入42%", and at 100 the title is cleared.
        tvTitle.setText(String.format("已载入%d%%",percent));
        if (percent == 100) {
            tvTitle.setText("");
        }
    }

    @Override
    public void onCompletion() {

    }

    //倒计时结束
    private void showHearing() {
        // Plays the hearing audio of the sub-question at index answerUrls.size(). Nothing happens
        // when the question or its sub-list is missing, or when every sub-question is already
        // answered.
        Question question = ((QuestionActivityView)getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) return;
        List<Question> questions =  question.getSubQuestion();
        if (questions == null) return;
        if (answerUrls.size() < questions.size())
            ((QuestionActivityView)getActivity()).playAudio(questions.get(answerUrls.size()).getHearingUrl());
    }

    @Override
    public void seekTo(int seconds) {
        // A value of 4 plays the current sub-question's audio and 3 shows its prompt. Any other
        // value is ignored.
        if (seconds == 4) {
            showHearing();
        } else if (seconds == 3) {
            showContent();
        }
    }

    @Override
    public void updateParams(Map<String, Object> map) {
        // Stops the recording countdown, then records one entry per call, which moves the
        // sub-question index forward by one. Example with 3 sub-questions: after the first call
        // the size is 1, so sub-question 2's audio plays and the panel slides back down. After the
        // third call, finish2 is called.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        if (map != null && !TextUtils.isEmpty((String) map.get("url"))) {
            answerUrls.add((String) map.get("url"));
        } else {
            // An empty string is stored when the map is null or has no non-empty "url", so the
            // index still advances.
            answerUrls.add("");
        }
        List<Question> questions =  ((QuestionActivityView)getActivity()).getQuestion(getArguments().getInt("index")).getSubQuestion();
        if (answerUrls.size() < questions.size()) {
            ((QuestionActivityView)getActivity()).playAudio(questions.get(answerUrls.size()).getHearingUrl());
            showRecordPanel();
        } else {
            ((QuestionActivityView)getActivity()).finish2();
        }
    }

    @Override
    public Answer getAnswer() {
        // Builds one Answer for the question with one sub-answer per recorded URL, pairing URL i
        // with sub-question i. The min bound drops extra URLs and unanswered sub-questions: with 3
        // sub-questions and 2 URLs, there are 2 sub-answers. Empty-string entries are kept as
        // answers.
        Question q = ((QuestionActivityView)getActivity()).getQuestion(getArguments().getInt("index"));
        Answer answer = new Answer();
        answer.setQuestionId(q.getQuestionId());
        answer.setSubAnswer(new ArrayList<>());
        if (q.getSubQuestion() != null) {
            for (int i = 0; i < Math.min(answerUrls.size(),q.getSubQuestion().size());i ++) {
                Answer answer1 = new Answer();
                answer1.setQuestionId(q.getSubQuestion().get(i).getQuestionId());
                List<String> answers = new ArrayList<>();
                answer1.setAnswer(answers);
                answers.add(answerUrls.get(i));
                answer.getSubAnswer().add(answer1);
            }
        }
        return answer;
    }

    @Override
    public void displayLoading() {
        // Resets the panel to a 15-unit bar and starts the 15-second recording countdown, whose
        // ticks fill that bar.
        showRecording(15f,"录音中...");
        startAnswerCountdown(15);
    }

    @Override
    public void dismissLoading() {
        // Shows the failure label and resets the bar to 0 of 15 while raising the panel. Any
        // running countdown is left alone.
        showRecording(15f,"录音失败...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends running animations and disposes any live countdown when the fragment is destroyed.
        if (hideAnimator != null && hideAnimator.isRunning()) hideAnimator.end();
        if (showAnimator != null && showAnimator.isRunning()) showAnimator.end();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
