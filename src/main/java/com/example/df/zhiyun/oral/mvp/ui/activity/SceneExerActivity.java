/*
 * Runs a spoken-dialogue practice screen: scene lines are appended to a list, their audio is
 * played, and the user records the expected English sentence so it can be scored. The presenter
 * feeds items in through showScene, showDetail and showSceneWithTitle. showScene hands the media
 * URL to the player, whose prepared listener starts playback and whose completion listener asks
 * the presenter for the next item. showDetail slides up the record controls, and the record button
 * toggles the evaluator between starting and stopping. Evaluator callbacks update the button
 * state; a final result hides the controls, passes the score map to the presenter and advances,
 * while an error offers a retry snackbar. The player and evaluator are created in initData, paused
 * and resumed with onStop and onStart, and released in onDestroy.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.module.di.component.DaggerSceneExerComponent;
import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;
import com.example.df.zhiyun.oral.mvp.presenter.SceneExerPresenter;
import com.example.df.zhiyun.oral.oralEvaluator.EvaluateCallback;
import com.example.df.zhiyun.oral.oralEvaluator.InitCallback;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluateError;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluator;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.example.df.zhiyun.util.PlayerBufferHelper;
import com.example.df.zhiyun.util.PlayerManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *  口语场景练习.
 */
public class SceneExerActivity extends BaseActivity<SceneExerPresenter> implements SceneView, View.OnClickListener {
    @BindView(R.id.cl_scene)
    CoordinatorLayout clContainer;
    @Inject
    BaseMultiItemQuickAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;
    @Inject
    String title;
    @Inject
    KProgressHUD progressHud;
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.recyclerView_scene)
    RecyclerView recyclerView;
    @BindView(R.id.ll_control)
    LinearLayout llControl;
    @BindView(R.id.tv_btn_tip)
    TextView tvTip;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.pb_evaluating)
    ProgressBar progressBar;
    @BindView(R.id.ll_reverse)
    LinearLayout llReverseNotice;
    @BindView(R.id.pb_img)
    ProgressBar pbImg;
    @BindView(R.id.iv_scene)
    ImageView ivScene;
    /**
     * Created in initData by OralEvaluatorFactory. startRecording reads its evaluating state to
     * decide whether a tap starts or stops an evaluation.
     */
    private OralEvaluator evaluator;

    /**
     * Kept so that onDestroy can dismiss an indefinite retry snackbar that is still on screen.
     */
    private Snackbar snackbar;
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Created in initData and used by showScene, the lifecycle methods and the listeners below.
     * onDestroy releases it.
     */
    PlayerManager player;

    /**
     * Converts 70dp to pixels for the current screen density, for example 140px at density 2.0.
     * The same value is used as the slide distance of the controls and as the list's bottom
     * padding, so the two always match.
     */
    private int getControlHeight() {
        return ArmsUtils.dip2px(this, 70.0F);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The parameters here are id then title, the reverse of the order in
     * SceneContentListActivity.start.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, SceneExerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * There are three display states. While evaluating, the spinner replaces the button and the
     * tip reads "evaluating". Otherwise the button shows a stop icon while recording, or a
     * microphone icon when idle.
     */
    private void updateRecordState(boolean startedRecord, boolean evaluating) {
        if (evaluating) {
            tvTip.setText("评测中...");
            ivStart.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            ivStart.setVisibility(View.VISIBLE);
            if (startedRecord) {
                tvTip.setText(R.string.click_stop_record);
                ivStart.setImageResource(R.mipmap.ic_stop);
            } else {
                tvTip.setText(R.string.click_start_record);
                ivStart.setImageResource(R.mipmap.ic_mac_s);
            }
        }
    }

    /**
     * Holds the last slide animation so a new one can end it first. Without that, two animators
     * would write llControl's translationY at the same time.
     */
    private ObjectAnimator translationAnimator;

    /**
     * Slides llControl by getControlHeight. Showing moves it from 0 up to minus that height, and
     * hiding moves it back to 0.
     */
    private void setControlsVisible(boolean visible) {
        if (visible) {
            // Each time the controls appear, they start in the idle, not-recording state.
            updateRecordState(false, false);
            if (translationAnimator != null && translationAnimator.isRunning()) {
                translationAnimator.end();
            }
            translationAnimator = ObjectAnimator.ofFloat(llControl, "translationY", 0, -getControlHeight());
            translationAnimator.setDuration(200L);
            translationAnimator.start();
            // Bottom padding equal to the panel height keeps the last row from being covered by
            // the raised controls. Hiding resets the padding to 0.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), getControlHeight());
            recyclerView.scrollToPosition(adapter.getData().size() - 1);
        } else {
            if (translationAnimator != null && translationAnimator.isRunning()) {
                translationAnimator.end();
            }
            translationAnimator = ObjectAnimator.ofFloat(llControl, "translationY", -getControlHeight(), 0);
            translationAnimator.setDuration(200L);
            translationAnimator.start();
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), 0);
        }
    }

    /**
     * 点击录音按钮时开始评测,正在评测时则停止.
     */
    public void startRecording() {

        // The sentence to score is the current item's English text. If there is no current item or
        // the text is empty, the tap does nothing.
        SceneItem2 sceneItem = mPresenter.getCurrentItem();
        if (sceneItem == null || TextUtils.isEmpty(sceneItem.getSceneDetail().getEnglish())) return;
        String msg = sceneItem.getSceneDetail().getEnglish();

        // When idle, this starts a new evaluation, and the button changes later in
        // onBeginOfSpeech. While evaluating, it shows the spinner at once and stops, and the score
        // then arrives through evaluatorListener.
        if (!evaluator.isEvaluating(this)) {
            evaluator.start(this, msg, null);
        } else {
            updateRecordState(true, true);
            evaluator.stop(this);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(title);
        setupRecyclerView();
        ivStart.setOnClickListener(this);
        Map<String, Object> params = new HashMap<>();
        params.put("STORAGE_EXPIRE_TIME", "1");
        params.put("EVALUE_TYPE", 3);
        evaluator = OralEvaluatorFactory.create(this, evaluatorInitListener, evaluatorListener, params);

        player = new PlayerManager();
        // The player gets the prepared, info and completion listeners; the two null arguments
        // leave those other listener slots unset.
        player.init(this, preparedListener, infoListener, null, completionListener, null);
        mPresenter.ensureRecordPermission();
    }

    @Override
    public void showScene(SceneItem2 sceneItem) {
        adapter.addData(sceneItem);
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
        player.setDataSource(sceneItem.getSceneDetail().getMediaUrl());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSceneExerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showSceneWithTitle(String sceneUrl, SceneItem2 sceneItem) {
        if (sceneUrl != null) {
            pbImg.setVisibility(View.VISIBLE);
            DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
            Glide.with(this).load(sceneUrl).transition(DrawableTransitionOptions.with(factory)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    pbImg.setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pbImg.setVisibility(View.INVISIBLE);
                    // The presenter is told about sceneItem only after its image has loaded, so a
                    // failed load does not reach onItemClicked.
                    mPresenter.onItemClicked(sceneItem);
                    return false;
                }
            }).into(ivScene);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scene_exer;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showDetail(SceneItem2 sceneItem) {
        adapter.addData(sceneItem);
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
        setControlsVisible(true);
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public void setPlaying(boolean playing) {
        llReverseNotice.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    /**
     * The snackbar stays until it is dismissed. Its action raises the controls again so the user
     * can retry the same item.
     */
    public void showRetrySnackbar(String message) {
        snackbar = Snackbar.make(clContainer, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setControlsVisible(true);
                    }
                });
        snackbar.setActionTextColor(ArmsUtils.getColor(this, R.color.orange));
        snackbar.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_start:
                startRecording();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressHud != null) {
            progressHud.dismiss();
        }
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        player.release(this);
        if (evaluator != null) evaluator.release(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        player.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.pause();
    }

    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what){
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    Timber.tag(TAG).i("buffer start");
                    break;
                case 10002:
                    PlayerBufferHelper.getInstance().report(SceneExerActivity.this,
                            2,
                            player.getOptions().getHttpBufferSize());
                    Timber.tag(TAG).i("buffer end");
                    break;
            }
        }
    };
    
    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int prepareTime) {
            player.start();
        }
    };

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            mPresenter.playNextItem();
        }
    };

    private InitCallback evaluatorInitListener = new InitCallback() {

        @Override
        public void onInit(int i) {
            if (i == OralEvaluateError.CODE_SUCCESS) {

            }
        }
    };
    private EvaluateCallback evaluatorListener = new EvaluateCallback() {

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            updateRecordState(true, false);
        }

        @Override
        public void onEndOfSpeech() {
            updateRecordState(true, true);
        }

        @Override
        public void onResult(int i, boolean b, Map<String, Object> map) {
            if (b) {
                setControlsVisible(false);
                mPresenter.setCurrentScore(map);
                mPresenter.playNextItem();
                PlayerBufferHelper.getInstance().report(SceneExerActivity.this,2);
            }
        }

        @Override
        public void onError(OralEvaluateError error) {
            setControlsVisible(false);
            showRetrySnackbar("评估失败!");
            PlayerBufferHelper.getInstance().report(SceneExerActivity.this,2);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onStop() {

        }
    };
}
