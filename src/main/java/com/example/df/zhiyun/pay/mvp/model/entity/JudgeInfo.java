/*
 * Carries a float flow and an int count, reached through PayCenter.getJudgeInfo(). The fields are
 * package-visible as well as exposed through accessors.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

public class JudgeInfo {
    float flow;
    int count;

    public float getFlow() {
        return flow;
    }

    public void setFlow(float flow) {
        this.flow = flow;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
