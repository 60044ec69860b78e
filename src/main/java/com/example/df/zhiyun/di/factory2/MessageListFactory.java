/*
 * Dagger factory for the message list. Every create() returns the one shared INSTANCE, and each
 * get() returns a new empty ArrayList from RecyclerViewModule, so two calls never hand out the
 * same list.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.mvp.model.entity.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageListFactory implements Factory<List<Message>> {
    /**
     * One instance is enough because the factory has no fields and no dependencies.
     */
    private static final MessageListFactory INSTANCE = new MessageListFactory();

    public static MessageListFactory create() {
        return INSTANCE;
    }

    public static List<Message> provideMessageList() {
        List<Message> provideMessageList = RecyclerViewModule.provideMessageList();
        Preconditions.checkNotNull(provideMessageList, "Cannot return null from a non-@Nullable @Provides method");
        return provideMessageList;
    }

    @Override
    public List<Message> get() {
        return provideMessageList();
    }
}
