/*
 * Describes one answer option as its label, its content and a type code for how the option is
 * shown.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class PreSelOption {
    /**
     * The three constants give the allowed codes for type, and a new object's type is 0,
     * TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_RIGHT = 1;
    public static final int TYPE_ERROR = 2;
    private String option;
    private String optionContent;
    private int type; // 题目选项展示类型 0.正常选项 1.正确答案 2.选择错误

    public String getOption() {
        return option;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public int getType() {
        return type;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    /**
     * Any int is stored, not only the three constants, so a caller that switches on type should
     * handle other values.
     */
    public void setType(int type) {
        this.type = type;
    }
}
