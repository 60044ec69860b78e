/*
 * Renders one preview question taken from the shared HomeworkCache: an optional stem, the content
 * with its question number filled in as HTML, and an analysis section set up by
 * AnalyDataInitHelper while the image list stays hidden. initData binds everything once, and
 * previous/next navigation is wired to the parent fragment when nested, otherwise to the activity.
 * Either host must implement LifecycleCallback. A "pay_sub_status" event with value 1 repeats only
 * the analysis step for the cached question.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.homework.di.component.HwComComponentFactory;
import com.example.df.zhiyun.contract3.HomeworkView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWcomPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class PrevHWcomFragment extends BaseFragment<PrevHWcomPresenter> implements HomeworkView, CountProvider {

    @BindView(R.id.tv_com_content)
    HtmlTextView tvContent;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerView;
    @BindView(R.id.tv_steam_com)
    HtmlTextView tvSteam;

    /**
     * Puts the position, the total and the navigation direction into the arguments so they survive
     * fragment recreation. "total" is stored but not read by this class.
     */
    public static PrevHWcomFragment newInstance(int index,int total,int direction) {
        PrevHWcomFragment fragment = new PrevHWcomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("total", total);
        bundle.putInt("navigation", direction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwcom, container, false);
    }

    /**
     * When the cache has no question for this fragment, nothing is bound and navigation is not
     * wired, so the layout keeps its inflated defaults.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question q=HomeworkCache.getInstance().getQuestion(this);
        if (q==null){
            return;
        }
        bindQuestion(q);
        showQuestionAnalysis(q);
        // The last/next navigation is driven by the parent fragment when nested, otherwise by the activity
        if (getParentFragment() == null) {
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"),true);
        } else {
            new ViewLastNextInitHelper().init(PrevHWcomFragment.this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"),true);
        }

    }

    /**
     * TextUtils.isEmpty treats both null and "" as no stem and hides the stem view. The content
     * view gets RichTextHelper applied before its HTML, which is the question number merged into
     * the content by fillTopicNumber, is set.
     */
    public void bindQuestion(Question question) {
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        }else{
            tvSteam.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
        RichTextHelper.getInstance().applyTo(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
    }

    /**
     * The image list is hidden on every call, including the refresh from the event handler.
     */
    private void showQuestionAnalysis(Question question) {
        recyclerView.setVisibility(View.GONE);
        AnalyDataInitHelper.init(this,question);
    }

    /**
     * Only status 1 acts. The question is fetched again from the cache and only the analysis is
     * redone, while the stem and content stay as first bound.
     */
    @Subscriber(tag = "pay_sub_status")
    private void updateFragemtn(Integer status){
        if (status==1){
            Question q=HomeworkCache.getInstance().getQuestion(this);
            if (q==null){
                return;
            }
            showQuestionAnalysis(q);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects the presenter into it.
        HwComComponentFactory.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Requires the fragment to have been made through newInstance, since getArguments() is
     * otherwise null.
     */
    @Override
    public int getIndex() {
        return getArguments().getInt("index");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Short toast on the fragment's context.
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
