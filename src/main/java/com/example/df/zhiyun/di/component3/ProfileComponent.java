/*
 * Declares injection into ProfileActivity, with a builder that takes a PermissionView and the app
 * component. The default appComponent and view methods only forward to withComponent and
 * withModule, so an implementation only needs the with methods.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.PermissionView;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivity;

/** Injects ProfileActivity (ProfileComponentImpl). */
public interface ProfileComponent {
  void inject(ProfileActivity activity);

  interface Builder {
    Builder withModule(PermissionView view);

    Builder withComponent(com.jess.arms.di.component.AppComponent appComponent);

    ProfileComponent build();

    /** The names ProfileActivity calls. */
    default Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return withComponent(appComponent);
    }

    default Builder view(PermissionView view) {
      return withModule(view);
    }
  }
}
