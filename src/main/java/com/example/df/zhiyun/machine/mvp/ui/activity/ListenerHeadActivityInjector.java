package com.example.df.zhiyun.machine.mvp.ui.activity;

import dagger.MembersInjector;

public final class ListenerHeadActivityInjector implements MembersInjector<ListenerHeadActivity> {
    @Override
    public void injectMembers(ListenerHeadActivity instance) {

    }

    public static void injectHeadCount(ListenerHeadActivity activity, Integer integer) {
        activity.type = integer;
    }

    public static void injectHeadTitle(ListenerHeadActivity activity, String id) {
        activity.id=id;
    }

    public static void injectHeadSubtitle(ListenerHeadActivity activity, String name) {
        activity.name=name;
    }
}
