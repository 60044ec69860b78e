/*
 * Shows the comments on one question in a list with pull-to-refresh and load-more, and lets the
 * user send a comment or like one. initData wires the injected adapter, layout manager and item
 * decoration, then asks the presenter for the first page. A refresh requests comments with true
 * and load-more with false; sending reaches sendComment from either the send button or the
 * keyboard, and a like reaches likeComment with the tapped item's position.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.ResolveCommentComponent2;
import com.example.df.zhiyun.di.component2.ResolveCommentComponent;
import com.example.df.zhiyun.mvp.contract2.CommentListView;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentItem;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentSet;
import com.example.zhiyun.machine.mvp.presenter.ResolveCommentPresenter;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveCommentsAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ResolveCommentActivity extends BaseActivity<ResolveCommentPresenter>
                                    implements CommentListView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_count_all)
    TextView tvCountAll;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * These are not bound views: the component fills them in setupActivityComponent, and
     * initRecyclerView uses them as they are, so they must be set before initData runs.
     */
    BaseQuickAdapter commentAdapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.ItemDecoration itemDecoration;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resolve_comment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ResolveCommentComponent2.Builder builder = ResolveCommentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSwipeRefresh();
        initRecyclerView();
        tvSend.setOnClickListener(this);
        // The keyboard's send action arrives with a null key event, so the event is checked before
        // its key code is read; returning true marks the action as consumed.
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //若是按回车键或输入法发送键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    mPresenter.sendComment(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // true asks for a fresh first page, the same call onRefresh makes.
        mPresenter.requestComments(true);
    }

    /**
     * Passes the question id under the questionId extra; ResolveActivity's onClick supplies the id
     * of the current question.
     */
    public static void start(Context context, String id) {
        Intent it = new Intent(context, ResolveCommentActivity.class);
        it.putExtra("questionId", id);
        ArmsUtils.startActivity(it);
    }

    @Override
    public void showComments(CommentSet commentSet) {
        tvCountAll.setText(String.format("", commentSet.getCount()));
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);

        // The refresh spinner cycles through these four holo colours.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                                                   android.R.color.holo_red_light,
                                                   android.R.color.holo_orange_light,
                                                   android.R.color.holo_green_light
        );
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        commentAdapter.setOnItemChildClickListener(this);
        // Load-more is attached together with recyclerView and switched on before the adapter is
        // set on the list.
        commentAdapter.setOnLoadMoreListener(this, recyclerView);
        commentAdapter.setEnableLoadMore(true);
        recyclerView.setAdapter(commentAdapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // The swipe layout's spinner serves as the loading indicator for both showLoading and
        // hideLoading.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Toggles the like state of the row at position; commentAdapter must be a
     * ResolveCommentsAdapter, or the cast throws.
     */
    @Override
    public void setPage(int position){
        ((ResolveCommentsAdapter) commentAdapter).toggleLike(position);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // A true value clears the input box, and in both cases the soft keyboard is hidden from
        // etComment.
        if (refresh) {
            etComment.setText("");
        }
        showMessage("");
        DeviceUtils.hideSoftKeyboard(this, etComment);
    }

    @Override
    public void onClick(View view) {
        // Only tvSend registers this listener, and the current text is passed on with no checks
        // here.
        mPresenter.sendComment(etComment.getText().toString());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped comment from commentAdapter's data at the same position and hands both
        // to the presenter.
        CommentItem item = (CommentItem) commentAdapter.getData().get(position);
        mPresenter.likeComment(position, item);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page.
        mPresenter.requestComments(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more asks for the following page by passing false.
        mPresenter.requestComments(false);
    }
}
