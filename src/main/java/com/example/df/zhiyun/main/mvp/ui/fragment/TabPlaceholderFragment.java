package com.example.df.zhiyun.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.df.zhiyun.base.mvp.ui.adapter.FragmentFactory;

/**
 * Stands in a main tab whose own fragment (教案 HomeworkFragment, 错题本 ErrorExerFragment, 我的
 * MyFragment) is not in the build yet: it shows the tab's title only.
 */
public class TabPlaceholderFragment extends Fragment {

    public static FragmentFactory createFragmentFactory(final String title) {
        return new FragmentFactory() {
            @Override
            public Fragment create() {
                TabPlaceholderFragment fragment = new TabPlaceholderFragment();
                Bundle args = new Bundle();
                args.putString("title", title);
                fragment.setArguments(args);
                return fragment;
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(getArguments() != null ? getArguments().getString("title") : null);
        return text;
    }
}
