/*
 * Shows one book section's expandable tree of BookInfo nodes through the injected adapter, which
 * the fragment uses as an IntensiveTrainingAdapter. Loading starts in lazyLoadData, and the
 * presenter calls back into the view methods to show progress, pay state, messages and a path to
 * re-expand. Icon taps inside rows arrive through onItemChildClick and become openGroup or
 * openRecite calls, depending on mode and on the node's question model. A pay_status event with
 * value 1 triggers a delayed refresh while the fragment is resumed and visible.
 */
package com.example.df.zhiyun.book.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.adapter.FragmentFactory;
import com.example.df.zhiyun.book.mvp.presenter.IntensiveTrainingPresenter;
import com.example.df.zhiyun.book.mvp.ui.adapter.IntensiveTrainingAdapter;
import com.example.df.zhiyun.di.component.IntensiveTrainingComponent;
import com.example.df.zhiyun.di.component.IntensiveTrainingComponentImpl;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.model.item.ExpandableTypedItem;
import com.example.df.zhiyun.study.contract.ReciteView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class IntensiveTrainingFragment extends BaseLazyLoadFragment<IntensiveTrainingPresenter> implements ReciteView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Set through injection; initRecyclerView casts it to IntensiveTrainingAdapter before using
     * the adapter's own setters.
     */
    BaseMultiItemQuickAdapter adapter;
    RecyclerView.ItemDecoration itemDecoration;
    KProgressHUD progressHud;

    String bookId;
    String teachId;
    /**
     * Section type: it picks the header image, filters jump paths in the adapter and is passed to
     * the presenter on clicks; initRecyclerView unboxes it, so it must be set before then.
     */
    Integer type;
    Integer subject;
    Integer areaId;
    @BindView(R.id.recyclerView_content) RecyclerView recyclerView;
    @BindView(R.id.iv_book_category) ImageView ivHead;
    @BindView(R.id.ll_buy_section) LinearLayout llBuy;
    @BindView(R.id.tv_buy_section) TextView tvBuy;
    /**
     * Defaults to 1; FragmentCreator sets it after newInstance, and initRecyclerView copies it to
     * the adapter.
     */
    private int mode = 1;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ((IntensiveTrainingAdapter) adapter).setMode(mode);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        ((IntensiveTrainingAdapter) adapter).setType(type);
        ((IntensiveTrainingAdapter) adapter).setIndent(subject);
    }

    /**
     * Stores the section identifiers in the arguments Bundle under fixed keys; mode is not one of
     * them.
     */
    public static IntensiveTrainingFragment newInstance(String bookId, String teachId, int type, int subject, int areaId) {
        IntensiveTrainingFragment fragment = new IntensiveTrainingFragment();
        Bundle args = new Bundle();
        args.putString("bookid", bookId);
        args.putString("teachId", teachId);
        args.putInt("type", type);
        args.putInt("subject", subject);
        args.putInt("areaId", areaId);
        fragment.setArguments(args);
        return fragment;
    }


    private void reportItemClick(int type, BookInfo model, int viewId) {
        if (model == null)
            return;

        // In mode 4 only the two side icons can be tapped: the right icon opens the group with 2,
        // and the left icon opens it with 1.
        if (mode == 4) {
            if (viewId == R.id.iv_right)
                mPresenter.openGroup(model.getTeachId(), 2, subject, model.getName());
            else
                mPresenter.openGroup(model.getTeachId(), 1, subject, model.getName());
            return;
        }

        // Outside mode 4, mode 1 with a question model other than 1 opens a group using the
        // section type, and every other case opens recite; for example, mode 1 with model 1 gives
        // openRecite, and mode 2 always gives openRecite.
        if (mode == 1 && model.getQuestionModel() != 1) {
            mPresenter.openGroup(model.getTeachId(), type, subject, model.getName());
        } else {
            mPresenter.openRecite(model.getName(), model.getTeachId(), type, subject);
        }
    }

    /**
     * Receives events posted under the pay_status tag; only the value 1 has an effect.
     */
    @Subscriber(tag = "pay_status")
    private void updateFragemtn(Integer payed) {
        if (payed == 1) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The refresh runs 500 ms later on the list's message queue, and this check
                    // skips it if the fragment is no longer resumed and visible by then.
                    if (isResumed() && getUserVisibleHint())
                        mPresenter.refreshBookSystem();
                }
            }, 500);
        }
    }

    @Override
    protected void lazyLoadData() {
        // Starts the load; the presenter's results come back through the view methods below.
        mPresenter.loadBookSystem();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_intensive_training, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvBuy.setOnClickListener(this);
        initRecyclerView();
        // Type 5 swaps the header image, and other types keep the layout's default image.
        if (type == 5)
            ivHead.setImageResource(R.mipmap.head_ch_category);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the component from the app component and this view, then injects this fragment's
        // dependencies.
        IntensiveTrainingComponent.Builder builder = IntensiveTrainingComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is dropped before it reaches the snackbar call.
        if (message == null)
            return;
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        if (progressHud != null)
            progressHud.dismiss();
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            // A dialog that is already showing is dismissed before show, so it restarts instead of
            // being shown twice.
            if (progressHud.isShowing())
                progressHud.dismiss();
            progressHud.show();
        }
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void showRecites(List<Integer> recites) {
        // A null or empty path is ignored.
        if (recites == null || recites.size() == 0)
            return;

        // Expansion is deferred by 500 ms on the list's message queue rather than done at once.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((IntensiveTrainingAdapter) adapter).expandToPath(recites);
            }
        }, 500);
    }

    @Override
    public void showPayView(boolean required) {
        // When payment is required, the buy bar appears and the header becomes INVISIBLE, which
        // keeps its space so the layout does not shift.
        llBuy.setVisibility(required ? View.VISIBLE : View.GONE);
        ivHead.setVisibility(required ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy_section) {
            mPresenter.checkPayAndOpen();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes the adapter's flat list of visible rows, so it points at the tapped row
        // at any depth, and the view id tells which icon was tapped.
        ExpandableTypedItem item = (ExpandableTypedItem) adapter.getData().get(position);
        BookInfo model = (BookInfo) item.getData();
        reportItemClick(type, model, view.getId());
    }


    /**
     * Keeps the constructor values so the fragment can be built later, then applies mode, which
     * newInstance does not take as a parameter.
     */
    public static class FragmentCreator implements FragmentFactory {

        private int mode;
        private String bookId;
        private String teachId;
        private int type;
        private int subject;
        private int areaId;

        public FragmentCreator(String bookId, String teachId, int type, int subject, int areaId, int mode) {

            this.bookId = bookId;
            this.teachId = teachId;
            this.type = type;
            this.subject = subject;
            this.areaId = areaId;
            this.mode = mode;
        }

        @Override
        public Fragment createFragment() {
            IntensiveTrainingFragment fragment = IntensiveTrainingFragment.newInstance(bookId, teachId, type, subject, areaId);
            fragment.setMode(mode);
            return fragment;
        }
    }
}
