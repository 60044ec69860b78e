/*
 * View contract a presenter drives to toggle the playing state, show a SceneItem2 as a scene,
 * detail or titled scene, and obtain RxPermissions.
 */
package com.example.df.zhiyun.oral.mvp.contract;

import com.example.df.zhiyun.mvp.model.item.SceneItem2;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface SceneView extends IView {
    void setPlaying(boolean playing);

    void showScene(SceneItem2 scene);

    void showDetail(SceneItem2 scene);

    void showSceneWithTitle(String title, SceneItem2 scene);

    RxPermissions getRxPermissions();
}
