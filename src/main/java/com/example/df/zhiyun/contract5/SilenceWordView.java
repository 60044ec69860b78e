/*
 * Lets a presenter push three boolean flags to the view and apply add, update, select, remove and
 * delete actions to single SilenceWord items.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.jess.arms.mvp.IView;

public interface SilenceWordView extends IView {
    void setAutoSilence(boolean auto_silence);

    void setVibrate(boolean vibrate);

    void setSilenceEnabled(boolean b);

    void addSilenceWord(SilenceWord w);
    
    void updateSilenceWord(SilenceWord w);
    
    void selectSilenceWord(SilenceWord w);

    void removeSilenceWord(SilenceWord w);

    void deleteSilenceWord(SilenceWord w);
}
