package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;

/**
 * The reading material (type "5") analysis page of the homework preview: the question's stem and
 * content with its answer and analysis, as the short-answer page shows them.
 */
public class PrevHWsepFragment extends PrevHWsmpFragment {

  public static PrevHWsepFragment newInstance(int index, int total, int navigation) {
    PrevHWsepFragment fragment = new PrevHWsepFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", index);
    bundle.putInt("total", total);
    bundle.putInt("navigation", navigation);
    fragment.setArguments(bundle);
    return fragment;
  }
}
