package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.di.component5.DaggerHWcomComponent;
import com.example.df.zhiyun.mvp.contract3.HWcomView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.paper.mvp.presenter.HWcomPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.SquareImageAdapter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.ImageFileUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Subjective question page (type "4", and "3" without sub-questions): each row (one an option, or
 * one for the question) is answered with a drawing or a photo (SquareImageAdapter); the pictures are
 * sent as the adapter encodes them.
 */
public class HWcomFragment extends BaseFragment<HWcomPresenter> implements HWcomView, AnswerContract, CountProvider,
        BaseQuickAdapter.OnItemChildClickListener, BitmapCompressor.BitmapListener, CanvasDialog.ICanvasEnvent {
    HtmlTextView tvContent;
    RecyclerView recyclerView;
    HtmlTextView tvSteam;

    @Inject
    public BaseQuickAdapter adapter;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    private Question question;
    private File photoFile;

    public static HWcomFragment newInstance(int index, int total, int navigation) {
        HWcomFragment fragment = new HWcomFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWcomComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwcom, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) {
            return;
        }
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        } else {
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
        RichTextHelper.getInstance().setup(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (TextUtils.isEmpty((String) adapter.getData().get(position))) {
                BitmapCompressor.createPickDialog(getContext(), "图片", this).show();
            }
        });
        if (getParentFragment() == null) {
            setAnswer(HomeworkCache.getInstance().getAnswer(getIndex()));
        }
        new ViewLastNextInitHelper().init(this, (LifecycleCallback) (getParentFragment() == null ? getActivity() : getParentFragment()), getArguments().getInt("navigation"), true);
    }

    @Override
    public Answer getAnswer() {
        Answer answer = ((SquareImageAdapter) adapter).getAnswer();
        answer.setQuestionId(question.getQuestionId());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        if (answer != null) {
            ((SquareImageAdapter) adapter).setAnswer(answer);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ib_img_del) {
            ((SquareImageAdapter) adapter).removeImage(position);
        }
    }

    @Override
    public void onCameraSelected() {
        photoFile = ImageFileUtils.createImageFile(getContext());
        BitmapCompressor.takePhoto(this, 71, ImageFileUtils.getUriForFile(getContext(), photoFile));
    }

    @Override
    public void onAlbumSelected() {
        BitmapCompressor.openAlbum(this, 77);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 71 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadBitmaps(BitmapCompressor.fromFiles(getContext(), Collections.singletonList(photoFile)));
        } else if (requestCode == 77 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadBitmaps(BitmapCompressor.fromUris(getContext(), com.zhihu.matisse.Matisse.obtainResult(data)));
        }
    }

    @Override
    public void onBitmapCreate(Bitmap bitmap) {
        ((SquareImageAdapter) adapter).addImages(Collections.singletonList(bitmap));
    }

    @Override
    public int getIndex() {
        return getArguments().getInt("index");
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
