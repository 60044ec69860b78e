/*
 * Static setters that each write one value straight into a ListenerPaperPresenter field. The
 * values are the application, image loader, app manager, error handler, a subject id and a paper
 * id. Because the setters assign fields directly, those fields must be reachable from this
 * package, and renaming a field means changing its setter too.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenerPaperPresenter_MembersInjector
    implements MembersInjector<ListenerPaperPresenter> {

  public static void injectApplication(ListenerPaperPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ListenerPaperPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ListenerPaperPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Boxed Integer, so a null argument is stored as null rather than failing here.
   */
  public static void injectSubjectId(ListenerPaperPresenter instance, Integer subjectId) {
    instance.subjectId = subjectId;
  }

  public static void injectPaperId(ListenerPaperPresenter instance, String paperId) {
    instance.paperId = paperId;
  }


  public static void injectErrorHandler(ListenerPaperPresenter instance,
          RxErrorHandler rxErrorHandler){
    instance.rxErrorHandler = rxErrorHandler;
  }

    /**
     * Sets no fields; the presenter's fields are filled only when the static setters are called
     * directly.
     */
    @Override
    public void injectMembers(ListenerPaperPresenter instance) {
        // Do nothing.
    }
}
