/*
 * Renders a tree of BookInfo nodes, each wrapped in an ExpandableTypedItem, as an indented
 * expandable list in which every item type uses the same row layout. convert gives nodes with
 * children an expandable binding, where a tap toggles the node, and gives all other nodes a leaf
 * binding whose icons depend on mode and on whether the node has questions. buildPath turns a
 * JumpInfo into one child index per level, and expandToPath collapses the tree and re-opens it
 * along those indexes. setNewData keeps a reference to the list so collapseAll can scan it, while
 * setMode and setType only store values that later binds and path builds read.
 */
package com.example.df.zhiyun.book.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.JumpInfo;
import com.example.df.zhiyun.mvp.model.item.ExpandableTypedItem;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class IntensiveTrainingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Last list given to setNewData; it is null until then, and in that case collapseAll does
     * nothing.
     */
    List<MultiItemEntity> entities;
    /**
     * Horizontal padding unit in pixels; it stays 0 until the first convert computes 15dp from the
     * row's context.
     */
    private int indentWidth;
    /**
     * Section type of this adapter; buildPath only answers jumps whose type string equals this
     * number in decimal, so 5 matches "5".
     */
    private int type = 0;
    /**
     * Chooses icons: modes 1 and 4 each get their own right icon, any other value gets the default
     * one, and only mode 4 shows the left icon.
     */
    private int mode = 1;

    public IntensiveTrainingAdapter(List<MultiItemEntity> data) {

        super(data);
        // All ten item types, 0 to 9, use the item_intensive layout, so rows differ only in how
        // convert binds them.
        addItemType(0, R.layout.item_intensive);
        addItemType(1, R.layout.item_intensive);
        addItemType(2, R.layout.item_intensive);
        addItemType(3, R.layout.item_intensive);
        addItemType(4, R.layout.item_intensive);
        addItemType(5, R.layout.item_intensive);
        addItemType(6, R.layout.item_intensive);
        addItemType(7, R.layout.item_intensive);
        addItemType(8, R.layout.item_intensive);
        addItemType(9, R.layout.item_intensive);
    }

    private void collapseAll() {

        if (entities == null) {
            return;
        }

        for (int i = 0; i < entities.size(); ++i) {

            MultiItemEntity entity = entities.get(i);
            // Only entries that are expandable and currently open are collapsed; passing false
            // turns off the collapse animation.
            if (entity instanceof AbstractExpandableItem && ((AbstractExpandableItem) entity).isExpanded())
                collapse(i, false);
        }
    }

    private void convertExpandable(final BaseViewHolder holder, final ExpandableTypedItem item) {
        BookInfo model = (BookInfo) item.getData();
        ((ConstraintLayout) holder.getView(R.id.cl_intensive)).setPadding(indentWidth * (item.getLevel() + 1), 0, indentWidth, 0);
        holder.setText(R.id.tv_name, model.getName());

        // A node counts as expandable only when its child list is non-null and non-empty.
        boolean isExpandable = model.getList() != null && model.getList().size() > 0;

        if (isExpandable)
            bindExpandable(holder, item, model);
        else
            bindLeaf(holder, model);
    }

    private void bindExpandable(final BaseViewHolder holder, final ExpandableTypedItem item, BookInfo model) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than at bind time, because
                // opening or closing earlier rows shifts this row's index.
                int pos = holder.getAdapterPosition();
                if (item.isExpanded()) {
                    collapse(pos);
                } else {
                    expand(pos);
                }
            }
        });

        // The arrow points up while the node is expanded and down while it is collapsed; both side
        // icons are removed, so parent rows offer no question actions.
        holder.setVisible(R.id.iv_arrow, true);
        holder.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.mipmap.arrow_up_grey : R.mipmap.arrow_down_grey);
        holder.setGone(R.id.iv_left, false);
        holder.setGone(R.id.iv_right, false);
    }

    private void bindLeaf(BaseViewHolder holder, BookInfo model) {

        // INVISIBLE keeps the arrow's space so leaf titles line up with parents; the click
        // listener is cleared because a recycled holder may still carry a parent's toggle
        // listener.
        holder.setVisible(R.id.iv_arrow, false);
        holder.itemView.setOnClickListener(null);
        bindRightIcon(holder, model);
        bindLeftIcon(holder, model);
    }

    /**
     * 按路径逐级展开
     *
     * @param path：路径
     * @param list：集合
     * @param index：当前层级
     */
    private void expandPath(List<Integer> path, List<MultiItemEntity> list, int index) {

        // Recursion ends once every level of the path has been used.
        if (index >= path.size())
            return;

        // path[index] selects a child at this level, and an index past the end stops expansion
        // without error; for example, path [2, 0] opens the third top-level node and then its
        // first child.
        int position = path.get(index);
        if (list != null && position < list.size()) {
            AbstractExpandableItem entity = (AbstractExpandableItem) list.get(position);
            // expand needs the node's position in the flat adapter list, which moves as ancestors
            // open, so the position is looked up in getData() at each step.
            expand(getData().indexOf(entity));
            expandPath(path, entity.getSubItems(), index + 1);
        }
    }

    private int getModeIcon() {

        if (mode == 1)
            return R.mipmap.answer_gd;
        else if (mode == 4)
            return R.mipmap.ic_fx;

        return R.mipmap.insp_gd;
    }

    // 设置左边图标
    private void bindLeftIcon(BaseViewHolder holder, BookInfo model) {

        // The left icon appears only in mode 4 for nodes that have questions, and it is then
        // registered for child clicks.
        if (model.getIsHaveQuestion() && mode == 4) {
            holder.addOnClickListener(R.id.iv_left);
            holder.setGone(R.id.iv_left, true);
            holder.setImageResource(R.id.iv_left, R.mipmap.ic_yx);
        } else
            holder.setGone(R.id.iv_left, false);
    }

    // 设置右边的图标，如果有提问则显示
    private void bindRightIcon(BaseViewHolder holder, BookInfo model) {

        // Visibility of the right icon follows isHaveQuestion, and its image comes from
        // getModeIcon.
        holder.setVisible(R.id.iv_right, model.getIsHaveQuestion());
        if (model.getIsHaveQuestion()) {
            holder.addOnClickListener(R.id.iv_right);
            holder.setImageResource(R.id.iv_right, getModeIcon());
        }
    }

    public List<Integer> buildPath(JumpInfo jump, BookSystem sysInfo) {

        if (sysInfo == null || jump == null)
            return null;

        // Jumps meant for a different section type yield null, so this adapter ignores them.
        if (!TextUtils.equals(jump.getType(), Integer.toString(type)))
            return null;

        List<Integer> path = new ArrayList<>();
        if (sysInfo.getTeachInfo() == null)
            return null;

        for (int i = 0; i < sysInfo.getTeachInfo().size(); ++i) {
            BookInfo info = sysInfo.getTeachInfo().get(i);
            // Each top-level node whose teachId equals jump.getFirst() adds its own index and then
            // the index of every child whose teachId matches jump.getSecond(); a match at top
            // index 1 with child 3 gives [1, 3], and no match gives an empty list, which
            // expandToPath ignores.
            if (TextUtils.equals(info.getTeachId(), jump.getFirst())) {

                path.add(i);
                List<BookInfo> sub = info.getList();
                if (sub != null) {
                    for (int j = 0; j < sub.size(); ++j) {
                        if (TextUtils.equals(sub.get(j).getTeachId(), jump.getSecond()))
                            path.add(j);
                    }
                }
            }
        }
        return path;
    }

    public void setPosition(int position) {
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The value is computed once, on the first bind, because a Context is only reached here
        // through the row view.
        if (indentWidth <= 0)
            indentWidth = ArmsUtils.dip2px(helper.itemView.getContext(), 15);

        convertExpandable(helper, (ExpandableTypedItem) item);
    }

    public void expandToPath(List<Integer> path) {
        if (path == null || path.size() == 0)
            return;

        // Collapsing first leaves the requested path as the only open branch before expansion
        // starts again from the root list.
        collapseAll();
        expandPath(path, getData(), 0);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIndent(int indent) {

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setNewData(@Nullable List<MultiItemEntity> data) {
        // The reference is kept so that collapseAll can find open nodes later.
        super.setNewData(data);
        this.entities = data;
    }
}
