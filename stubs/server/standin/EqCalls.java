// Backend stand-in (test-only fake of the app's server): the error-question calls (错题本):
// getErrorSetItems (a student's wrong answers, paged, by subject), getErrorDetails (one of them with
// its question, options, answer and analysis), getBaseResponse (collect / drop a question) and
// getPurchases (what a teacher's analyses cost), getStoreSet and getStoreSubjects (the questions a
// user collected, by subject; subjects named by the seed's "subjects"), getPersonCenter (how many
// questions the user collected). Seeded from the "eq" key of /backend-seed.json; answers and
// analyses are sent only once the caller has paid for the teacher's analyses (a paid order of them,
// MyCalls.hasPaid type 0), and nothing here marks anything paid.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EqCalls {
    private static final Map<BackendServer, EqCalls> BY_SERVER = new WeakHashMap<>();

    static final class Option {
        String option;
        String optionContent;
    }

    static final class Question {
        String questionId;
        int subject;
        String questionType;
        String dictName;
        String content;
        List<Option> optionList = new ArrayList<>();
        String answer;
        String analysis;
        String examinationPoint;
        String teachId;
    }

    /** A wrong answer a student gave. */
    static final class WrongAnswer {
        String userAnswerId;
        String userId;
        String questionId;
        String answer;
        long time;
    }

    static final class Teacher {
        String teachId;
        String name;
        String price;
        String dprice;
    }

    static final class Subject {
        String id;
        String name;
    }

    private static final class Seed {
        List<Question> questions = new ArrayList<>();
        List<WrongAnswer> wrongAnswers = new ArrayList<>();
        List<Teacher> teachers = new ArrayList<>();
        List<Subject> subjects = new ArrayList<>();
    }

    private static final class SeedFile {
        Seed eq = new Seed();
    }

    private final Gson gson = new Gson();
    private Seed data;
    private Object seededFrom; // the State's first user when data was read; State.load() makes new ones
    private final Set<String> collected = new HashSet<>(); // userId + "/" + questionId

    private EqCalls() {
    }

    static void register(Map<String, Handler> calls, BackendServer server) {
        EqCalls eq = new EqCalls();
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, eq);
        }
        calls.put("getErrorSetItems", c -> eq.fresh(c).getErrorSetItems(c));
        calls.put("getErrorDetails", c -> eq.fresh(c).getErrorDetails(c));
        calls.put("getBaseResponse", c -> eq.fresh(c).collect(c));
        calls.put("getPurchases", c -> eq.fresh(c).getPurchases(c));
        calls.put("getStoreSet", c -> eq.fresh(c).getStoreSet(c));
        calls.put("getStoreSubjects", c -> eq.fresh(c).getStoreSubjects(c));
        calls.put("getPersonCenter", c -> eq.fresh(c).getPersonCenter(c));
    }

    /** Test hook: the user has paid for the teacher's analyses (the stand-in never does this itself). */
    public static void markPaid(BackendServer server, String userId, String teachId) {
        server.payItem(userId, 0, teachId);
    }

    /** Back to the seed whenever the server's state was reloaded (BackendServer.reset()). */
    private synchronized EqCalls fresh(Call c) {
        Object first = c.state.users.isEmpty() ? null : c.state.users.get(0);
        if (data == null || first != seededFrom) {
            try (InputStream in = EqCalls.class.getResourceAsStream(State.SEED)) {
                data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SeedFile.class).eq;
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read " + State.SEED, e);
            }
            collected.clear();
            seededFrom = first;
        }
        return this;
    }

    private Question question(String id) {
        for (Question q : data.questions) {
            if (q.questionId.equals(id)) {
                return q;
            }
        }
        return null;
    }

    /** The caller: the token's user, or (these calls carry no token) the user named by userId. */
    private static State.User caller(Call c) {
        if (c.token() != null) {
            return c.user();
        }
        for (State.User u : c.state.users) {
            if (u.id.equals(c.text("userId"))) {
                return u;
            }
        }
        throw new Reply.Refused(Reply.fail("用户不存在"));
    }

    /** The student whose book is read: the caller, or (for a teacher) the studentId asked for. */
    private String student(Call c, State.User caller) {
        String studentId = c.text("studentId");
        if (studentId.isEmpty() || studentId.equals(caller.id)) {
            return caller.id;
        }
        if (caller.userRole != 2) {
            throw new Reply.Refused(Reply.fail("无权查看该学生的错题"));
        }
        return studentId;
    }

    /** {userId, page, size, studentId, subjectId ("" = all)}: newest first. */
    synchronized Reply getErrorSetItems(Call c) {
        State.User caller = caller(c);
        String student = student(c, caller);
        int subject = c.integer("subjectId", 0);
        int page = Math.max(1, c.integer("page", 1));
        int size = Math.max(1, c.integer("size", 10));
        List<WrongAnswer> mine = new ArrayList<>();
        for (WrongAnswer w : data.wrongAnswers) {
            Question q = question(w.questionId);
            if (w.userId.equals(student) && q != null && (subject == 0 || q.subject == subject)) {
                mine.add(w);
            }
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            WrongAnswer w = mine.get(i);
            Question q = question(w.questionId);
            JsonObject o = new JsonObject();
            o.addProperty("userAnswerId", w.userAnswerId);
            o.addProperty("userId", w.userId);
            o.addProperty("questionId", q.questionId);
            o.addProperty("subject", q.subject);
            o.addProperty("teachId", q.teachId);
            o.addProperty("isGd", 0);
            o.addProperty("isPay", MyCalls.hasPaid(c.state, caller.id, 0, q.teachId) ? 1 : 0);
            o.addProperty("time", w.time);
            o.addProperty("content", q.content);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** {userId, questionId, userAnswerId, subjectId, teachId, isGd, studentId}: a one-item list. */
    synchronized Reply getErrorDetails(Call c) {
        State.User caller = caller(c);
        String student = student(c, caller);
        WrongAnswer w = null;
        for (WrongAnswer x : data.wrongAnswers) {
            if (x.userAnswerId.equals(c.text("userAnswerId")) && x.questionId.equals(c.text("questionId"))
                    && x.userId.equals(student)) {
                w = x;
            }
        }
        Question q = w == null ? null : question(w.questionId);
        if (q == null) {
            return Reply.fail("错题不存在");
        }
        boolean hasPaid = MyCalls.hasPaid(c.state, caller.id, 0, q.teachId);
        JsonObject o = new JsonObject();
        o.addProperty("questionId", q.questionId);
        o.addProperty("uuid", w.userAnswerId);
        o.addProperty("questionType", q.questionType);
        o.addProperty("dictName", q.dictName);
        o.addProperty("content", q.content);
        o.add("optionList", gson.toJsonTree(q.optionList));
        o.addProperty("examinationPoint", q.examinationPoint);
        o.addProperty("studentAnswer", w.answer);
        o.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(w.time)));
        o.addProperty("teachId", q.teachId);
        o.addProperty("isPay", hasPaid ? 1 : 0);
        o.addProperty("isCollection", collected.contains(caller.id + "/" + q.questionId) ? 1 : 0);
        if (hasPaid) {
            o.addProperty("answer", q.answer);
            o.addProperty("analysis", q.analysis);
        }
        return Reply.ok(Collections.singletonList(o));
    }

    /** {userId, questionId, type}: type 1 collects, 0 drops. */
    synchronized Reply collect(Call c) {
        State.User caller = caller(c);
        Question q = question(c.text("questionId"));
        if (q == null) {
            return Reply.fail("题目不存在");
        }
        String key = caller.id + "/" + q.questionId;
        if (c.integer("type", -1) == 1) {
            collected.add(key);
            return Reply.ok("收藏成功", null);
        } else if (c.integer("type", -1) == 0) {
            collected.remove(key);
            return Reply.ok("已取消收藏", null);
        }
        return Reply.fail("参数错误");
    }

    /** The questions the user collected, in the seed's order, of one subject (0 = all). */
    private List<Question> collectedBy(State.User user, int subject) {
        List<Question> out = new ArrayList<>();
        for (Question q : data.questions) {
            if (collected.contains(user.id + "/" + q.questionId) && (subject == 0 || q.subject == subject)) {
                out.add(q);
            }
        }
        return out;
    }

    /** {userId, page, size, subjectId ("" = all), beginTime, endTime}: {count, list} of collected questions. */
    synchronized Reply getStoreSet(Call c) {
        State.User caller = caller(c);
        List<Question> mine = collectedBy(caller, c.integer("subjectId", 0));
        int page = Math.max(1, c.integer("page", 1));
        int size = Math.max(1, c.integer("size", 10));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            Question q = mine.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("questionId", q.questionId);
            o.addProperty("subject", q.subject);
            o.addProperty("teachId", q.teachId);
            o.addProperty("content", q.content);
            for (WrongAnswer w : data.wrongAnswers) {
                if (w.userId.equals(caller.id) && w.questionId.equals(q.questionId)) {
                    o.addProperty("userAnswerId", w.userAnswerId);
                    o.addProperty("time", w.time);
                }
            }
            out.add(o);
        }
        JsonObject set = new JsonObject();
        set.addProperty("count", mine.size());
        set.add("list", gson.toJsonTree(out));
        return Reply.ok(set);
    }

    /** {userId}: 全部 (id 0), then each subject that the user's collected questions are in. */
    synchronized Reply getStoreSubjects(Call c) {
        State.User caller = caller(c);
        List<JsonObject> out = new ArrayList<>();
        JsonObject all = new JsonObject();
        all.addProperty("id", "0");
        all.addProperty("name", "全部");
        out.add(all);
        for (Subject s : data.subjects) {
            if (!collectedBy(caller, Integer.parseInt(s.id)).isEmpty()) {
                out.add(gson.toJsonTree(s).getAsJsonObject());
            }
        }
        return Reply.ok(out);
    }

    /** {userId}: the personal centre's count of collected questions (collectionCount). */
    synchronized Reply getPersonCenter(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("collectionCount", collectedBy(caller(c), 0).size());
        return Reply.ok(o);
    }

    /** {userId, teachId}: one question's analysis, then all of the teacher's analyses. */
    synchronized Reply getPurchases(Call c) {
        caller(c);
        for (Teacher t : data.teachers) {
            if (t.teachId.equals(c.text("teachId"))) {
                List<JsonObject> out = new ArrayList<>();
                out.add(purchase(t, t.name + "·单题解析", t.price, t.price, 1));
                out.add(purchase(t, t.name + "·全部解析", t.price, t.dprice, 2));
                return Reply.ok(out);
            }
        }
        return Reply.fail("没有该老师的解析");
    }

    private static JsonObject purchase(Teacher t, String name, String price, String dprice, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("teachId", t.teachId);
        o.addProperty("name", name);
        o.addProperty("price", price);
        o.addProperty("dprice", dprice);
        o.addProperty("type", type);
        return o;
    }
}
