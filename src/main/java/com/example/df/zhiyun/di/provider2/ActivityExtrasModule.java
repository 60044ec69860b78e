/*
 * Static providers that build a loading HUD and read launch extras for a screen whose
 * QuestionListView is itself the Activity. Each one casts the view to Activity, or to Context, and
 * pulls one value from its Intent. String extras go through IntentUtils.getStringExtra, and int
 * extras come from getIntExtra with a default of 0. Factories such as CountFactory and
 * ExamTypeFactory wrap these methods and null-check what they return.
 */
package com.example.df.zhiyun.di.provider2;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ActivityExtrasModule {
  /**
   * The view must be a Context or the cast throws ClassCastException. The HUD spins
   * indeterminately, can be cancelled by the user and dims the screen behind it to half.
   */
  static KProgressHUD provideLoadingHud(QuestionListView view) {
    KProgressHUD hud = KProgressHUD.create((Context) view);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(true);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

  static String provideHomeworkId(QuestionListView view) {
    return IntentUtils.getStringExtra(((Activity) view).getIntent(), "homeworkId");
  }

  static String provideStudentId(QuestionListView view) {
    return IntentUtils.getStringExtra(((Activity) view).getIntent(), "studentId");
  }

  /**
   * The page index is read as a String extra, unlike the int extras below.
   */
  static String providePageIndex(QuestionListView view) {
    return IntentUtils.getStringExtra(((Activity) view).getIntent(), "pageIndex");
  }

  static String provideUrl(QuestionListView view) {
    return IntentUtils.getStringExtra(((Activity) view).getIntent(), "url");
  }

  static String providePaperId(QuestionListView view) {
    return IntentUtils.getStringExtra(((Activity) view).getIntent(), "paperId");
  }

  /**
   * A missing int extra yields 0, so each boxed Integer returned from here on is never null.
   */
  static Integer providePay(QuestionListView view) {
    return ((Activity) view).getIntent().getIntExtra("pay", 0);
  }

  static Integer provideCount(QuestionListView view) {
    return ((Activity) view).getIntent().getIntExtra("count", 0);
  }

  static Integer provideGroupId(QuestionListView view) {
    return ((Activity) view).getIntent().getIntExtra("groupId", 0);
  }

  static Integer provideExamType(QuestionListView view) {
    return ((Activity) view).getIntent().getIntExtra("examintype", 0);
  }

  static Integer provideSubjectId(QuestionListView view) {
    return ((Activity) view).getIntent().getIntExtra("subjectId", 0);
  }

  static Integer provideType(QuestionListView view) {
    return ((Activity) view).getIntent().getIntExtra("type", 0);
  }
}
