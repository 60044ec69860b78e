// Stand-in for MVPArms (com.jess.arms), not served by any registry: a RecyclerView ViewHolder whose views are bound with ButterKnife and that shows one item.
package com.jess.arms.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /** Shows the item at that adapter position. */
    public abstract void setData(@NonNull T data, int position);
}
