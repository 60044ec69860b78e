package com.example.df.zhiyun.util;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;

/**
 * The area the user has chosen on the home screen (the area of the lists the other screens ask
 * for), kept while the app runs. Before a choice it is the user's own area, else area 1.
 */
public class AreaHelper {
    private static volatile int areaId;

    private AreaHelper() {
    }

    public static void saveAreaId(int id) {
        areaId = id;
    }

    public static int getAreaId() {
        if (areaId != 0) {
            return areaId;
        }
        UserInfo user = UserManager.getInstance().getUserInfo();
        return user != null && user.getArea() != 0 ? user.getArea() : 1;
    }
}
