// Stand-in for MVPArms (com.jess.arms), not served by any registry: a small key/value cache.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

import java.util.Set;

public interface Cache<K, V> {
    int size();

    @Nullable
    V get(K key);

    /** Stores the value; returns the one it replaced, if any. */
    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}
