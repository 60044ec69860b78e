package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The homework setup screen as far as the book area needs it: opened with the chapter / group to
 * set (extras "homeworkId", "type", "subjectId", "groupId", "paperId", "examinationType"). The
 * paper area's own screen replaces this one.
 */
public class SetHomeworkActivity extends AppCompatActivity {

    public static void start(Context context, String homeworkId, int type, int subjectId, String paperId) {
        start(context, homeworkId, type, subjectId, 0, paperId, 0);
    }

    public static void start(Context context, String homeworkId, int type, int subjectId, int groupId, String paperId, int examinationType) {
        Intent intent = new Intent(context, SetHomeworkActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("type", type);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("paperId", paperId);
        intent.putExtra("examinationType", examinationType);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("homeworkId"));
        setContentView(text);
    }
}
