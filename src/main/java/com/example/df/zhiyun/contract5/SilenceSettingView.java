/*
 * Lets a presenter drive the silence settings screen: show silence words, read whether silence is
 * enabled or active, set a duration and three texts, toggle playback for a URL, and get
 * RxPermissions.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface SilenceSettingView extends IView {
    void showSilenceWords(List<SilenceWord> silenceWords);

    boolean isSilenceEnabled();

    void setSilenceDuration(long duration);

    void setTitle3(String title_sub);

    void setHint(String title_hint);

    void setSubtitle(String subtitle);

    RxPermissions getRxPermissions();

    void togglePlayback(String url);

    boolean isSilenceActive();
}
