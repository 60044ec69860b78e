// Stand-in for MVPArms (com.jess.arms), not served by any registry: a cache whose keys made with getKeyOfKeep are
// kept for good, while other entries are dropped least-recently-used once maxSize is reached.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mKeep = new HashMap<>();
    private final LinkedHashMap<String, V> mLru;

    public IntelligentCache(final int maxSize) {
        this.mLru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /** The key under which a value is never evicted. */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    private static boolean isKeep(String key) {
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Override
    public synchronized int size() {
        return mKeep.size() + mLru.size();
    }

    @Override
    public synchronized V get(String key) {
        return isKeep(key) ? mKeep.get(key) : mLru.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? mKeep.put(key, value) : mLru.put(key, value);
    }

    @Override
    public synchronized V remove(String key) {
        return isKeep(key) ? mKeep.remove(key) : mLru.remove(key);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return isKeep(key) ? mKeep.containsKey(key) : mLru.containsKey(key);
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> keys = new HashSet<>(mKeep.keySet());
        keys.addAll(mLru.keySet());
        return keys;
    }

    @Override
    public synchronized void clear() {
        mKeep.clear();
        mLru.clear();
    }
}
