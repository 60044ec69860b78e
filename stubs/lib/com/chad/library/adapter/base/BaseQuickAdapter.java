// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), not served by any registry: a RecyclerView adapter
// over a List that inflates the item layout and calls convert(holder, item); it dispatches item and child clicks, shows
// an empty view when the list is empty, shows a load-more footer and asks for the next page near the end of the list,
// and expands/collapses tree items (IExpandable).
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    // View types of the two extra rows; item types are whatever getDefItemViewType returns.
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 1;
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 2;

    private final int layoutResId;
    private List<T> data;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private View emptyView;
    private int emptyLayoutResId;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = LoadMoreFooter.STATUS_DEFAULT;
    private boolean loadMoreEndGone;
    private int preLoadNumber = 1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    /** Fills the item's views from the item. */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    /** The adapter's live list (changes to it show after a notify call). */
    @NonNull
    public List<T> getData() {
        return data;
    }

    /** Replaces the list (the given list object itself is used) and restarts paging. */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = LoadMoreFooter.STATUS_DEFAULT;
        loadMoreEndGone = false;
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void addData(@NonNull T item) {
        addData(data.size(), item);
    }

    public void addData(@IntRange(from = 0) int position, @NonNull T item) {
        boolean wasEmpty = data.isEmpty();
        data.add(position, item);
        if (wasEmpty) {
            notifyDataSetChanged(); // the empty view / footer rows change too
        } else {
            notifyItemInserted(position);
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    public void addData(@NonNull Collection<? extends T> items) {
        if (items.isEmpty()) return;
        boolean wasEmpty = data.isEmpty();
        int start = data.size();
        data.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void remove(@IntRange(from = 0) int position) {
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    void dispatchItemChildClick(View view, int position) {
        if (onItemChildClickListener != null && position < data.size()) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---------------------------------------------------------------- empty view

    /** Shown (in place of the list) while the data is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        this.emptyLayoutResId = 0;
        if (data.isEmpty()) notifyDataSetChanged();
    }

    /** Like {@link #setEmptyView(View)}; the layout is inflated into the list when it is first shown. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        this.emptyView = null;
        this.emptyLayoutResId = layoutResId;
        if (data.isEmpty()) notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return data.isEmpty() && (emptyView != null || emptyLayoutResId != 0);
    }

    // ---------------------------------------------------------------- load more

    /** The listener is called when the list is shown up to its end (see setPreLoadNumber); enables load more. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        boolean before = showsFooter();
        this.loadMoreListener = listener;
        this.loadMoreEnabled = true;
        this.loadMoreStatus = LoadMoreFooter.STATUS_DEFAULT;
        this.loadMoreEndGone = false;
        footerChanged(before);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean before = showsFooter();
        if (enable && !loadMoreEnabled) {
            loadMoreStatus = LoadMoreFooter.STATUS_DEFAULT;
            loadMoreEndGone = false;
        }
        loadMoreEnabled = enable;
        footerChanged(before);
    }

    /** Asks for the next page when an item this many rows before the end is shown (default 1: the last item). */
    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = Math.max(0, preLoadNumber);
    }

    /** The page asked for has arrived; more may follow. */
    public void loadMoreComplete() {
        boolean before = showsFooter();
        loadMoreStatus = LoadMoreFooter.STATUS_DEFAULT;
        footerChanged(before);
    }

    /** No more pages: the footer says so. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages; gone = true hides the footer instead of showing the end text. */
    public void loadMoreEnd(boolean gone) {
        boolean before = showsFooter();
        loadMoreStatus = LoadMoreFooter.STATUS_END;
        loadMoreEndGone = gone;
        footerChanged(before);
    }

    /** Loading the page failed: the footer offers a retry on tap. */
    public void loadMoreFail() {
        boolean before = showsFooter();
        loadMoreStatus = LoadMoreFooter.STATUS_FAIL;
        footerChanged(before);
    }

    private boolean showsFooter() {
        return loadMoreListener != null && loadMoreEnabled && !data.isEmpty()
                && !(loadMoreStatus == LoadMoreFooter.STATUS_END && loadMoreEndGone);
    }

    private void footerChanged(boolean shownBefore) {
        boolean shownNow = showsFooter();
        int position = data.size();
        if (shownBefore && shownNow) {
            notifyItemChanged(position);
        } else if (shownBefore) {
            notifyItemRemoved(position);
        } else if (shownNow) {
            notifyItemInserted(position);
        }
    }

    /** Called while binding row `position`; starts a load when the row is close enough to the end. */
    private void maybeRequestMore(int position) {
        if (!showsFooter() || loadMoreStatus != LoadMoreFooter.STATUS_DEFAULT) return;
        if (position < data.size() - preLoadNumber) return;
        loadMoreStatus = LoadMoreFooter.STATUS_LOADING;
        // Not from inside the RecyclerView's layout pass: the listener usually changes the data.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreStatus == LoadMoreFooter.STATUS_LOADING && loadMoreListener != null) {
                    loadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    private void retryLoadMore() {
        if (loadMoreStatus != LoadMoreFooter.STATUS_FAIL || loadMoreListener == null) return;
        boolean before = showsFooter();
        loadMoreStatus = LoadMoreFooter.STATUS_LOADING;
        footerChanged(before);
        loadMoreListener.onLoadMoreRequested();
    }

    // ---------------------------------------------------------------- expandable items

    /** Shows the children of the IExpandable item at this position below it; returns how many rows were added. */
    public int expand(@IntRange(from = 0) int position) {
        IExpandable<?> item = expandableAt(position);
        if (item == null || item.isExpanded()) return 0;
        item.setExpanded(true);
        List<T> rows = new ArrayList<>();
        addVisibleDescendants(item, rows);
        data.addAll(position + 1, rows);
        notifyItemChanged(position);
        if (!rows.isEmpty()) notifyItemRangeInserted(position + 1, rows.size());
        return rows.size();
    }

    public int collapse(@IntRange(from = 0) int position) {
        return collapse(position, true);
    }

    /** Hides the children (and their shown children) of the item at this position; returns how many rows went. */
    public int collapse(@IntRange(from = 0) int position, boolean animate) {
        IExpandable<?> item = expandableAt(position);
        if (item == null || !item.isExpanded()) return 0;
        List<T> rows = new ArrayList<>();
        addVisibleDescendants(item, rows);
        item.setExpanded(false);
        int count = Math.min(rows.size(), data.size() - position - 1);
        data.subList(position + 1, position + 1 + count).clear();
        if (animate) {
            notifyItemChanged(position);
            if (count > 0) notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }

    private IExpandable<?> expandableAt(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable<?>) item : null;
    }

    @SuppressWarnings("unchecked")
    private void addVisibleDescendants(IExpandable<?> item, List<T> out) {
        List<?> subs = item.getSubItems();
        if (subs == null) return;
        for (Object sub : subs) {
            out.add((T) sub);
            if (sub instanceof IExpandable && ((IExpandable<?>) sub).isExpanded()) {
                addVisibleDescendants((IExpandable<?>) sub, out);
            }
        }
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (showsEmptyView()) return 1;
        return data.size() + (showsFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) return TYPE_EMPTY;
        if (position == data.size()) return TYPE_LOAD_MORE;
        return getDefItemViewType(position);
    }

    /** View type of the data item at this position (single-layout adapters: 0). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K holder;
        if (viewType == TYPE_EMPTY) {
            holder = createBaseViewHolder(emptyContainer(parent));
        } else if (viewType == TYPE_LOAD_MORE) {
            holder = createBaseViewHolder(LoadMoreFooter.create(parent.getContext()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoadMore();
                }
            });
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindItemClick(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    /** Creates the holder of a data item; the default inflates the adapter's layout. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        if (layoutResId == 0) {
            throw new IllegalStateException(getClass().getName() + " has no item layout for view type");
        }
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Wraps a view in the holder type (override if K is a subclass of BaseViewHolder). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private void bindItemClick(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION && position < data.size()) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
    }

    private View emptyContainer(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        putEmptyView(container);
        return container;
    }

    /** Makes the current empty view (inflating a layout given by id on first use) the only child of the container. */
    private void putEmptyView(ViewGroup container) {
        if (emptyView == null && emptyLayoutResId != 0) {
            emptyView = LayoutInflater.from(container.getContext()).inflate(emptyLayoutResId, container, false);
        }
        if (emptyView == null || emptyView.getParent() == container) return;
        ViewParent old = emptyView.getParent();
        if (old instanceof ViewGroup) ((ViewGroup) old).removeView(emptyView);
        container.removeAllViews();
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (!(lp instanceof FrameLayout.LayoutParams)) {
            lp = new FrameLayout.LayoutParams(lp);
        }
        container.addView(emptyView, lp);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_EMPTY) {
            putEmptyView((ViewGroup) holder.itemView);
            return;
        }
        if (type == TYPE_LOAD_MORE) {
            maybeRequestMore(position);
            LoadMoreFooter.show(holder.itemView, loadMoreStatus);
            return;
        }
        convert(holder, data.get(position));
        maybeRequestMore(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The empty view and the footer take a whole row of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup itemSpans = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_EMPTY || type == TYPE_LOAD_MORE) return grid.getSpanCount();
                    return itemSpans != null ? itemSpans.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if ((type == TYPE_EMPTY || type == TYPE_LOAD_MORE) && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
