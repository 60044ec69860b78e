// Stand-in for MVPArms (com.jess.arms), not served by any registry: the model side of a screen.
package com.jess.arms.mvp;

public interface IModel {
    /** Called by the presenter when the screen ends. */
    void onDestroy();
}
