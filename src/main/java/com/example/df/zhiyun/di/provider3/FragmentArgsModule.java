/*
 * Reads the "index" and "total" ints from a SilenceWordView fragment's arguments; the view must be
 * a Fragment with arguments set, and an absent key yields 0.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v4.app.Fragment;

import com.example.df.zhiyun.contract5.SilenceWordView;

public abstract class FragmentArgsModule {
    static Integer provideIndex(SilenceWordView view) {
        return ((Fragment) view).getArguments().getInt("index");
    }

    static Integer provideTotal(SilenceWordView view) {
        return ((Fragment) view).getArguments().getInt("total");
    }
}
