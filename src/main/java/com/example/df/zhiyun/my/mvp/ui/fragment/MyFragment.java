/*
 * Shows the signed-in user's personal page: a header, rows that depend on role and accreditation,
 * usage counters and a collection count, with taps on its rows routed to other activities. Data
 * arrives by three paths: lazyLoadData and the swipe-to-refresh onRefresh both ask the presenter
 * for user, judge and person-center data; tagged event-bus subscribers redraw or reload on demand;
 * and initData restores the counter texts saved by onSaveInstanceState. showEmpty draws from the
 * user cached in UserManager rather than from a parameter, so whichever path calls it shows the
 * latest cached state. Every bound view reports taps to the single onClick, which switches on the
 * view id.
 */
package com.example.df.zhiyun.my.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.common.ui.adapter.pager.FragmentFactory;
import com.example.df.zhiyun.di.component3.MyFragmentComponentImpl;
import com.example.df.zhiyun.di.module3.JudgeView;
import com.example.df.zhiyun.eq.mvp.ui.activity.QuestionStoreActivity;
import com.example.df.zhiyun.mvp.model.entity.PersonCenter;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.zhiyun.my.mvp.presenter.MyPresenter;
import com.example.df.zhiyun.my.mvp.ui.activity.BlackListActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.DynamicCodeActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ExclusiveCodeActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.MsgActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.MyClsActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.SignedActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.StudyWeeklyActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ValidateIdActivity;
import com.example.df.zhiyun.util.BitmapUtils;
import com.example.df.zhiyun.pay.mvp.model.entity.JudgeInfo;
import com.example.df.zhiyun.pay.mvp.ui.activity.MyOrderActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.FeedbackActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.HelpCenterActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's view and as its own click and refresh listener, so one instance
 * handles every row and the pull gesture.
 */
