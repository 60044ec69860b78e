/*
 * Runs a paged question session: the presenter loads questions, showQuestions places them in a
 * ViewPager through QuestionPagerAdapter, and a progress bar plus a "current/total" label follow
 * the selected page. Page moves come from nextQuestion, previousQuestion and an EventBus message,
 * and a real page change fires the listener that refreshes the indicator. The toolbar's left text
 * shows the two-part value built in setSelectedId. The injected name, type, parentId and teachId
 * are forwarded to CardTransActivity.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import com.example.df.zhiyun.words.mvp.contract.QuestionNavigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.cache.QuestionCache;
import com.example.df.zhiyun.di.component7.DaggerTranslateComponent;
import com.example.df.zhiyun.contract5.QuestionView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewPagerSlide;
import com.example.df.zhiyun.contract2.ItemProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.words.mvp.presenter.TranslatePresenter;
import com.example.df.zhiyun.words.mvp.ui.adapter.QuestionPagerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Formatter;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TranslateActivity extends BaseActivity<TranslatePresenter> implements QuestionView, ItemProvider, QuestionNavigator {

    @BindView(R.id.vp) ViewPagerSlide vpContainer;
    @BindView(R.id.toolbar_left_title)
    TextView tvTime;
    @BindView(R.id.pb_index)
    ProgressBar pbIndex;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    /**
     * May be null; the show, hide and destroy paths each check it before use.
     */
    KProgressHUD progressHud;
    QuestionPagerAdapter adapter;

    String name;
    String teachId;
    String parentId;
    Integer type;

    /**
     * The extra keys mix cases ("teachid", "TYPE"), so the reading side must spell them exactly
     * the same way.
     */
    public static void start(Context context,String name,String parentId,int type,String teachId) {
        Intent intent = new Intent(context, TranslateActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("teachid", teachId);
        intent.putExtra("TYPE", type);
        intent.putExtra("parentId", parentId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Converts the zero-based page to one-based: page 0 of 12 sets progress 1 and shows "1/12". It
     * reads the pager's adapter, so it must run only after showQuestions has set one.
     */
    private void updatePageIndicator(int position){
        pbIndex.setProgress(position+1);
        tvIndex.setText((position + 1) + "/" + vpContainer.getAdapter().getCount());
    }

    /**
     * Only page selection is handled; scroll offsets and scroll-state changes are ignored.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1){

        }

        @Override
        public void onPageSelected(int i){
            updatePageIndicator(i);
        }

        @Override
        public void onPageScrollStateChanged(int state){

        }
    };

    @Override
    public void startCardTrans() {
        CardTransActivity.start(this, name, parentId, type, teachId);
    }

    /**
     * Stops at the last page: with 5 questions at position 4, the test 4 < 4 fails and nothing
     * moves. Moves skip the slide animation.
     */
    @Override
    public void nextQuestion() {
        int pos = vpContainer.getCurrentItem();
        if(pos < vpContainer.getAdapter().getCount() - 1){
            vpContainer.setCurrentItem(pos + 1,false);
        }
    }

    @Override
    public void previousQuestion() {
        int pos = vpContainer.getCurrentItem();
        // Stays on page 0 rather than going negative.
        if(pos > 0){
            vpContainer.setCurrentItem(pos - 1,false);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTranslateComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the title from the injected name before the presenter's load starts.
        setTitle(name);
        mPresenter.loadQuestions();
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message == null){
            return;
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void showQuestions(List<Question> questions) {
        // The maximum equals the question count, so position+1 fills the bar exactly on the last
        // page.
        pbIndex.setMax(questions.size());
        adapter = new QuestionPagerAdapter(getSupportFragmentManager(), questions);
        vpContainer.setAdapter(adapter);
        // Keeps one neighbouring page on each side alive.
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.addOnPageChangeListener(pageChangeListener);
        // Page 0 is shown without any selection event, so the indicator is filled directly once.
        updatePageIndicator(0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_translate;
    }

    @Override
    public void hideLoading() {
        if(progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void setSelectedId(long times) {
        // The quotient and remainder by 60 form the two fields: 125 shows as 02:05.
        long mm = times % 60;
        long hh = times / 60;
        Formatter formatter = new Formatter();
        tvTime.setText(formatter.format("%02d:%02d",hh,mm).toString());
    }

    @Override
    public void showLoading() {
        if(progressHud != null){
            // An overlay that is already showing is dismissed first, so show() always starts from
            // a hidden state.
            if(progressHud.isShowing()){
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public Object getItem(int position) {
        // Delegates to the presenter, so the activity keeps no question data of its own.
        return mPresenter.getQuestion(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(progressHud != null){
            progressHud.dismiss();
        }
        // Empties the shared question cache so the next session starts without this one's
        // questions.
        QuestionCache.setQuestions(null);
    }

    /**
     * 通过eventBus切换到第几页
     * @param position 第几页
     */
    @Subscriber(tag = "update_question_viewpager")
    public void recvCmdSwitchViewPager(Integer position) {
        if(position >=0 && position < vpContainer.getAdapter().getCount() - 1){
            vpContainer.setCurrentItem(position, false);
        }
    }


}
