/*
 * Identifies one paper entry by uuid, paper id and homework id, with a name and two int codes,
 * isput and type, exposed through getters and setters without checks.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class FormedPaper {
    String uuid;
    String paperId;//试卷id
    String homeworkId;//作业id
    String name;
    /**
     * isput and type have no default besides 0, and their values are taken exactly as given.
     */
    int isput;
    int type;

    public int getIsput() {
        return isput;
    }

    public int getType() {
        return type;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getName() {
        return name;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setIsput(int isput) {
        this.isput = isput;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
