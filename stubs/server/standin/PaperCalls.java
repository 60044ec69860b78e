// Backend stand-in (test-only fake of the app's server): the homework-answering area's calls:
// getHomeworkSet / getHomeworkSetWrap (a set to answer), submitAnswer (one question's answer),
// handInHomework (hand the set in), getExcerReport (the report of what was handed in),
// getPaperAnswerSet (the answer card with right/wrong), getScanHomework (the set of a scanned
// answer-sheet code), submitCard (the photo of a paper answer sheet, kept unmarked) and
// getCardReport (the report of that sheet). Homework sets and their questions come
// from the seed key "paperHomework"; a set is named by its teachSystemId, with the paperId and
// groupId the app sends when it opens a paper of a book's group or a group of a words training.
// Attempts and answers are kept per user and set, and marks are worked out from the answers
// handed in against the questions' answers. Payment: a set's analyses are paid for once the user
// has a paid order of its teacher's analyses (MyCalls.hasPaid, type 0, teachId); nothing here
// marks one paid. The homework preview (a handed-in set reviewed question by question) reads the
// same two calls with a "studentId" key: it gets the questions with the student's answers
// (userAnswer), and the right answers and analyses only once paid. Sets of the seed key
// "previewHomework" are kept beside "paperHomework"; a set's "handedIn" entries are hand-ins the
// seed starts with (user and answers).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PaperCalls {
    /** One user's try at one set; answers by question id. */
    static final class Attempt {
        final String userId;
        final String setId;
        final Map<String, JsonElement> answers = new LinkedHashMap<>();
        boolean handedIn;
        long seconds;
        long handedInAt;

        Attempt(String userId, String setId) {
            this.userId = userId;
            this.setId = setId;
        }
    }

    /** The area's state beside State: sets from the seed (by key()), attempts, answer sheets. */
    static final class Paper {
        final Object seedMark; // the first seeded user object: a new one means State was reloaded
        final Map<String, JsonObject> sets = new LinkedHashMap<>();
        final List<Attempt> attempts = new ArrayList<>();
        final Map<String, byte[]> sheets = new LinkedHashMap<>(); // "userId/" + key(set) -> photo of the answer sheet

        Paper(Object seedMark) {
            this.seedMark = seedMark;
            try (InputStream in = State.class.getResourceAsStream(State.SEED)) {
                JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (String key : new String[] {"paperHomework", "previewHomework"}) {
                    if (seed.has(key)) {
                        for (JsonElement e : seed.getAsJsonArray(key)) {
                            JsonObject set = e.getAsJsonObject();
                            sets.put(key(set), set);
                            if (set.has("handedIn")) {             // sets the seed has handed in already
                                for (JsonElement h : set.getAsJsonArray("handedIn")) {
                                    Attempt a = new Attempt(h.getAsJsonObject().get("userId").getAsString(), key(set));
                                    for (Map.Entry<String, JsonElement> given : h.getAsJsonObject().getAsJsonObject("answers").entrySet()) {
                                        a.answers.put(given.getKey(), given.getValue());
                                    }
                                    a.handedIn = true;
                                    attempts.add(a);
                                }
                            }
                        }
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read " + State.SEED, e);
            }
        }

        Attempt latest(String userId, String setId) {
            for (int i = attempts.size() - 1; i >= 0; i--) {
                Attempt a = attempts.get(i);
                if (a.userId.equals(userId) && a.setId.equals(setId)) {
                    return a;
                }
            }
            return null;
        }

        Attempt open(String userId, String setId) {
            Attempt a = latest(userId, setId);
            if (a == null || a.handedIn) {
                a = new Attempt(userId, setId);
                attempts.add(a);
            }
            return a;
        }
    }

    /** 1 when the user has paid for the analyses of the set's teacher, else 0. */
    static int isPay(Call c, String userId, JsonObject set) {
        return MyCalls.hasPaid(c.state, userId, 0, str(set, "teachId")) ? 1 : 0;
    }

    /** A set's own key: its teachSystemId, paperId and groupId. */
    static String key(JsonObject set) {
        return str(set, "teachSystemId") + "/" + str(set, "paperId") + "/" + str(set, "groupId");
    }

    private static final Map<State, Paper> PAPERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Test hook: the user has paid for the analyses of the teacher's sets (the stand-in never does this itself). */
    public static void markPaid(BackendServer server, String userId, String teachId) {
        server.payItem(userId, 0, teachId);
    }

    /** The area's state for a call. */
    static Paper paper(Call c) {
        return paper(c.state);
    }

    private PaperCalls() {
    }

    static void register(Map<String, Handler> calls) {
        calls.put("getHomeworkSet", PaperCalls::getHomeworkSet);
        calls.put("getHomeworkSetWrap", PaperCalls::getHomeworkSetWrap);
        calls.put("submitAnswer", PaperCalls::submitAnswer);
        calls.put("handInHomework", PaperCalls::handInHomework);
        calls.put("getExcerReport", PaperCalls::getExcerReport);
        calls.put("getPaperAnswerSet", PaperCalls::getPaperAnswerSet);
        calls.put("getScanHomework", PaperCalls::getScanHomework);
        calls.put("submitCard", PaperCalls::submitCard);
        calls.put("getCardReport", PaperCalls::getCardReport);
    }

    /** The area's state of this server, read from the seed again after a reset. */
    static Paper paper(State state) {
        synchronized (PAPERS) {
            Object mark = state.users.isEmpty() ? state : state.users.get(0);
            Paper p = PAPERS.get(state);
            if (p == null || p.seedMark != mark) {
                p = new Paper(mark);
                PAPERS.put(state, p);
            }
            return p;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<JsonObject> questions(JsonObject set) {
        List<JsonObject> out = new ArrayList<>();
        if (set.has("questions")) {
            for (JsonElement e : set.getAsJsonArray("questions")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A question as the answering screen gets it: without its answer and analysis. */
    static JsonObject toAnswer(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("answer");
        o.remove("analysis");
        o.remove("score");
        if (o.has("subQuestion")) {
            JsonArray subs = new JsonArray();
            for (JsonElement s : o.getAsJsonArray("subQuestion")) {
                subs.add(toAnswer(s.getAsJsonObject()));
            }
            o.add("subQuestion", subs);
        }
        return o;
    }

    /** The set the body's key names, of the paperId and groupId the body sends (when it sends them). */
    static JsonObject set(Call c, Paper p, String key) {
        JsonObject set = find(p, c.text(key), c.text("paperId"), c.integer("groupId", 0));
        if (set == null) {
            boolean setKnown = find(p, c.text(key), "", c.integer("groupId", 0)) != null;
            throw new Reply.Refused(Reply.fail(setKnown ? "试卷不存在" : "作业不存在"));
        }
        return set;
    }

    static JsonObject find(Paper p, String teachSystemId, String paperId, int groupId) {
        for (JsonObject s : p.sets.values()) {
            if (str(s, "teachSystemId").equals(teachSystemId) && (paperId.isEmpty() || paperId.equals(str(s, "paperId")))
                    && str(s, "groupId").equals(groupId > 0 ? String.valueOf(groupId) : "")) {
                return s;
            }
        }
        return null;
    }

    /** tb{userId, teachSystemId, type, subjectId, areaId, groupId?}: the set to answer (a new attempt after a hand-in). */
    static Reply getHomeworkSet(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        JsonObject set = set(c, p, "teachSystemId");
        if (c.body.has("studentId")) {
            return preview(c, p, u, set, false);
        }
        Attempt a = p.open(u.id, key(set));
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject q : questions(set)) {
            list.add(toAnswer(q));
        }
        data.add("list", list);
        data.addProperty("columnName", str(set, "columnName"));
        data.addProperty("teachId", str(set, "teachId"));
        data.addProperty("subjectId", str(set, "subjectId"));
        data.addProperty("count", list.size());
        data.addProperty("isPay", isPay(c, u.id, set));
        data.addProperty("studentHomeWorkId", str(set, "teachSystemId"));
        addRecordings(c, set, data);
        return Reply.ok(data);
    }

    /** tb{... paperId}: the same set given as a paper of one part. */
    static Reply getHomeworkSetWrap(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        JsonObject set = set(c, p, "teachSystemId");
        if (c.body.has("studentId")) {
            return preview(c, p, u, set, true);
        }
        Attempt a = p.open(u.id, key(set));
        JsonArray questions = new JsonArray();
        for (JsonObject q : questions(set)) {
            questions.add(toAnswer(q));
        }
        JsonObject part = new JsonObject();
        part.addProperty("title", str(set, "columnName"));
        part.add("list", questions);
        JsonArray parts = new JsonArray();
        parts.add(part);
        JsonObject data = new JsonObject();
        data.addProperty("paperName", str(set, "columnName"));
        data.addProperty("teachId", str(set, "teachId"));
        data.addProperty("studentHomeWorkId", str(set, "teachSystemId"));
        data.addProperty("isPay", isPay(c, u.id, set));
        data.add("list", parts);
        addRecordings(c, set, data);
        return Reply.ok(data);
    }

    /**
     * tb{userId, teachSystemId (the student's homework), type, examinationType, questionId,
     * groupId?, paperId?, answer (list of strings, or of {questionId, answer})}: keeps the answer
     * of the open attempt. Choices must be options of the question.
     */
    static Reply submitAnswer(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        JsonObject set = set(c, p, "teachSystemId");
        JsonObject question = null;
        for (JsonObject q : questions(set)) {
            if (str(q, "questionId").equals(c.text("questionId"))) {
                question = q;
            }
        }
        if (question == null) {
            return Reply.fail("题目不存在");
        }
        JsonElement answer = c.body.get("answer");
        if (answer == null || !answer.isJsonArray()) {
            return Reply.fail("答案格式不正确");
        }
        String type = str(question, "questionType");
        if (type.equals("1") || type.equals("10")) {
            Set<String> options = new HashSet<>();
            for (JsonElement o : question.getAsJsonArray("optionList")) {
                options.add(str(o.getAsJsonObject(), "option"));
            }
            for (JsonElement e : answer.getAsJsonArray()) {
                String s = e.isJsonPrimitive() ? e.getAsString() : "?";
                if (!s.isEmpty() && !options.contains(s)) {
                    return Reply.fail("选项不存在");
                }
            }
            if (type.equals("1") && answer.getAsJsonArray().size() > 1) {
                return Reply.fail("单选题只能选一个答案");
            }
        }
        Attempt a = p.latest(u.id, key(set));
        if (a == null) {
            return Reply.fail("请先打开作业");
        }
        if (a.handedIn) {
            return Reply.fail("作业已交，不能再改答案");
        }
        a.answers.put(str(question, "questionId"), answer);
        return Reply.ok("已保存", null);
    }

    /** tb{userId, studentHomeWorkId, time, type, subjectId, groupId?, paperId?}: hands the open attempt in. */
    static Reply handInHomework(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        JsonObject set = set(c, p, "studentHomeWorkId");
        Attempt a = p.latest(u.id, key(set));
        if (a == null || a.handedIn) {
            return Reply.fail("没有可交的作业");
        }
        if (a.answers.isEmpty()) {
            return Reply.fail("还没有作答，不能交卷");
        }
        a.handedIn = true;
        a.seconds = Math.max(0, (long) c.integer("time", 0));
        a.handedInAt = System.currentTimeMillis();
        return Reply.ok("交卷成功", null);
    }

    /**
     * tb{userId, teachSystemId, type, subjectId, count, studentId, examinationType, groupId?,
     * paperId?}: the last handed-in try at the set (of the user, or of studentId for a teacher),
     * each question with the answer given (userAnswer: choices or blanks joined by "<br/>"), its
     * right answer and analysis, and isPay: whether the caller has paid for the set's teacher.
     */
    static Reply preview(Call c, Paper p, State.User u, JsonObject set, boolean wrap) {
        String studentId = c.text("studentId");
        if (!studentId.isEmpty() && !studentId.equals(u.id) && u.userRole != 2) {
            return Reply.fail("无权查看该学生的作业");
        }
        Attempt a = handedIn(c, p, studentId.isEmpty() ? u.id : studentId, key(set));
        if (a == null) {
            return Reply.fail("作业还没有交");
        }
        JsonArray list = new JsonArray();
        for (JsonObject q : questions(set)) {
            list.add(toPreview(q, a.answers.get(str(q, "questionId"))));
        }
        JsonObject data = new JsonObject();
        data.addProperty("teachId", str(set, "teachId"));
        data.addProperty("studentHomeWorkId", str(set, "teachSystemId"));
        data.addProperty("isPay", isPay(c, u.id, set));
        addRecordings(c, set, data);
        if (wrap) {
            JsonObject part = new JsonObject();
            part.addProperty("title", str(set, "columnName"));
            part.add("list", list);
            JsonArray parts = new JsonArray();
            parts.add(part);
            data.addProperty("paperName", str(set, "columnName"));
            data.add("list", parts);
        } else {
            data.addProperty("columnName", str(set, "columnName"));
            data.addProperty("subjectId", str(set, "subjectId"));
            data.addProperty("count", list.size());
            data.add("list", list);
        }
        return Reply.ok(data);
    }

    /** The set's recordings and materials, made to be served under /files/, and their folder as hearingUrl. */
    static void addRecordings(Call c, JsonObject set, JsonObject data) {
        synchronized (c.state) {
            for (JsonObject q : questions(set)) {
                String name = str(q, "hearingUrl");
                if (!name.isEmpty() && !c.state.files.containsKey(name)) {
                    c.state.files.put(name, Files.make(name, str(q, "content")));
                }
            }
        }
        String files = c.fileUrl("");
        data.addProperty("hearingUrl", files.substring(0, files.length() - 1));
    }

    /** A question as the preview gets it (see preview); given is what was submitted for it. */
    static JsonObject toPreview(JsonObject q, JsonElement given) {
        JsonObject o = q.deepCopy();
        List<String> parts = new ArrayList<>();
        Map<String, JsonElement> subAnswers = new LinkedHashMap<>();
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                if (e.isJsonPrimitive()) {
                    parts.add(e.getAsString());
                } else if (e.isJsonObject()) {
                    subAnswers.put(str(e.getAsJsonObject(), "questionId"), e.getAsJsonObject().get("answer"));
                }
            }
        }
        if (!parts.isEmpty()) {
            o.addProperty("userAnswer", String.join("<br/>", parts));
        }
        if (o.has("subQuestion")) {
            JsonArray subs = new JsonArray();
            for (JsonElement s : q.getAsJsonArray("subQuestion")) {
                subs.add(toPreview(s.getAsJsonObject(), subAnswers.get(str(s.getAsJsonObject(), "questionId"))));
            }
            o.add("subQuestion", subs);
        }
        return o;
    }

    /**
     * The set named by its teacher's / book's id (the preview's answer card sends that id), of the
     * subject and paper the body sends: of the teacher's sets, the one the student handed in.
     */
    static JsonObject byTeachId(Call c, Paper p, String studentId) {
        JsonObject found = null;
        for (JsonObject s : p.sets.values()) {
            if (str(s, "teachId").equals(c.text("teachSystemId"))
                    && (c.integer("subjectId", 0) == 0 || c.text("subjectId").equals(str(s, "subjectId")))
                    && (c.text("paperId").isEmpty() || c.text("paperId").equals(str(s, "paperId")))
                    && (found == null || handedIn(c, p, studentId, key(s)) != null)) {
                found = s;
            }
        }
        if (found == null) {
            throw new Reply.Refused(Reply.fail("作业不存在"));
        }
        return found;
    }

    /** The answer as one text: choices sorted and joined ("AC"), texts trimmed. */
    static String answerText(JsonElement answer) {
        if (answer == null || !answer.isJsonArray()) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonArray()) {
            if (e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) {
                parts.add(e.getAsString().trim());
            }
        }
        Collections.sort(parts);
        return String.join("", parts);
    }

    /**
     * "true" / "false" for a question marked by its answer, "" when it has none (marked by a
     * teacher). Choices are compared as sets of option names ("AC" = "CA"); a fill-in answer is its
     * blanks in order, joined by "|" ("9", "北京|上海"), compared without case.
     */
    static String mark(JsonObject q, Attempt a) {
        return mark(q, a.answers.get(str(q, "questionId")));
    }

    /**
     * The mark of an answer; a question with sub-questions and no answer of its own is answered
     * [{questionId, answer}] and is right when each sub-question marked by its answer is.
     */
    static String mark(JsonObject q, JsonElement answer) {
        String right = str(q, "answer").replace(" ", "");
        if (right.isEmpty() && q.has("subQuestion") && answer != null && answer.isJsonArray()) {
            Map<String, JsonElement> given = new LinkedHashMap<>();
            for (JsonElement e : answer.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    given.put(str(e.getAsJsonObject(), "questionId"), e.getAsJsonObject().get("answer"));
                }
            }
            String all = "";
            for (JsonElement sub : q.getAsJsonArray("subQuestion")) {
                String m = mark(sub.getAsJsonObject(), given.get(str(sub.getAsJsonObject(), "questionId")));
                all = m.isEmpty() ? all : all.isEmpty() || all.equals("true") ? m : all;
            }
            return all;
        }
        if (right.isEmpty()) {
            return "";
        }
        String type = str(q, "questionType");
        String given;
        if (type.equals("1") || type.equals("10")) {
            given = answerText(answer);
            char[] r = right.toCharArray();
            java.util.Arrays.sort(r);
            right = new String(r);
        } else {
            List<String> blanks = new ArrayList<>();
            if (answer != null && answer.isJsonArray()) {
                for (JsonElement e : answer.getAsJsonArray()) {
                    blanks.add(e.isJsonPrimitive() ? e.getAsString().trim() : "");
                }
            }
            given = blanks.stream().allMatch(String::isEmpty) ? "" : String.join("|", blanks).replace(" ", "");
        }
        return String.valueOf(!given.isEmpty() && given.equalsIgnoreCase(right));
    }

    static Attempt handedIn(Call c, Paper p, String userId, String setId) {
        Attempt a = p.latest(userId, setId);
        if (a != null && !a.handedIn) {
            // the one before the open attempt
            for (int i = p.attempts.size() - 1; i >= 0; i--) {
                Attempt b = p.attempts.get(i);
                if (b.handedIn && b.userId.equals(userId) && b.setId.equals(setId)) {
                    return b;
                }
            }
            return null;
        }
        return a;
    }

    /** tb{userId, studentHomeWorkId, subjectId, type, count, groupId?, paperId?}: the report of the last hand-in. */
    static Reply getExcerReport(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        JsonObject set = set(c, p, "studentHomeWorkId");
        Attempt a = handedIn(c, p, u.id, key(set));
        if (a == null) {
            return Reply.fail("作业还没有交");
        }
        List<JsonObject> qs = questions(set);
        JsonArray items = new JsonArray();
        int yes = 0;
        double score = 0;
        for (JsonObject q : qs) {
            String isRight = mark(q, a);
            JsonObject item = new JsonObject();
            item.addProperty("questionId", str(q, "questionId"));
            item.addProperty("sort", str(q, "questionNum"));
            item.addProperty("isRight", isRight);
            items.add(item);
            if (isRight.equals("true")) {
                yes++;
                score += q.has("score") ? q.get("score").getAsDouble() : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("teachName", str(set, "columnName"));
        data.addProperty("typeName", str(set, "typeName"));
        data.addProperty("subjectId", c.integer("subjectId", 0));
        data.addProperty("questionCount", qs.size());
        data.addProperty("yesCount", yes);
        data.addProperty("countRole", qs.isEmpty() ? 0f : Math.round(1000f * yes / qs.size()) / 10f);
        data.addProperty("score", score);
        data.addProperty("time", a.handedInAt);
        data.addProperty("longTime", String.format(Locale.ROOT, "%02d:%02d", a.seconds / 60, a.seconds % 60));
        data.addProperty("isPay", isPay(c, u.id, set));
        data.add("list", items);
        return Reply.ok(data);
    }

    /**
     * tb{userId, teachSystemId, paperId, subjectId?, type, groupId?, count, studentId}: the answer
     * card of the last hand-in, one entry per question with its number and right / wrong; of an
     * answer sheet handed in as a photo, every question unmarked ("").
     */
    static Reply getPaperAnswerSet(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        String studentId = c.text("studentId");
        if (!studentId.isEmpty() && !studentId.equals(u.id) && u.userRole != 2) {
            return Reply.fail("无权查看该学生的作业");
        }
        String who = studentId.isEmpty() ? u.id : studentId;
        JsonObject set = find(p, c.text("teachSystemId"), c.text("paperId"), c.integer("groupId", 0));
        set = set != null ? set : byTeachId(c, p, who);
        Attempt a = handedIn(c, p, who, key(set));
        if (a == null && !p.sheets.containsKey(who + "/" + key(set))) {
            return Reply.fail("作业还没有交");
        }
        JsonArray answers = new JsonArray();
        for (JsonObject q : questions(set)) {
            JsonObject an = new JsonObject();
            an.addProperty("questionId", str(q, "questionId"));
            an.addProperty("questionNum", str(q, "questionNum"));
            an.addProperty("isRight", a == null ? "" : mark(q, a));
            answers.add(an);
        }
        JsonObject group = new JsonObject();
        group.add("list", answers);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject data = new JsonObject();
        data.addProperty("title", str(set, "columnName"));
        data.addProperty("teachId", str(set, "teachId"));
        data.addProperty("studentHomeWorkId", str(set, "teachSystemId"));
        data.add("list", groups);
        return Reply.ok(data);
    }

    /** The set a scanned answer-sheet code names: its "id" query parameter (an answer-sheet code has scan/userScan, scan/classScan or titiduiScan in it). */
    static JsonObject scanned(Paper p, String url) {
        if (!(url.contains("titiduiScan") || url.contains("scan/userScan") || url.contains("scan/classScan"))) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[?&]id=([^&#]+)").matcher(url);
        return m.find() ? find(p, m.group(1), "", 0) : null;
    }

    /** tb{userId, url}: the homework of a scanned answer-sheet code (name, book, subject). */
    static Reply getScanHomework(Call c) {
        c.user();
        JsonObject set = scanned(paper(c), c.text("url"));
        if (set == null) {
            return Reply.fail("无效的答题卡二维码");
        }
        JsonObject data = new JsonObject();
        data.addProperty("columnName", str(set, "columnName"));
        data.addProperty("teachId", str(set, "teachId"));
        data.addProperty("subjectId", str(set, "subjectId"));
        data.addProperty("studentHomeWorkId", str(set, "teachSystemId"));
        data.addProperty("count", questions(set).size());
        return Reply.ok(data);
    }

    /**
     * tb{userId, teachId, subjectId, baseImg}: keeps the photo (Base64 of a JPEG or PNG) of the
     * user's paper answer sheet for the set of that book, once. A photo cannot be marked here, so
     * the answer comes back unmarked: the set's questions, its full score, score 0 and every
     * question "" (for the teacher to mark).
     */
    static Reply submitCard(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        JsonObject set = null;
        for (JsonObject s : p.sets.values()) {
            if (str(s, "teachId").equals(c.text("teachId"))) {
                set = s;
            }
        }
        if (set == null || (!c.text("subjectId").isEmpty() && !c.text("subjectId").equals(str(set, "subjectId")))) {
            return Reply.fail("作业不存在");
        }
        byte[] photo;
        try {
            photo = java.util.Base64.getDecoder().decode(c.text("baseImg"));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        boolean jpeg = photo.length > 3 && (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8;
        boolean png = photo.length > 8 && (photo[0] & 0xff) == 0x89 && photo[1] == 'P' && photo[2] == 'N' && photo[3] == 'G';
        if (!jpeg && !png) {
            return Reply.fail("请上传答题卡照片");
        }
        String key = u.id + "/" + key(set);
        if (p.sheets.containsKey(key)) {
            return Reply.fail("答题卡已提交过");
        }
        p.sheets.put(key, photo);
        return Reply.ok("答题卡已提交，等待老师批改", sheetReport(c, p, u, set));
    }

    /** The report of a handed-in sheet: a photo is not marked here, so every question is "" and the scores 0. */
    static JsonObject sheetReport(Call c, Paper p, State.User u, JsonObject set) {
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject q : questions(set)) {
            JsonObject item = new JsonObject();
            item.addProperty("questionId", str(q, "questionId"));
            item.addProperty("sort", str(q, "questionNum"));
            item.addProperty("isRight", "");
            items.add(item);
            total += q.has("score") ? q.get("score").getAsDouble() : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("columnName", str(set, "columnName"));
        data.addProperty("teachId", str(set, "teachId"));
        data.addProperty("subjectId", str(set, "subjectId"));
        data.addProperty("questionCount", items.size());
        data.addProperty("optionCount", items.size()); // shown as "共 n 题" beside one circle a question
        data.addProperty("teachScore", total);
        data.addProperty("score", 0);
        data.addProperty("optionScore", 0);
        data.addProperty("scoreRole", 0);
        data.addProperty("isPay", isPay(c, u.id, set));
        data.add("questionList", items);
        return data;
    }

    /** tb{userId, studentHomeWorkId, subjectId}: the report of the answer sheet the user handed in for the set. */
    static Reply getCardReport(Call c) {
        State.User u = c.user();
        Paper p = paper(c);
        JsonObject set = set(c, p, "studentHomeWorkId");
        if (!p.sheets.containsKey(u.id + "/" + key(set))) {
            return Reply.fail("还没有提交答题卡");
        }
        return Reply.ok(sheetReport(c, p, u, set));
    }
}
