package com.example.df.zhiyun.mvp.model.entity;

/**
 * One oral training as loadScenes returns it: its name, its id (opens the exercise screen) and its
 * cover image url.
 */
public class OralScene {
    private String name;
    private String oralTrainId;
    private String coverUrl;

    public String getName() {
        return name;
    }

    public String getOralTrainId() {
        return oralTrainId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
