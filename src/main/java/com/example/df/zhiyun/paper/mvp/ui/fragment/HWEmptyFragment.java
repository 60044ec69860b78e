/*
 * Fragment that shows one homework question as HTML: an optional stem above the question content,
 * with the question number filled into the content. On initData it takes this fragment's question
 * from the shared HomeworkCache singleton, renders it, and then wires last/next navigation to its
 * host. The host is the parent fragment when nested, otherwise the activity, and it must implement
 * LifecycleCallback. The index, total and navigation values travel in the argument bundle that
 * newInstance builds, and setupFragmentComponent runs the Dagger injection.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.di.component5.DaggerPaperComponent;
import com.example.df.zhiyun.di.component5.PaperComponent;
import com.example.df.zhiyun.mvp.contract3.BlankView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.paper.mvp.presenter.HWEmptyPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

public class HWEmptyFragment extends BaseFragment<HWEmptyPresenter> implements BlankView,CountProvider {
    @BindView(R.id.tv_com_content)
    HtmlTextView tvContent;
    @BindView(R.id.tv_steam_com)
    HtmlTextView tvSteam;
    /**
     * Values go into the arguments Bundle rather than fields, so Android can restore them when it
     * recreates the fragment.
     */
    public static HWEmptyFragment newInstance(int index,int total,int navigation){
        HWEmptyFragment fragment=new HWEmptyFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("index",index);
        bundle.putInt("total",total);
        bundle.putInt("navigation",navigation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getIndex() {
        // Requires creation through newInstance; with no arguments Bundle, getArguments() returns
        // null and this call fails.
        return getArguments().getInt("index");
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hwempty, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the cache has no question for this fragment, nothing is rendered and navigation is
        // never set up.
        Question current=HomeworkCache.getInstance().getQuestion(this);
        if (current==null)return;
        showQuestion(current);
        // The navigation callbacks go to the parent fragment when nested, else the activity; the
        // cast throws ClassCastException if that host does not implement LifecycleCallback.
        if (getParentFragment()==null){
            new ViewLastNextInitHelper().init(this,(LifecycleCallback)getActivity(),getArguments().getInt("navigation"),true);
        }else {
            new ViewLastNextInitHelper().init(this,(LifecycleCallback)getParentFragment(),getArguments().getInt("navigation"),true);
        }
    }

    public void showQuestion(Question question) {
        // TextUtils.isEmpty treats null and "" alike, so a missing stem hides its view instead of
        // leaving an empty gap.
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        } else {
            tvSteam.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam,question.getQuestionStem());
        }
        // The shared RichTextHelper configures the content view before its HTML is set on the next
        // line.
        RichTextHelper.getInstance().setup(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent,HtmlTextUtils.fillTopicNumber(question.getQuestionNum(),question.getContent()));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The paper component receives the app-wide component and this fragment as its view, then
        // injects this fragment's dependencies.
        PaperComponent.Builder builder = DaggerPaperComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown as a snackbar through ArmsUtils.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
