// Stand-in for MVPArms (com.jess.arms), not served by any registry: base presenter holding model and view and its
// AndroidEventBus registration. As in MVPArms, it observes the lifecycle of a view
// that is a LifecycleOwner (its @OnLifecycleEvent methods run), and so does a model that is a LifecycleObserver.
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, android.arch.lifecycle.LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        if (mRootView instanceof android.arch.lifecycle.LifecycleOwner) {
            android.arch.lifecycle.Lifecycle lifecycle = ((android.arch.lifecycle.LifecycleOwner) mRootView).getLifecycle();
            lifecycle.addObserver(this);
            if (mModel instanceof android.arch.lifecycle.LifecycleObserver) {
                lifecycle.addObserver((android.arch.lifecycle.LifecycleObserver) mModel);
            }
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    /** Whether this presenter receives AndroidEventBus posts (its @Subscriber methods). */
    public boolean useEventBus() {
        return true;
    }
}
