// Stand-in for MVPArms (com.jess.arms), not served by any registry: the presenter side of a screen.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called when the presenter is made. */
    void onStart();

    /** Called by the activity or fragment when it is destroyed. */
    void onDestroy();
}
