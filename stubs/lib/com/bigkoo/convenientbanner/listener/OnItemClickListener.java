// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner), not served by any registry: told which page was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position: the index of the tapped page in the list given to setPages. */
    void onItemClick(int position);
}
