/*
 * Provides a new, empty ArrayList of ClsMember on every get() call, so two calls never return the
 * same list instance.
 */
package com.example.df.zhiyun.user.di.module;

import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/** The (initially empty) member list ClsMemberAdapter shows. */
public final class ClsMemberListFactory implements Factory<List<ClsMember>> {
  @Override
  public List<ClsMember> get() {
    return new ArrayList<>();
  }

  public static ClsMemberListFactory provideMembers() {
    return new ClsMemberListFactory();
  }
}
