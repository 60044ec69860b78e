/*
 * Sets the type, id and name fields of ListenerHeadActivity through static helpers, one field per
 * helper, while injectMembers does nothing to the instance.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import dagger.MembersInjector;

public final class ListenerHeadActivityInjector implements MembersInjector<ListenerHeadActivity> {
    @Override
    public void injectMembers(ListenerHeadActivity instance) {

    }

    /**
     * type is a boxed Integer, so a null argument is stored as null.
     */
    public static void injectType(ListenerHeadActivity activity, Integer type) {
        activity.type = type;
    }

    public static void injectId(ListenerHeadActivity activity, String id) {
        activity.id=id;
    }

    public static void injectName(ListenerHeadActivity activity, String name) {
        activity.name=name;
    }
}
