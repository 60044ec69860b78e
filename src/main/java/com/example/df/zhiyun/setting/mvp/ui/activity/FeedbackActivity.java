/*
 * Lets the user write feedback and send it through FeedbackPresenter. setupActivityComponent
 * builds the Dagger component and injects this activity. initData then adds a length notice on the
 * text box and a submit handler that rejects empty text before calling submitFeedback. The
 * presenter answers through onSubmitSuccess, which closes the screen, or showErrorMessage, which
 * shows the message as a snackbar.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.di.DaggerFeedbackComponent;
import com.example.df.zhiyun.di.FeedbackComponent;
import com.example.df.zhiyun.contract4.HelpActivityContract;
import com.example.df.zhiyun.setting.mvp.presenter.FeedbackPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 问题反馈页面
 *
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements HelpActivityContract {

    @BindView(R.id.toolbar_left_title)
    TextView tvLeft;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_submit_suggestion)
    TextView tvSubmit;

    /**
     * Loading indicator; while it is null, showLoading and hideLoading do nothing.
     */
    KProgressHUD progressHud;
    /**
     * Holds the text read on the last submit click; it starts as an empty string.
     */
    private String feedbackText = "";
    @Override
    public void setupViews(@Nullable Bundle bundle) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) populates this activity's injected members. It must run before the submit
        // click uses mPresenter.
        FeedbackComponent.Builder builder = DaggerFeedbackComponent.builder();
        builder.appComponent(appComponent);
        builder.feedbackModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is dropped silently instead of being shown.
        if (message == null)return;
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_feedback;
    }

    @Override
    public void hideLoading() {
        if (progressHud!= null)
        progressHud.dismiss();
    }

    @Override
    public void showLoading() {
        // If the indicator is already visible, it is dismissed and shown again, so repeated calls
        // leave exactly one visible indicator.
        if (progressHud != null){
            if (progressHud.isShowing()){
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the length equals exactly 200, for example on typing the 200th
                // character. A 199- or 201-character text shows nothing, and this watcher does not
                // shorten the text.
                if (s.length() == 200){
                    Toast.makeText(getBaseContext(),"最多输入200字",Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvLeft.setText(R.string.setting);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time. An empty box shows a message and sends nothing,
                // but whitespace-only text such as two spaces counts as non-empty and is
                // submitted.
                feedbackText = etFeedback.getText().toString();
                if (TextUtils.isEmpty(feedbackText)){
                    showMessage("内容不能为空！");
                    return;
                }
                mPresenter.submitFeedback(etFeedback.getText().toString());
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        // Success closes the screen. On failure the screen stays open and keeps the typed text, so
        // the user can retry.
        killMyself();
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors from the presenter use the same snackbar path as other messages.
        showMessage(message);
    }
}
