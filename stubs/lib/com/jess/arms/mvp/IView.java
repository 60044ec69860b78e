// Stand-in for MVPArms (com.jess.arms), not served by any registry: the view side of a screen, as presenters call it.
package com.jess.arms.mvp;

import android.support.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /** Closing is left to the screen: the default does nothing. */
    default void killMyself() {
    }
}
