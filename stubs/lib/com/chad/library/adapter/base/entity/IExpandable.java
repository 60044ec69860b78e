// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), not served by any registry: an item of a tree list
// whose children BaseQuickAdapter.expand/collapse insert into or remove from the adapter data.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of this item in the tree (0 for top-level items). */
    int getLevel();
}
