package com.example.df.zhiyun.my.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * Screens of other areas that the personal centre opens (setting, main, error book, resolve, preview).
 * They are started by class name, with the extras their own start/launch methods put, so that this
 * area builds without theirs.
 */
public final class OuterScreens {
    public static final String SETTING = "com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity";
    public static final String HELP_CENTER = "com.example.df.zhiyun.setting.mvp.ui.activity.HelpCenterActivity";
    public static final String FEEDBACK = "com.example.df.zhiyun.setting.mvp.ui.activity.FeedbackActivity";
    public static final String MAIN = "com.example.df.zhiyun.main.mvp.ui.activity.MainActivity";
    public static final String ERROR_HUB = "com.example.df.zhiyun.eq.mvp.ui.activity.ErrorHubActivity";
    public static final String RESOLVE = "com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivity";
    public static final String PREVIEW_HOMEWORK = "com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity";

    private OuterScreens() {
    }

    /** An intent for the named activity of this app. */
    public static Intent intent(Context context, String className) {
        return new Intent().setClassName(context.getPackageName(), className);
    }

    /** Starts the named activity through MVPArms' AppManager. */
    public static void start(Context context, String className) {
        ArmsUtils.startActivity(intent(context, className));
    }

    /** The named activity class, or Activity.class when it is not in the build. */
    public static Class<?> classOf(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return Activity.class;
        }
    }

    /** ErrorHubActivity.start(context, id, name). */
    public static void startErrorHub(Context context, String id, String name) {
        Intent intent = intent(context, ERROR_HUB);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /** ResolveActivity.start(context, homeworkId, type, subjectId, count, initPage, studentId). */
    public static void startResolve(Context context, String homeworkId, int type, int subjectId, int count, int initPage, String studentId) {
        Intent it = intent(context, RESOLVE);
        it.putExtra("homeworkId", homeworkId);
        it.putExtra("type", type);
        it.putExtra("count", count);
        it.putExtra("subjectId", subjectId);
        it.putExtra("initpage", initPage);
        it.putExtra("studentId", studentId);
        ArmsUtils.startActivity(it);
    }

    /** PreviewHomeworkActivity.launch(from, homeworkId, examType, subjectid, extraFlag, pay, pageIndex, groupId, paperId, examintype, studentId). */
    public static void launchPreviewHomework(Context from, String homeworkId, int examType, int subjectid, int extraFlag, int pay,
                                             String pageIndex, int groupId, String paperId, int examintype, String studentId) {
        Intent intent = intent(from, PREVIEW_HOMEWORK);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("type", examType);
        intent.putExtra("count", extraFlag);
        intent.putExtra("subjectId", subjectid);
        intent.putExtra("pay", pay);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("groupId", groupId);
        intent.putExtra("paperId", paperId);
        intent.putExtra("examintype", examintype);
        intent.putExtra("studentId", studentId);
        ArmsUtils.startActivity(intent);
    }
}
