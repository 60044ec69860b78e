/*
 * Static setters that write injected values straight into PreviewHomeworkActivity's
 * package-visible fields: the HUD, pay status, launch position, subject id and paper id. Each one
 * assigns its argument as given, null included. paperId decides in setupViews whether the card
 * icon works and payStatus backs isPaid, so both must be set before setupViews runs.
 */
package com.example.df.zhiyun.preview.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class PreviewHomeworkActivity_MembersInjector implements dagger.MembersInjector<PreviewHomeworkActivity> {

    public static void injectProgressHud(PreviewHomeworkActivity instance, KProgressHUD progressHud) {
        instance.progressHud = progressHud;
    }

    public static void injectPayStatus(PreviewHomeworkActivity instance, Integer payStatus) {
        instance.payStatus = payStatus;
    }

    /**
     * This is the string showQuestions(List) later passes to switchToPosition, in the form "<page>[-<sub
     * page>]".
     */
    public static void injectPageIndex(PreviewHomeworkActivity instance, String pageIndex) {
        instance.pageIndex = pageIndex;
    }

    public static void injectSubjectId(PreviewHomeworkActivity instance, Integer subjectId) {
        instance.subjectId = subjectId;
    }

    public static void injectPaperId(PreviewHomeworkActivity instance, String paperId) {
        instance.paperId = paperId;
    }

  @Override
  public void injectMembers(PreviewHomeworkActivity instance) {
    // Do nothing.
  }
}
