/*
 * Holds one area as a serializable id and name pair. The no-argument constructor and setters let
 * it be filled field by field.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.io.Serializable;

/**
 * An area (region) the server offers, as {id, name}.
 */
public class AreaTag implements Serializable {
    /**
     * Stays 0 until set.
     */
    private int id;
    private String name;

    public AreaTag() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
