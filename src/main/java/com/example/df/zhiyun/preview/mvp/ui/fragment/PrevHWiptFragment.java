package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;

/**
 * The fill-in-the-blank (type "2") analysis page of the homework preview: the question's stem and
 * content with its answer and analysis, as the short-answer page shows them.
 */
public class PrevHWiptFragment extends PrevHWsmpFragment {

  public static PrevHWiptFragment newInstance(int index, int total, int navigation) {
    PrevHWiptFragment fragment = new PrevHWiptFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", index);
    bundle.putInt("total", total);
    bundle.putInt("navigation", navigation);
    fragment.setArguments(bundle);
    return fragment;
  }
}
