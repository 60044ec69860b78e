/*
 * Dagger member-injection helpers for BookSystemActivity. injectMembers does nothing, so each
 * field is set only when a caller invokes the matching static method with the provided value.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class BookSystemActivityInjector implements MembersInjector<BookSystemActivity> {
  @Override
  public void injectMembers(BookSystemActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHud(BookSystemActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  /**
   * The Integer is stored as given, so a null value stays null in the activity's subject field.
   */
  public static void injectSubject(BookSystemActivity instance, Integer subject) {
    instance.subject = subject;
  }

  public static void injectName(BookSystemActivity instance, String name) {
    instance.name = name;
  }

  public static void injectBookId(BookSystemActivity instance, String bookId) {
    instance.bookId = bookId;
  }

  public static void injectUrl(BookSystemActivity instance, String url) {
    instance.url = url;
  }
}
