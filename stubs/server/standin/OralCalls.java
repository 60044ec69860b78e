// Backend stand-in (test-only fake of the app's server): the oral-area calls: loadScenes (oral
// trainings of an area), loadOralContents (their sentences with the caller's last score and
// recording), submitRecord (keeps a score and recording), loadSceneItems / loadSituations /
// loadSceneDetail (situational dialogues, their contents, their lines), and the multipart audio
// upload `POST api/v1/apk/upload/audio`, which stores the file and answers its url as plain text.
// Data comes from the seed's "oral" key; media and pictures are files made under /files/. The
// area's records live beside State and start again from the seed whenever State does (reset).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class OralCalls {
    private OralCalls() {
    }

    static void register(Map<String, Handler> calls) {
        calls.put("loadScenes", OralCalls::loadScenes);
        calls.put("loadOralContents", OralCalls::loadOralContents);
        calls.put("submitRecord", OralCalls::submitRecord);
        calls.put("loadSceneItems", OralCalls::loadSceneItems);
        calls.put("loadSituations", OralCalls::loadSituations);
        calls.put("loadSceneDetail", OralCalls::loadSceneDetail);
    }

    static final class Scene {
        String oralTrainId;
        int areaId;
        String name;
        String cover;
    }

    static final class Content {
        String oralTrainContentId;
        String oralTrainId;
        String english;
        String chinese;
        String media;
    }

    static final class Situation {
        String situationalDialogueId;
        int areaId;
        String name;
        String difficulty;
        String cover;
    }

    static final class Dialogue {
        String contentListId;
        String situationalDialogueId;
        String name;
    }

    static final class Line {
        String contentId;
        String contentListId;
        String english;
        String chinese;
        String media;
        String picture;
    }

    /** The seed's "oral" part, plus the records made since (user id + content id -> record). */
    static final class Data {
        List<Scene> scenes = new ArrayList<>();
        List<Content> contents = new ArrayList<>();
        List<Situation> situations = new ArrayList<>();
        List<Dialogue> dialogues = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
        transient Map<String, String[]> records = new HashMap<>();
        transient String mark;
        transient int uploads;
    }

    private static final class SeedPart {
        Data oral;
    }

    private static final Map<State, Data> DATA = new WeakHashMap<>();

    /**
     * The area's data for this state; made again from the seed when the state was reset (a reset
     * drops the files this area made, among them the mark file).
     */
    static Data data(State state) {
        Data d = DATA.get(state);
        if (d != null && state.files.containsKey(d.mark)) {
            return d;
        }
        try (InputStream in = State.class.getResourceAsStream(State.SEED)) {
            SeedPart part = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SeedPart.class);
            d = part.oral != null ? part.oral : new Data();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read the oral part of " + State.SEED, e);
        }
        d.records = new HashMap<>();
        d.mark = "oral-data.txt";
        state.files.put(d.mark, Files.make(d.mark, "oral area data loaded"));
        for (Scene s : d.scenes) file(state, s.cover, "oral training " + s.name);
        for (Content c : d.contents) file(state, c.media, c.english);
        for (Situation s : d.situations) file(state, s.cover, "situation " + s.name);
        for (Line l : d.lines) {
            file(state, l.media, l.english);
            file(state, l.picture, l.english);
        }
        DATA.put(state, d);
        return d;
    }

    private static void file(State state, String name, String about) {
        if (name != null && !name.isEmpty() && !state.files.containsKey(name)) {
            state.files.put(name, Files.make(name, about));
        }
    }

    private static String url(Call c, String name) {
        return name == null || name.isEmpty() ? "" : c.fileUrl(name);
    }

    /** The areaId key, or the caller's own area when the key is absent or 0. */
    private static int area(Call c, State.User u) {
        int area = c.integer("areaId", 0);
        return area > 0 ? area : u.area;
    }

    /** tb{userId, areaId}: the oral trainings of the area. */
    static Reply loadScenes(Call c) {
        State.User u = c.user();
        int area = area(c, u);
        if (area <= 0) {
            return Reply.fail("请先到个人中心设置地区信息");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Scene s : data(c.state).scenes) {
            if (s.areaId != area) continue;
            JsonObject o = new JsonObject();
            o.addProperty("oralTrainId", s.oralTrainId);
            o.addProperty("name", s.name);
            o.addProperty("coverUrl", url(c, s.cover));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, oralTrainId}: the sentences, each with the caller's last score and recording. */
    static Reply loadOralContents(Call c) {
        State.User u = c.user();
        String id = c.text("oralTrainId");
        Data d = data(c.state);
        boolean known = false;
        for (Scene s : d.scenes) known |= s.oralTrainId.equals(id);
        if (!known) {
            return Reply.fail("口语训练不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Content ct : d.contents) {
            if (!ct.oralTrainId.equals(id)) continue;
            String[] record = d.records.get(u.id + "/" + ct.oralTrainContentId);
            JsonObject o = new JsonObject();
            o.addProperty("oralTrainContentId", ct.oralTrainContentId);
            o.addProperty("english", ct.english);
            o.addProperty("chinese", ct.chinese);
            o.addProperty("mediaUrl", url(c, ct.media));
            o.addProperty("score", record == null ? "" : record[0]);
            o.addProperty("answer", record == null ? "" : record[1]);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, oralTrainContentId, score 0-100, answer (recording url)}: keeps the caller's record. */
    static Reply submitRecord(Call c) {
        State.User u = c.user();
        String id = c.text("oralTrainContentId");
        Data d = data(c.state);
        Content found = null;
        for (Content ct : d.contents) {
            if (ct.oralTrainContentId.equals(id)) found = ct;
        }
        if (found == null) {
            return Reply.fail("句子不存在");
        }
        int score = c.integer("score", -1);
        if (score < 0 || score > 100) {
            return Reply.fail("分数不正确");
        }
        String answer = c.text("answer");
        if (answer.isEmpty()) {
            return Reply.fail("请先录音");
        }
        d.records.put(u.id + "/" + id, new String[]{String.valueOf(score), answer});
        return Reply.ok("提交成功", null);
    }

    /** tb{userId, areaId}: the situational dialogues of the area. */
    static Reply loadSceneItems(Call c) {
        State.User u = c.user();
        int area = area(c, u);
        if (area <= 0) {
            return Reply.fail("请先到个人中心设置地区信息");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Situation s : data(c.state).situations) {
            if (s.areaId != area) continue;
            JsonObject o = new JsonObject();
            o.addProperty("situationalDialogueId", s.situationalDialogueId);
            o.addProperty("name", s.name);
            o.addProperty("difficulty", s.difficulty);
            o.addProperty("cover", url(c, s.cover));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, situationalDialogueId}: the dialogue contents of a situation. */
    static Reply loadSituations(Call c) {
        c.user();
        String id = c.text("situationalDialogueId");
        Data d = data(c.state);
        boolean known = false;
        for (Situation s : d.situations) known |= s.situationalDialogueId.equals(id);
        if (!known) {
            return Reply.fail("情景对话不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Dialogue dl : d.dialogues) {
            if (!dl.situationalDialogueId.equals(id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("contentListId", dl.contentListId);
            o.addProperty("name", dl.name);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, situationalDialogueListId}: the lines of a dialogue content, in order. */
    static Reply loadSceneDetail(Call c) {
        c.user();
        String id = c.text("situationalDialogueListId");
        Data d = data(c.state);
        List<JsonObject> out = new ArrayList<>();
        for (Line l : d.lines) {
            if (!l.contentListId.equals(id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("contentId", l.contentId);
            o.addProperty("english", l.english);
            o.addProperty("chinese", l.chinese);
            o.addProperty("mediaUrl", url(c, l.media));
            o.addProperty("picture", url(c, l.picture));
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail("对话内容不存在");
        }
        return Reply.ok(out);
    }

    /**
     * `POST /api/v1/apk/upload/audio`, multipart parts model, userId, token, isExpireTime and the
     * file part "file": stores the file under /files/ and answers its url (text/plain, HTTP 200).
     * A token that is not the user's current one, a missing file or a body that is not multipart
     * gets HTTP 400 with the reason. Returns false for any other path.
     */
    static boolean upload(HttpExchange ex, State state, String baseUrl) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/api/v1/apk/upload/audio")) {
            return false;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (type == null || !type.startsWith("multipart/form-data") || b < 0) {
            text(ex, 400, "请求格式错误");
            return true;
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").trim();
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        for (byte[] part : split(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int headEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headEnd < 0) continue;
            String head = new String(part, 0, headEnd, StandardCharsets.UTF_8);
            int end = part.length;
            if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') end -= 2;
            byte[] content = java.util.Arrays.copyOfRange(part, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                fileName = filename;
                file = content;
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8).trim());
            }
        }
        synchronized (state) {
            String token = fields.get("token");
            State.User u = token == null || token.isEmpty() ? null : state.userByToken(token);
            if (u == null || !u.id.equals(fields.get("userId"))) {
                text(ex, 400, "登录已过期，请重新登录");
                return true;
            }
            if (file == null || file.length == 0 || fileName == null) {
                text(ex, 400, "没有收到录音文件");
                return true;
            }
            Data d = data(state);
            d.uploads++;
            String stored = "rec-" + d.uploads + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            state.files.put(stored, file);
            text(ex, 200, baseUrl + "files/" + stored);
        }
        return true;
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static List<byte[]> split(byte[] body, byte[] delimiter) {
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            parts.add(java.util.Arrays.copyOfRange(body, start, next));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void text(HttpExchange ex, int status, String text) throws IOException {
        byte[] content = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, content.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content);
        }
    }
}
