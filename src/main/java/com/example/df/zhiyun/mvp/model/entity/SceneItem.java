/*
 * Carries a cover, difficulty, name and situational dialogue id, all as strings, through one
 * getter and one setter per field. Difficulty is kept as text, so any ordering or numeric
 * comparison must parse it first, and unset fields read as null.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class SceneItem {
    private String cover;
    private String difficulty;
    private String name;
    private String situationalDialogueId;

    public String getCover() {
        return cover;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getName() {
        return name;
    }

    public String getSituationalDialogueId() {
        return situationalDialogueId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSituationalDialogueId(String situationalDialogueId) {
        this.situationalDialogueId = situationalDialogueId;
    }
}