public class MyFragment extends BaseLazyLoadFragment<MyPresenter> implements JudgeView
        , View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * MyFragment_ViewBinding fills these from fragment_my; they are null before binding and again
     * after unbind, so any method that touches them needs the view to exist.
     */
    @BindView(R.id.tv_profile) TextView tvProfile;
    @BindView(R.id.tv_member) TextView tvMember;
    @BindView(R.id.tv_invite) TextView tvInvite;
    @BindView(R.id.tv_feedback) TextView tvFeedback;
    @BindView(R.id.tv_setting) TextView tvSetting;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_level) TextView tvLevel;
    @BindView(R.id.tv_grade) TextView tvGrade;
    @BindView(R.id.tv_signed) TextView tvSigne;
    @BindView(R.id.tv_check) TextView tvCheck;
    @BindView(R.id.iv_thumb) ImageView ivThumb;
    @BindView(R.id.ll_my_msg) LinearLayout llMsg;

    @BindView(R.id.iv_qr) ImageView ivQr;

    @BindView(R.id.tv_id_status)TextView tvIdentityStatus;
    @BindView(R.id.ll_identity) LinearLayout llIdentity;
    @BindView(R.id.v_line_identity) View vLineIdentity;

    @BindView(R.id.tv_help) TextView tvHelpCenter;
    @BindView(R.id.tv_cls) TextView tvMyCls;
    @BindView(R.id.tv_black) TextView tvBlackList;
    @BindView(R.id.v_div_cls) View vClsDiv;
    @BindView(R.id.v_black_div) View vBlackDiv;
    @BindView(R.id.tv_dynamic_code) TextView tvDynamicCode;
    @BindView(R.id.tv_my_qr) TextView tvMyQr;
    @BindView(R.id.tv_my_weekly) TextView tvWeekly;
    @BindView(R.id.tv_my_order) TextView tvMyOrder;
    @BindView(R.id.tv_collection) TextView tvCollection;
    @BindView(R.id.tv_charge_im) TextView tvChargeIm;
    @BindView(R.id.tv_count) TextView tvCount;
    @BindView(R.id.tv_flow) TextView tvFlow;
    @BindView(R.id.tv_flow_unit) TextView tvFlowUnit;

    @BindView(R.id.swipeRefreshLayout_my)
    SwipeRefreshLayout swipeRefreshLayout;

    ImageLoader imageLoader;

    /**
     * Each create() call builds a fresh fragment, so a pager holding the factory makes the page
     * only when it asks for it.
     */
    public static FragmentFactory newFactory(){
        return new FragmentFactory() {
            @Override
            public Fragment create() {
                return newInstance();
            }
        };
    }

    /**
     * Takes no arguments; all state comes from the presenter, UserManager and the saved bundle.
     */
    public static MyFragment newInstance(){
        MyFragment myFragment = new MyFragment();
        return myFragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment host adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Wires the presenter with this fragment as its view and injects it into mPresenter;
        // lazyLoadData, onRefresh and requestPersonCenter all dereference mPresenter, so they
        // depend on this having run.
        MyFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        
    }

    @Override
    protected void lazyLoadData() {
        // Called by the lazy-load base class rather than from initData; onRefresh sends the same
        // three requests.
        mPresenter.loadUserInfo();
        mPresenter.loadJudgeInfo();
        mPresenter.loadPersonCenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are attached once here; showEmpty and updateValidateStatus may later remove
        // the identity row's listener.
        bindClickListeners();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // On recreation, redraws the header from the cached user at once and restores the counter
        // texts saved in onSaveInstanceState; the keys must match those used there, and count and
        // flow fall back to "0" when absent.
        if(savedInstanceState != null){
            showEmpty();
            tvCount.setText(savedInstanceState.getString("count", "0"));
            tvFlow.setText(savedInstanceState.getString("flowt", "0"));
            tvFlowUnit.setText(savedInstanceState.getString("flowtUnit", ""));
        }

    }

    /**
     * Every listener is this fragment, so onClick picks the destination by view id.
     */
    void bindClickListeners(){
        ivThumb.setOnClickListener(this);
        tvGrade.setOnClickListener(this);
        tvName.setOnClickListener(this);
        tvSigne.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        ivQr.setOnClickListener(this);
        tvChargeIm.setOnClickListener(this);
        tvDynamicCode.setOnClickListener(this);
        tvMyQr.setOnClickListener(this);
        tvWeekly.setOnClickListener(this);
        tvMyOrder.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        llIdentity.setOnClickListener(this);
        llMsg.setOnClickListener(this);
        tvProfile.setOnClickListener(this);
        tvMember.setOnClickListener(this);
        tvInvite.setOnClickListener(this);
        tvFeedback.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        tvHelpCenter.setOnClickListener(this);
        tvMyCls.setOnClickListener(this);
        tvBlackList.setOnClickListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Returns before the precondition check, so a null message is ignored instead of raising.
        if (message == null) return;
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    KProgressHUD progressHud;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the HUD only when one exists and is still showing, so the dialog does not
        // outlive the fragment.
        if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
    }

    @Override
    public void hideLoading() {
        // Loading is shown through the pull-to-refresh spinner, so this also stops a spinner
        // started by the user's pull.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Despite its name, renders the user cached in UserManager; with no cached user it returns at
     * once and changes nothing.
     */
    @Override
    public void showEmpty() {
        if(UserManager.getInstance().getUserInfo() == null) return;
        UserInfo info = UserManager.getInstance().getUserInfo();

        // The blacklist and class rows and their dividers are visible only when role and
        // accreditation both equal 2; otherwise GONE removes them from the layout.
        tvBlackList.setVisibility(info.getUserRole() == 2 && info.getIsAccreditation() == 2 ? View.VISIBLE : View.GONE);
        vBlackDiv.setVisibility(info.getUserRole() == 2 && info.getIsAccreditation() == 2 ? View.VISIBLE : View.GONE);

        tvMyCls.setVisibility(info.getUserRole() == 2 && info.getIsAccreditation() == 2 ? View.VISIBLE : View.GONE);
        vClsDiv.setVisibility(info.getUserRole() == 2 && info.getIsAccreditation() == 2 ? View.VISIBLE : View.GONE);

        RequestBuilder<Drawable> builder;
        RequestOptions options;
        // A remote head URL is loaded with disk and memory caching turned off, so a new picture at
        // the same URL appears on the next redraw; otherwise the image comes from
        // BitmapUtils.resolveHead with normal caching, and both are cropped to a circle.
        if(!TextUtils.isEmpty(info.getHeadUrl())){
            builder = Glide.with(this).load(info.getHeadUrl());
            options = RequestOptions.bitmapTransform(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
        }else {
            builder = Glide.with(this).load(BitmapUtils.resolveHead(info.getUserHead(), getContext()));
            options = RequestOptions.bitmapTransform(new CircleCrop());
        }

        builder.apply(options)
                .into(ivThumb);

        // Accreditation 2 hides the identity row, while 0, 1 and 3 show it; any other value leaves
        // its visibility as it was.
        if(info.getIsAccreditation() == 2){
            llIdentity.setVisibility(View.GONE);
            vLineIdentity.setVisibility(View.GONE);
        }else if(info.getIsAccreditation() == 0){
            llIdentity.setVisibility(View.VISIBLE);
            vLineIdentity.setVisibility(View.VISIBLE);
            tvIdentityStatus.setText("");
        }else if(info.getIsAccreditation() == 3){
            llIdentity.setVisibility(View.VISIBLE);
            vLineIdentity.setVisibility(View.VISIBLE);
            tvIdentityStatus.setText("");
        }else if(info.getIsAccreditation() == 1){
            llIdentity.setVisibility(View.VISIBLE);
            vLineIdentity.setVisibility(View.VISIBLE);
            // For status 1 the row stays visible but loses its click listener, so tapping it no
            // longer opens ValidateIdActivity; updateValidateStatus does the same.
            llIdentity.setOnClickListener(null);
            tvIdentityStatus.setText("");
        }

        // The QR icon uses INVISIBLE so it keeps its space in the header, while the QR row uses
        // GONE and collapses.
        ivQr.setVisibility(info.getOpenQrCode() == 1 ? View.VISIBLE : View.INVISIBLE);
        tvMyQr.setVisibility(info.getOpenQrCode() == 1 ? View.VISIBLE : View.GONE);
        // Falls back to the phone number when the name is null or empty; signature and grade fall
        // back to fixed prompt texts.
        tvName.setText(TextUtils.isEmpty(info.getUserName()) ? info.getUserPhone(): info.getUserName());
        tvSigne.setText(TextUtils.isEmpty(info.getMySign()) ? "你还没有签名, 去添加签名吧!" : info.getMySign());
        tvGrade.setText(TextUtils.isEmpty(info.getGradeName()) ? "去添加年级吧!" : info.getGradeName());
    }

    /**
     * The tag must match the poster's string exactly; the Integer payload is ignored and the
     * header is redrawn from UserManager's cache.
     */
    @Subscriber(tag = "update_unserinfo")
    private void updateUserWithTag(Integer message){
        timber.log.Timber.tag(TAG).w("====================get eventTag===============");
        showEmpty();
    }

    /** Posted when a question is collected or dropped, or a message read. */
    @Subscriber(tag = "request_person_center")
    private void requestPersonCenter(Integer message){
        // Reloads only the person-center data, leaving user and judge info untouched.
        mPresenter.loadPersonCenter();
    }

    @Subscriber(tag = "UPDATE_VALIDATE_STATUS")
    private void updateValidateStatus(Integer message){
        // Payload ignored; clears the status text and disables the identity row's tap, as the
        // accreditation-1 branch of showEmpty does.
        timber.log.Timber.tag(TAG).w("====================updateValidateStatus===============");
        tvIdentityStatus.setText("");
        llIdentity.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Stays null for any id with no case, and then nothing is started.
        Class cls = null;
        switch (v.getId()){
            case R.id.tv_my_order:
                cls = MyOrderActivity.class;
                break;
            case R.id.tv_collection:
                cls = QuestionStoreActivity.class;
                break;
            case R.id.tv_cls:
                cls = MyClsActivity.class;
                break;
            case R.id.ll_my_msg:
                cls = MsgActivity.class;
                break;
            case R.id.tv_help:
                cls = HelpCenterActivity.class;
                break;
            case R.id.tv_feedback:
                cls = FeedbackActivity.class;
                break;
            case R.id.tv_setting:
                cls = SettingActivity.class;
                break;
            // Avatar, name, grade, signature and profile row all open the profile screen.
            case R.id.iv_thumb:
            case R.id.tv_name:
            case R.id.tv_grade:
            case R.id.tv_profile:
            case R.id.tv_signed:
                cls = ProfileActivity.class;
                break;
            case R.id.tv_member:
            case R.id.tv_charge_im:
                cls = PayCenterActivity.class;
                break;
            case R.id.ll_identity:
                cls = ValidateIdActivity.class;
                break;
            case R.id.tv_dynamic_code:
                cls = DynamicCodeActivity.class;
                break;
            case R.id.tv_my_qr:
            case R.id.iv_qr:
                cls = ExclusiveCodeActivity.class;
                break;
            case R.id.tv_check:
                cls = SignedActivity.class;
                break;
            case R.id.tv_black:
                cls = BlackListActivity.class;
                break;
            case R.id.tv_my_weekly:
                cls = StudyWeeklyActivity.class;
                break;
        }
        if(cls != null){
            // Starts the activity by class only, with no extras.
            com.jess.arms.utils.ArmsUtils.startActivity(cls);
        }
    }

    @Override
    public void showJudgeInfo(JudgeInfo judgeInfo) {
        // A null result leaves the previous counter texts in place.
        if (judgeInfo == null) return;
        tvCount.setText(judgeInfo.getCount()+"");
        // Flow above 1,048,576 is divided by 1,048,576, otherwise by 1,024: 3,145,728 gives 3.0,
        // 2,048 gives 2.0, and exactly 1,048,576 takes the else branch and gives 1024.0.
        if(judgeInfo.getFlow() > 1024 * 1024){
            tvFlow.setText(String.format("", judgeInfo.getFlow()/(1024 * 1024.0f)));
            tvFlowUnit.setText("");
        }else{
            tvFlow.setText(String.format("", judgeInfo.getFlow()/1024f));
            tvFlowUnit.setText("");
        }
    }

    @Override
    public void showPersonCenter(PersonCenter personCenter) {
        if (personCenter == null) return;
        // Appends the count after the label and two spaces, replacing the row's text on every
        // load.
        tvCollection.setText("我的收藏  " + personCenter.getCollectionCount());
    }

    @Override
    public void onRefresh() {
        // Same three requests as lazyLoadData; the spinner stops only when hideLoading is called.
        mPresenter.loadUserInfo();
        mPresenter.loadJudgeInfo();
        mPresenter.loadPersonCenter();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the displayed texts rather than the raw values, so a restore shows them without a
        // new request; initData reads them back under the same keys.
        outState.putString("count", tvCount.getText().toString());
        outState.putString("flowt", tvFlow.getText().toString());
        outState.putString("flowtUnit", tvFlowUnit.getText().toString());
        super.onSaveInstanceState(outState);
    }
}
