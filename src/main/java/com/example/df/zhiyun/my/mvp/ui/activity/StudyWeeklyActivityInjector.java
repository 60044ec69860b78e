/*
 * Copies two strings into a StudyWeeklyActivity: setPeriodStart writes the title field and
 * setPeriodEnd writes the studentId field, while injectMembers assigns nothing.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import dagger.MembersInjector;

public final class StudyWeeklyActivityInjector implements MembersInjector<StudyWeeklyActivity> {
  @Override
  public void injectMembers(StudyWeeklyActivity instance) {
    // Do nothing.
  }

  public static void setPeriodStart(StudyWeeklyActivity instance, String title) {
    instance.title = title;
  }

  public static void setPeriodEnd(StudyWeeklyActivity instance, String studentId) {
    instance.studentId = studentId;
  }
}
