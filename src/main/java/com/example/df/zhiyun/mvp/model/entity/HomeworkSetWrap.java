package com.example.df.zhiyun.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A homework set given as a paper: the paper's name and its parts (sections), each with its
 * questions. conver2HomeworkSet turns it into the flat HomeworkSet the answering and preview
 * screens page through (questions in part order, the paper's name as the column name, with the
 * wrap's files folder and pay status).
 */
public class HomeworkSetWrap {
    private String paperName;
    private String teachId;
    private String studentHomeWorkId;
    private String hearingUrl;
    private int isPay;
    private List<Part> list;

    public static class Part {
        private String title;
        private List<Question> list;

        public String getTitle() {
            return title;
        }

        public List<Question> getList() {
            return list;
        }
    }

    public String getPaperName() {
        return paperName;
    }

    public List<Part> getList() {
        return list;
    }

    /** Null for a null wrap. */
    public static HomeworkSet conver2HomeworkSet(HomeworkSetWrap wrap) {
        if (wrap == null) {
            return null;
        }
        HomeworkSet set = new HomeworkSet();
        set.setColumnName(wrap.paperName);
        set.setTeachId(wrap.teachId);
        set.setStudentHomeWorkId(wrap.studentHomeWorkId);
        set.setHearingUrl(wrap.hearingUrl);
        set.setIsPay(wrap.isPay);
        List<Question> questions = new ArrayList<>();
        if (wrap.list != null) {
            for (Part part : wrap.list) {
                if (part != null && part.list != null) {
                    questions.addAll(part.list);
                }
            }
        }
        set.setList(questions);
        return set;
    }
}
