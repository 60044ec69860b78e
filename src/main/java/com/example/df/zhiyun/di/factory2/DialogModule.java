/*
 * Static helpers that build a calendar's HUD and grid layout, both from the view's context.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.AdapterView;
import com.kaopiz.kprogresshud.KProgressHUD;

/** The sign-in calendar (an AdapterView): a 7-column grid and the HUD (same settings as DialogHudModule). */
public abstract class DialogModule {
    /**
     * Each call returns a new spinner HUD that the user cannot cancel and that dims the background
     * to half.
     */
    static KProgressHUD provideDialogHud(AdapterView view) {
        KProgressHUD hud = KProgressHUD.create(view.getContext());
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    static RecyclerView.LayoutManager provideLayoutManager(AdapterView view) {
        // With seven columns, 31 day cells fill four full rows and three cells of a fifth.
        return new GridLayoutManager(view.getContext(), 7);
    }
}
