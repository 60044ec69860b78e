package com.example.df.zhiyun.util;

import com.example.df.zhiyun.app.UserManager;

/**
 * The signed-in session as the preview screens read it: the current user's id (from UserManager).
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return UserManager.getInstance().getUserInfo() == null ? null : UserManager.getInstance().getUserInfo().getId();
    }
}
