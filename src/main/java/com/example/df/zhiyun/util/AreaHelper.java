package com.example.df.zhiyun.util;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;

/**
 * The area the lists are loaded for: the signed-in user's area (0 when nobody is signed in).
 */
public class AreaHelper {
    public static int getAreaId() {
        UserInfo user = UserManager.getInstance().getUserInfo();
        return user == null ? 0 : user.getArea();
    }
}
