// Backend stand-in (test-only fake of the app's server): the words-area calls: getBooks (the book
// tree: the top shelf of an area for parentId "", else the children of a book), searchQuestions
// (the translation questions of a book), getSilenceWords (the dictation words of an area) and
// getIdList (the group numbers of a word training book).
// Data comes from the seed's "words" key; covers and audio are files made under /files/. The data
// starts again from the seed whenever State does (reset).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class WordsCalls {
    private WordsCalls() {
    }

    static void register(Map<String, Handler> calls) {
        calls.put("getBooks", WordsCalls::getBooks);
        calls.put("searchQuestions", WordsCalls::searchQuestions);
        calls.put("getSilenceWords", WordsCalls::getSilenceWords);
        calls.put("getIdList", WordsCalls::getIdList);
    }

    static final class Book {
        String id;
        String parentId;
        int areaId;
        String name;
        int topicType;
        String teachId;
        String cover;
        int groupCount;
        int subject;
    }

    static final class Question {
        String questionId;
        String bookId;
        String content;
        String answer;
    }

    static final class Word {
        int areaId;
        String english;
        String chinese;
        String media;
    }

    static final class Data {
        List<Book> books = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
        List<Word> silenceWords = new ArrayList<>();
        transient String mark;
    }

    private static final class SeedPart {
        Data words;
    }

    private static final Map<State, Data> DATA = new WeakHashMap<>();

    /** The area's data for this state; read again from the seed after a reset (which drops its mark file). */
    static Data data(State state) {
        Data d = DATA.get(state);
        if (d != null && state.files.containsKey(d.mark)) {
            return d;
        }
        try (InputStream in = State.class.getResourceAsStream(State.SEED)) {
            SeedPart part = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SeedPart.class);
            d = part.words != null ? part.words : new Data();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read the words part of " + State.SEED, e);
        }
        d.mark = "words-data.txt";
        state.files.put(d.mark, Files.make(d.mark, "words area data loaded"));
        for (Book b : d.books) file(state, b.cover, b.name);
        for (Word w : d.silenceWords) file(state, w.media, w.english);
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

    private static int area(Call c, State.User u) {
        int area = c.integer("areaId", 0);
        return area > 0 ? area : u.area;
    }

    private static Book book(Data d, String id) {
        for (Book b : d.books) {
            if (b.id.equals(id)) return b;
        }
        return null;
    }

    /** tb{userId, parentId, areaId}: parentId "" = the top shelf of the area, else that book's children. */
    static Reply getBooks(Call c) {
        State.User u = c.user();
        Data d = data(c.state);
        String parent = c.text("parentId");
        int area = area(c, u);
        if (parent.isEmpty() && area <= 0) {
            return Reply.fail("请先到个人中心设置地区信息");
        }
        if (!parent.isEmpty() && book(d, parent) == null) {
            return Reply.fail("书目不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Book b : d.books) {
            if (!b.parentId.equals(parent) || (parent.isEmpty() && b.areaId != area)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("parentId", b.parentId);
            o.addProperty("name", b.name);
            o.addProperty("topicType", b.topicType);
            o.addProperty("teachId", b.teachId);
            o.addProperty("coverUrl", url(c, b.cover));
            o.addProperty("groupCount", b.groupCount);
            o.addProperty("subject", b.subject);
            o.addProperty("area", b.areaId);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, name, parentId (the book), teachId, type, areaId}: the book's translation questions. */
    static Reply searchQuestions(Call c) {
        c.user();
        Data d = data(c.state);
        Book b = book(d, c.text("parentId"));
        if (b == null || (b.topicType != 0 && b.topicType != 1)) {
            return Reply.fail("练习不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Question q : d.questions) {
            if (!q.bookId.equals(b.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("questionId", q.questionId);
            o.addProperty("content", q.content);
            o.addProperty("answer", q.answer);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, areaId}: the dictation words of the area. */
    static Reply getSilenceWords(Call c) {
        State.User u = c.user();
        int area = area(c, u);
        if (area <= 0) {
            return Reply.fail("请先到个人中心设置地区信息");
        }
        List<JsonObject> out = new ArrayList<>();
        int id = 0;
        for (Word w : data(c.state).silenceWords) {
            if (w.areaId != area) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", ++id);
            o.addProperty("english", w.english);
            o.addProperty("chinese", w.chinese);
            o.addProperty("mediaUrl", url(c, w.media));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, teachSystemId (the book's teachId), type (its topicType), subjectId, areaId}: its group numbers 1..n. */
    static Reply getIdList(Call c) {
        c.user();
        String teachId = c.text("teachSystemId");
        int type = c.integer("type", -1);
        for (Book b : data(c.state).books) {
            if (!teachId.isEmpty() && b.teachId.equals(teachId) && b.topicType == type) {
                List<Integer> ids = new ArrayList<>();
                for (int i = 1; i <= b.groupCount; i++) ids.add(i);
                return Reply.ok(ids);
            }
        }
        return Reply.fail("练习不存在");
    }
}
