package com.example.df.zhiyun.my.mvp.ui.activity;

import c.b_2;

/**
 * setPeriodStart writes title and setPeriodEnd writes studentId. The fields are what count.
 */
public final class StudyWeeklyActivityInjector implements b_2<StudyWeeklyActivity> {
  public static void setPeriodStart(StudyWeeklyActivity instance, String title) {
    instance.title = title;
  }

  public static void setPeriodEnd(StudyWeeklyActivity instance, String studentId) {
    instance.studentId = studentId;
  }
}
