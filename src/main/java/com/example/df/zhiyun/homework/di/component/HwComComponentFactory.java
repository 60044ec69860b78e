/*
 * Sets a presenter on a PrevHWcomFragment. The builder takes the app component and a HomeworkView,
 * and build checks that both are set. inject then makes a new model through the model factory,
 * wraps it with the view in a new presenter, and sets that presenter on the fragment.
 */
package com.example.df.zhiyun.homework.di.component;

import com.example.df.zhiyun.contract3.HomeworkView;
import com.example.df.zhiyun.preview.mvp.model.PrevHWcomModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWcomPresenter;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcomFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects PrevHWcomFragment (a plain question page with its analysis): a new model and presenter per
 * built component.
 */
public final class HwComComponentFactory {
    /**
     * Both are set once by build and cannot be null, since the builder rejects null and build
     * rejects unset values.
     */
    private final AppComponent appComponent;
    private final HomeworkView view;

    private HwComComponentFactory(AppComponent appComponent, HomeworkView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached. Each call builds a new model and a new presenter, so two fragments
     * injected through one instance get separate presenters over the same view.
     */
    public void inject(PrevHWcomFragment fragment) {
        PrevHWcomPresenter presenter = new PrevHWcomPresenter(
                PrevHWcomModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get(),
                view);
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomeworkView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HomeworkView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The app component is checked before the view, so with both unset the error names
         * AppComponent.
         */
        public HwComComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, HomeworkView.class);
            return new HwComComponentFactory(appComponent, view);
        }
    }
}
