/*
 * List entry wrapping a SceneDetail with an item type that, unlike the other item classes here,
 * can be changed after construction.
 */
package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.df.zhiyun.mvp.model.entity.SceneDetail;

public class SceneItem2 implements MultiItemEntity {
    /**
     * Not taken from the SceneDetail; starts at 0.0 and changes only through setScore.
     */
    private float score;
    private int itemType;
    private SceneDetail sceneDetail;

    public SceneItem2(int itemType, SceneDetail sceneDetail) {
        this.itemType = itemType;
        this.sceneDetail = sceneDetail;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setItemType(int itemType) {
        this.itemType=itemType;
    }

    public SceneDetail getSceneDetail() {
        return sceneDetail;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
