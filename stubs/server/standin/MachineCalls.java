// Backend stand-in (test-only fake of the app's server): the listening/speaking test calls (人机对话):
// getListenerItems (the tests, paged), getHomework (a test's questions, no answers), submitAnswer (one
// page's answer of the running attempt), getAnswerCount (finishes the attempt; data = its number),
// getListenerReport (the scores of a finished attempt), getHomeworkList (questions with the user's
// answers; answers and analyses only once the test is paid for), getComments / postComment /
// voteComment (a question's comments). Seeded from the "machine" key of /backend-seed.json. Choice
// answers are marked against the key; spoken answers (a recording url) are not scored: the stand-in
// cannot hear them, so they count 0; a sub-question page carries its subQuestion list. A test is
// paid for once the user has a paid order of its analyses (MyCalls.hasPaid, type 0, the test's id);
// nothing here marks one paid. answerOf tells a test what was handed in.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MachineCalls {
    private static final Map<BackendServer, MachineCalls> BY_SERVER = new WeakHashMap<>();

    static final class Option {
        String option;
        String optionContent;
    }

    static final class Question {
        String questionId;
        String questionNum;
        String questionType;
        String title;
        String content;
        String hearing; // a file name served under /files/
        List<Option> optionList = new ArrayList<>();
        String answer;
        String analysis;
        float score;
        List<Question> subQuestion = new ArrayList<>(); // the parts of a page of kind 3 or 25
    }

    static final class Test {
        String id;
        String name;
        int examinationType;
        String subjectId;
        List<Question> questions = new ArrayList<>();
    }

    static final class Comment {
        int id;
        String questionId;
        String userId;
        String comment;
        long time;
        Set<String> likes = new HashSet<>();
    }

    private static final class Seed {
        List<Test> tests = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    private static final class SeedFile {
        Seed machine = new Seed();
    }

    /** The answers of one attempt: questionId -> the answer JSON as sent. */
    private static final class Attempt {
        final Map<String, JsonElement> answers = new LinkedHashMap<>();
        boolean finished;
        long time = System.currentTimeMillis();
    }

    private final Gson gson = new Gson();
    private Seed data;
    private Object seededFrom;
    private final Map<String, List<Attempt>> attempts = new HashMap<>(); // userId/testId -> attempts

    private MachineCalls() {
    }

    static void register(Map<String, Handler> calls, BackendServer server) {
        MachineCalls m = new MachineCalls();
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, m);
        }
        calls.put("getListenerItems", c -> m.fresh(c).getListenerItems(c));
        calls.put("getHomework", c -> m.fresh(c).getHomework(c));
        // one path for every answer: a listening test's go here, the others to the handler before
        Handler other = calls.get("submitAnswer");
        calls.put("submitAnswer", c -> m.fresh(c).isListeningTest(c) || other == null ? m.submitAnswer(c) : other.handle(c));
        calls.put("getAnswerCount", c -> m.fresh(c).getAnswerCount(c));
        calls.put("getListenerReport", c -> m.fresh(c).getListenerReport(c));
        calls.put("getHomeworkList", c -> m.fresh(c).getHomeworkList(c));
        calls.put("getComments", c -> m.fresh(c).getComments(c));
        calls.put("postComment", c -> m.fresh(c).postComment(c));
        calls.put("voteComment", c -> m.fresh(c).voteComment(c));
    }

    /** Test hook: the user has bought the test's analyses (the stand-in never does this itself). */
    public static void markPaid(BackendServer server, String userId, String testId) {
        server.payItem(userId, 0, testId);
    }

    /** Test hook: the answer the user handed in to the question in their last finished attempt. */
    public static String answerOf(BackendServer server, String userId, String testId, String questionId) {
        MachineCalls m;
        synchronized (BY_SERVER) {
            m = BY_SERVER.get(server);
        }
        synchronized (m) {
            for (Test t : m.data.tests) {
                if (t.id.equals(testId)) {
                    return firstText(m.finished(userId, t, 0).answers.get(questionId));
                }
            }
        }
        throw new IllegalArgumentException("no test " + testId);
    }

    /** Back to the seed whenever the server's state was reloaded (BackendServer.reset()). */
    private synchronized MachineCalls fresh(Call c) {
        Object first = c.state.users.isEmpty() ? null : c.state.users.get(0);
        if (data == null || first != seededFrom) {
            try (InputStream in = MachineCalls.class.getResourceAsStream(State.SEED)) {
                data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SeedFile.class).machine;
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read " + State.SEED, e);
            }
            attempts.clear();
            seededFrom = first;
        }
        for (Test t : data.tests) {
            List<Question> all = new ArrayList<>(t.questions);
            for (Question q : t.questions) {
                all.addAll(q.subQuestion);
            }
            for (Question q : all) {
                if (q.hearing != null && !c.state.files.containsKey(q.hearing)) {
                    c.state.files.put(q.hearing, Files.make(q.hearing, "hearing of " + q.questionId));
                }
            }
        }
        return this;
    }

    private Test test(Call c) {
        for (Test t : data.tests) {
            if (t.id.equals(c.text("teachSystemId"))) {
                return t;
            }
        }
        throw new Reply.Refused(Reply.fail("试卷不存在"));
    }

    /** Whether the body's teachSystemId names a listening test. */
    synchronized boolean isListeningTest(Call c) {
        for (Test t : data.tests) {
            if (t.id.equals(c.text("teachSystemId"))) {
                return true;
            }
        }
        return false;
    }

    private List<Attempt> attemptsOf(String userId, Test t) {
        return attempts.computeIfAbsent(userId + "/" + t.id, k -> new ArrayList<>());
    }

    /** The attempt being answered: the last one unless it is finished. */
    private Attempt running(String userId, Test t) {
        List<Attempt> list = attemptsOf(userId, t);
        if (list.isEmpty() || list.get(list.size() - 1).finished) {
            list.add(new Attempt());
        }
        return list.get(list.size() - 1);
    }

    private JsonObject questionJson(Call c, Question q, boolean withKey, JsonElement userAnswer) {
        JsonObject o = new JsonObject();
        o.addProperty("questionId", q.questionId);
        o.addProperty("questionNum", q.questionNum);
        o.addProperty("questionType", q.questionType);
        o.addProperty("title", q.title);
        o.addProperty("content", q.content);
        o.add("optionList", gson.toJsonTree(q.optionList));
        if (q.hearing != null) {
            o.addProperty("hearingUrl", c.fileUrl(q.hearing));
        }
        int comments = 0;
        for (Comment m : data.comments) {
            if (m.questionId.equals(q.questionId)) {
                comments++;
            }
        }
        o.addProperty("questionCommentCount", comments);
        if (withKey) {
            o.addProperty("answer", q.answer);
            o.addProperty("analysis", q.analysis);
        }
        if (userAnswer != null) {
            o.addProperty("userAnswer", firstText(userAnswer));
        }
        if (!q.subQuestion.isEmpty()) {
            JsonArray subs = new JsonArray();
            for (Question sub : q.subQuestion) {
                subs.add(questionJson(c, sub, withKey, userAnswer == null ? null : subAnswer(userAnswer, sub.questionId)));
            }
            o.add("subQuestion", subs);
        }
        return o;
    }

    /** A sub-question's part of a page's answer as sent ([{questionId, answer}, ...]), or an empty one. */
    private static JsonElement subAnswer(JsonElement pageAnswer, String questionId) {
        if (pageAnswer.isJsonArray()) {
            for (JsonElement x : pageAnswer.getAsJsonArray()) {
                if (x.isJsonObject() && questionId.equals(x.getAsJsonObject().has("questionId") ? x.getAsJsonObject().get("questionId").getAsString() : null)) {
                    return x.getAsJsonObject().get("answer");
                }
            }
        }
        return new JsonArray();
    }

    /** The first text inside an answer as sent: ["B"] -> "B", [] -> "". */
    private static String firstText(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String s = firstText(x.isJsonObject() ? x.getAsJsonObject().get("answer") : x);
                if (!s.isEmpty()) {
                    return s;
                }
            }
        }
        return "";
    }

    /** {userId, page, size}: the tests by name. */
    synchronized Reply getListenerItems(Call c) {
        c.user();
        int page = Math.max(1, c.integer("page", 1));
        int size = Math.max(1, c.integer("size", 10));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(data.tests.size(), page * size); i++) {
            Test t = data.tests.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("name", t.name);
            o.addProperty("examinationType", t.examinationType);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** {userId, teachSystemId, examinationType, subjectId, areaId}: the questions, without the key. */
    synchronized Reply getHomework(Call c) {
        c.user();
        Test t = test(c);
        JsonObject set = new JsonObject();
        JsonArray list = new JsonArray();
        for (Question q : t.questions) {
            list.add(questionJson(c, q, false, null));
        }
        set.add("list", list);
        set.addProperty("columnName", t.name);
        set.addProperty("subjectId", t.subjectId);
        set.addProperty("count", t.questions.size());
        return Reply.ok(set);
    }

    /** {userId, teachSystemId, examinationType, type, isScore, questionId, answer}. */
    synchronized Reply submitAnswer(Call c) {
        State.User u = c.user();
        Test t = test(c);
        String qid = c.text("questionId");
        boolean known = false;
        for (Question q : t.questions) {
            known |= q.questionId.equals(qid);
        }
        if (!known) {
            return Reply.fail("题目不存在");
        }
        running(u.id, t).answers.put(qid, c.body.get("answer"));
        return Reply.ok("提交成功", null);
    }

    /** {userId, teachSystemId, ...}: finishes the running attempt; data = how many are finished. */
    synchronized Reply getAnswerCount(Call c) {
        State.User u = c.user();
        Test t = test(c);
        Attempt a = running(u.id, t);
        if (a.answers.isEmpty()) {
            return Reply.fail("还没有作答");
        }
        a.finished = true;
        int n = 0;
        for (Attempt x : attemptsOf(u.id, t)) {
            n += x.finished ? 1 : 0;
        }
        return Reply.ok(n);
    }

    private Attempt finished(String userId, Test t, int count) {
        List<Attempt> done = new ArrayList<>();
        for (Attempt a : attemptsOf(userId, t)) {
            if (a.finished) {
                done.add(a);
            }
        }
        if (done.isEmpty()) {
            throw new Reply.Refused(Reply.fail("还没有完成该试卷"));
        }
        return count >= 1 && count <= done.size() ? done.get(count - 1) : done.get(done.size() - 1);
    }

    /**
     * The points a page's answer as sent earns of score: a choice page all of them when its key is
     * chosen; a page of sub-questions each sub-question's share, marked so; spoken answers cannot be
     * heard here and score 0.
     */
    private static float mark(Question q, JsonElement given, float score) {
        if (!q.subQuestion.isEmpty()) {
            float got = 0;
            for (Question sub : q.subQuestion) {
                got += mark(sub, given == null ? null : subAnswer(given, sub.questionId), score / q.subQuestion.size());
            }
            return got;
        }
        return q.optionList.isEmpty() || !firstText(given).equalsIgnoreCase(q.answer) ? 0 : score;
    }

    /** {userId, teachSystemId, examinationType, count, subjectId}: scores of that finished attempt. */
    synchronized Reply getListenerReport(Call c) {
        State.User u = c.user();
        Test t = test(c);
        Attempt a = finished(u.id, t, c.integer("count", 0));
        float total = 0;
        float mine = 0;
        int questions = 0;
        int right = 0;
        List<JsonObject> parts = new ArrayList<>();
        for (Question q : t.questions) {
            if (q.score <= 0) {
                continue; // part intros carry no score
            }
            questions++;
            total += q.score;
            float got = mark(q, a.answers.get(q.questionId), q.score);
            right += got > 0 ? 1 : 0;
            mine += got;
            JsonObject p = new JsonObject();
            p.addProperty("questionId", q.questionId);
            p.addProperty("name", q.title != null ? q.title : "第" + q.questionNum + "题");
            p.addProperty("score", q.score);
            p.addProperty("userScore", got);
            parts.add(p);
        }
        JsonObject r = new JsonObject();
        r.addProperty("score", mine);
        r.addProperty("questionCount", questions);
        r.addProperty("yesCount", right);
        r.addProperty("countRole", questions == 0 ? 0 : right * 100f / questions);
        r.addProperty("time", a.time);
        r.addProperty("isPay", MyCalls.hasPaid(c.state, u.id, 0, t.id) ? 1 : 0);
        r.add("list", gson.toJsonTree(parts));
        return Reply.ok(r);
    }

    /** {userId, teachSystemId, examinationType, subjectId, count, studentId}: questions with the answers given. */
    synchronized Reply getHomeworkList(Call c) {
        State.User u = c.user();
        Test t = test(c);
        String who = c.text("studentId").isEmpty() ? u.id : c.text("studentId");
        if (!who.equals(u.id) && u.userRole != 2) {
            return Reply.fail("无权查看");
        }
        Attempt a = finished(who, t, c.integer("count", 0));
        boolean hasPaid = MyCalls.hasPaid(c.state, u.id, 0, t.id);
        JsonObject set = new JsonObject();
        JsonArray list = new JsonArray();
        for (Question q : t.questions) {
            list.add(questionJson(c, q, hasPaid, a.answers.get(q.questionId)));
        }
        set.add("list", list);
        set.addProperty("columnName", t.name);
        set.addProperty("subjectId", t.subjectId);
        set.addProperty("count", t.questions.size());
        set.addProperty("isPay", hasPaid ? 1 : 0);
        return Reply.ok(set);
    }

    private JsonObject commentJson(Call c, Comment m, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("questionId", m.questionId);
        o.addProperty("userId", m.userId);
        State.User author = null;
        for (State.User x : c.state.users) {
            if (x.id.equals(m.userId)) {
                author = x;
            }
        }
        o.addProperty("userName", author == null ? "" : author.userName);
        o.addProperty("realName", author == null ? "" : author.userName);
        o.addProperty("headImg", author == null ? "" : author.headUrl);
        o.addProperty("comment", m.comment);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(m.time)));
        o.addProperty("praiseCount", m.likes.size());
        o.addProperty("isComment", m.likes.contains(viewer) ? 1 : 0);
        return o;
    }

    /** {userId, questionId, page, size, subjectId}: newest first. */
    synchronized Reply getComments(Call c) {
        State.User u = c.user();
        List<Comment> of = new ArrayList<>();
        for (Comment m : data.comments) {
            if (m.questionId.equals(c.text("questionId"))) {
                of.add(m);
            }
        }
        of.sort((a, b) -> Long.compare(b.time, a.time));
        int page = Math.max(1, c.integer("page", 1));
        int size = Math.max(1, c.integer("size", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(of.size(), page * size); i++) {
            list.add(commentJson(c, of.get(i), u.id));
        }
        JsonObject set = new JsonObject();
        set.addProperty("count", of.size());
        set.add("list", list);
        return Reply.ok(set);
    }

    /** {userId, questionId, comment, subjectId}: data = the question's comment count. */
    synchronized Reply postComment(Call c) {
        State.User u = c.user();
        String text = c.text("comment");
        if (text.isEmpty()) {
            return Reply.fail("评论内容不能为空");
        }
        Comment m = new Comment();
        int max = 0;
        for (Comment x : data.comments) {
            max = Math.max(max, x.id);
        }
        m.id = max + 1;
        m.questionId = c.text("questionId");
        m.userId = u.id;
        m.comment = text;
        m.time = System.currentTimeMillis();
        data.comments.add(m);
        int count = 0;
        for (Comment x : data.comments) {
            count += x.questionId.equals(m.questionId) ? 1 : 0;
        }
        return Reply.ok("评论成功", count);
    }

    /** {userId, questionCommentId, type}: 1 likes, 0 takes the like back. */
    synchronized Reply voteComment(Call c) {
        State.User u = c.user();
        for (Comment m : data.comments) {
            if (String.valueOf(m.id).equals(c.text("questionCommentId"))) {
                if (c.integer("type", -1) == 1) {
                    m.likes.add(u.id);
                    return Reply.ok("点赞成功", null);
                }
                m.likes.remove(u.id);
                return Reply.ok("已取消点赞", null);
            }
        }
        return Reply.fail("评论不存在");
    }
}
