package com.example.df.zhiyun.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The homework set being answered or reviewed, and the answers given so far by question position.
 * Held in memory for the screens of one session (the pages find their question here by their
 * "index" argument); saveHomeworkSet / saveAnswer also keep them in the app's preferences, and
 * restore brings them back, so an answering session survives the process. Logging out clears it
 * (clearAll).
 */
public class HomeworkCache {
    private static final String PREFS = "homework_cache";
    private static final String KEY_SET = "set";
    private static final String KEY_ANSWER = "answer_";
    private static final HomeworkCache INSTANCE = new HomeworkCache();

    private final Gson gson = new Gson();
    private HomeworkSet homeworkSet;
    private final Map<Integer, Answer> answers = new HashMap<>();

    private HomeworkCache() {
    }

    public static HomeworkCache getInstance() {
        return INSTANCE;
    }

    public synchronized HomeworkSet getHomeworkSet() {
        return homeworkSet;
    }

    /** A new set: the answers of the one before are forgotten. */
    public synchronized void setHomeworkSet(HomeworkSet homeworkSet) {
        this.homeworkSet = homeworkSet;
        answers.clear();
    }

    /**
     * The question a page shows: the page's "index" argument into the set's list, or, for a page
     * inside another question's page (sub-question pager), into that question's sub-questions.
     * Null when there is no set or no such question.
     */
    public synchronized Question getQuestion(Fragment fragment) {
        if (fragment == null || homeworkSet == null || homeworkSet.getList() == null) {
            return null;
        }
        Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey("index")) {
            return null;
        }
        int index = args.getInt("index");
        Fragment parent = fragment.getParentFragment();
        List<Question> list;
        if (parent != null && parent.getArguments() != null && parent.getArguments().containsKey("index")) {
            Question owner = getQuestion(parent);
            list = owner == null ? null : owner.getSubQuestion();
        } else {
            list = homeworkSet.getList();
        }
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public synchronized void setAnswer(int position, Answer answer) {
        if (answer == null) {
            answers.remove(position);
        } else {
            answers.put(position, answer);
        }
    }

    public synchronized Answer getAnswer(int position) {
        return answers.get(position);
    }

    /**
     * Writes the set to the preferences (nothing when there is none). When it is the set saved
     * before, the answers saved with it come back; those of another set are forgotten.
     */
    public synchronized void saveHomeworkSet(Application application) {
        if (application == null || homeworkSet == null) {
            return;
        }
        SharedPreferences prefs = prefs(application);
        String set = gson.toJson(homeworkSet);
        if (set.equals(prefs.getString(KEY_SET, null))) {
            loadAnswers(prefs);
        } else {
            clearAnswers(application);
        }
        prefs.edit().putString(KEY_SET, set).apply();
    }

    /** The screen made again: when nothing is held (the app was started again), the saved set and answers. */
    public synchronized void restore(Context context) {
        if (homeworkSet == null) {
            homeworkSet = gson.fromJson(prefs(context).getString(KEY_SET, null), HomeworkSet.class);
            loadAnswers(prefs(context));
        }
    }

    private void loadAnswers(SharedPreferences prefs) {
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(KEY_ANSWER)) {
                answers.put(Integer.parseInt(entry.getKey().substring(KEY_ANSWER.length())), gson.fromJson((String) entry.getValue(), Answer.class));
            }
        }
    }

    /** Writes the answer held for the position to the preferences. */
    public synchronized void saveAnswer(Application application, int position) {
        if (application == null) {
            return;
        }
        Answer answer = answers.get(position);
        SharedPreferences.Editor editor = prefs(application).edit();
        if (answer == null) {
            editor.remove(KEY_ANSWER + position);
        } else {
            editor.putString(KEY_ANSWER + position, gson.toJson(answer));
        }
        editor.apply();
    }

    /** Forgets the answers, in memory and in the preferences; the set stays. */
    public synchronized void clearAnswers(Application application) {
        answers.clear();
        if (application == null) {
            return;
        }
        SharedPreferences prefs = prefs(application);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(KEY_ANSWER)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Forgets everything held, in memory and in the preferences (logging out). */
    public synchronized void clearAll(Context context) {
        homeworkSet = null;
        answers.clear();
        if (context != null) {
            prefs(context).edit().clear().apply();
        }
    }

    /** Forgets everything (the screen that held the set is gone). */
    public synchronized void release(Activity activity) {
        homeworkSet = null;
        answers.clear();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A screen that is closing lets go of the cache (the cache keeps nothing per screen). */
    public void unregister(Object owner) {
    }
}
