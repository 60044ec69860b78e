/*
 * A single shared instance keeps a logged-in flag for the running process only; setLoggedIn writes
 * it and nothing persists it.
 */
package com.example.df.zhiyun.util;

/**
 * App-wide flags kept for the running process.
 */
public class PreferenceHelper {
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private boolean loggedIn;

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
