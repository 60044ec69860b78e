// Backend stand-in (test-only fake of the app's server): the book and lesson-plan calls.
// Lesson plans: getTemplates (top-level templates of an area, filtered by subject and name, or the
// children of one plan node, paged), getSubjects, getPlanResources (picture urls of a plan file).
// Books: getBookSystem (header and columns), getJumpInfo (a scanned book code), getBook (the
// chapter tree of a column), getRecites (PDF + audio of a chapter), getPaperGroups, getPayStatus.
// A column with isEmption 1 must be bought (a paid order of it, MyCalls.hasPaid type 3): until then
// its chapters' material and groups are refused. Nothing here marks anything paid.
// getSubjects answers two services on one path: ApiService's (the lesson plans, sent with the
// user's token) and AudioService's (the question store, whose body the app builds without one).
// The data comes from the seed file's own keys "planSubjects", "planTemplates", "books",
// "bookRecites" and "bookPaperGroups"; cover, PDF and audio files are made and served under /files/.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BookCalls {

    /** A lesson-plan node: a top-level template (parentId "") or a folder / file below one. */
    static final class Template {
        String id;
        String parentId = "";
        String name;
        String time;
        String price;
        String cover; // file name served under /files/
        int isFile;
        String uuid;
        int subject;
        int areaId;
        List<String> resources = new ArrayList<>(); // picture file names of a file node
    }

    static final class Subject {
        String connotation;
        String key;
    }

    /** A chapter or section of a column's tree (the app's BookInfo). */
    static final class Chapter {
        String teachId;
        String name;
        boolean isHaveQuestion;
        int questionModel;
        List<Chapter> list = new ArrayList<>();
    }

    /** A column (tab) of a book; isEmption 1 = must be bought. */
    static final class Column {
        String id;
        String name;
        int type;
        int subjectId;
        int replyType;
        int isEmption;
        String price;
        String icon; // picture file sent as base64 (imageBase)
        List<Chapter> chapters = new ArrayList<>();
    }

    static final class Book {
        String id;
        String bookName;
        String bookInfo;
        String cover; // picture file sent as base64 (bookCover)
        int area;
        int subject;
        List<Column> columns = new ArrayList<>();
    }

    /** Recitation material of a chapter: a PDF and an optional audio file. */
    static final class Recite {
        String teachId;
        String title;
        String pdf;
        String audio;
    }

    static final class PaperGroup {
        String teachSystemId;
        String id;
        String name;
        int examinationType;
    }

    /** The seed file's keys this class reads. */
    private static final class Seed {
        List<Subject> planSubjects = new ArrayList<>();
        List<Template> planTemplates = new ArrayList<>();
        List<Book> books = new ArrayList<>();
        List<Recite> bookRecites = new ArrayList<>();
        List<PaperGroup> bookPaperGroups = new ArrayList<>();
    }

    private static final String MARKER = "book-area.txt";
    private static final Map<BackendServer, BookCalls> BY_SERVER = new WeakHashMap<>();

    private Seed data;

    private BookCalls() {
    }

    static void register(Map<String, Handler> calls, BackendServer server) {
        BookCalls b = new BookCalls();
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, b);
        }
        calls.put("getTemplates", c -> b.fresh(c).getTemplates(c));
        calls.put("getSubjects", c -> b.fresh(c).getSubjects(c));
        calls.put("getPlanResources", c -> b.fresh(c).getPlanResources(c));
        calls.put("getBookSystem", c -> b.fresh(c).getBookSystem(c));
        calls.put("getJumpInfo", c -> b.fresh(c).getJumpInfo(c));
        calls.put("getBook", c -> b.fresh(c).getBook(c));
        calls.put("getRecites", c -> b.fresh(c).getRecites(c));
        calls.put("getPaperGroups", c -> b.fresh(c).getPaperGroups(c));
        calls.put("getPayStatus", c -> b.fresh(c).getPayStatus(c));
    }

    /** Test hook: the user has bought the book column (the stand-in never does this by itself). */
    public static void markPaid(BackendServer server, String userId, String columnId) {
        server.payItem(userId, 3, columnId);
    }

    /** Reads the seed again (and makes the files) whenever State.load() emptied the served files. */
    private synchronized BookCalls fresh(Call c) {
        if (data == null || !c.state.files.containsKey(MARKER)) {
            try (InputStream in = State.class.getResourceAsStream(State.SEED)) {
                data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read " + State.SEED, e);
            }
            makeFiles(c.state);
        }
        return this;
    }

    private void makeFiles(State state) {
        for (Template t : data.planTemplates) {
            if (t.cover != null) {
                state.files.put(t.cover, Files.make(t.cover, t.name));
            }
            for (String r : t.resources) {
                state.files.put(r, Files.make(r, t.name));
            }
        }
        for (Recite r : data.bookRecites) {
            state.files.put(r.pdf, Files.make(r.pdf, r.title));
            if (r.audio != null) {
                state.files.put(r.audio, Files.make(r.audio, r.title));
            }
        }
        state.files.put(MARKER, Files.make(MARKER, "book area data loaded"));
    }

    /**
     * tb{userId, page, size, parentId} = children of a plan node; tb{userId, page, size, name,
     * subject, areaId} = the area's top-level templates whose name holds the text, of the subject
     * (0 = all). Pages start at 1.
     */
    Reply getTemplates(Call c) {
        c.user();
        int page = c.integer("page", 1);
        int size = c.integer("size", 10);
        if (page < 1 || size < 1) {
            return Reply.fail("分页参数错误");
        }
        String parentId = c.text("parentId");
        List<Template> found = new ArrayList<>();
        if (!parentId.isEmpty()) {
            if (findTemplate(parentId) == null) {
                return Reply.fail("教案不存在");
            }
            for (Template t : data.planTemplates) {
                if (parentId.equals(t.parentId)) {
                    found.add(t);
                }
            }
        } else {
            int areaId = c.integer("areaId", 0);
            if (c.state.area(areaId) == null) {
                return Reply.fail("请先到个人中心设置地区信息");
            }
            int subject = c.integer("subject", 0);
            String name = c.text("name");
            for (Template t : data.planTemplates) {
                if (t.parentId.isEmpty() && t.areaId == areaId && (subject == 0 || t.subject == subject)
                        && t.name.contains(name)) {
                    found.add(t);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            out.add(templateJson(c, found.get(i)));
        }
        return Reply.ok(out);
    }

    /** tb{userId}: the subjects templates are filed under. */
    Reply getSubjects(Call c) {
        c.user();
        return Reply.ok(data.planSubjects);
    }

    /** tb{id, uuid, userId}: the picture urls of a plan file (id and uuid must belong together). */
    Reply getPlanResources(Call c) {
        c.user();
        Template t = findTemplate(c.text("id"));
        if (t == null || t.isFile != 1) {
            return Reply.fail("教案资源不存在");
        }
        if (!c.text("uuid").equals(t.uuid)) {
            return Reply.fail("资源标识不匹配");
        }
        List<String> urls = new ArrayList<>();
        for (String r : t.resources) {
            urls.add(c.fileUrl(r));
        }
        return Reply.ok(urls);
    }

    private Template findTemplate(String id) {
        for (Template t : data.planTemplates) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private static JsonObject templateJson(Call c, Template t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.name);
        o.addProperty("time", t.time);
        o.addProperty("price", t.price);
        o.addProperty("cover", t.cover == null ? "" : c.fileUrl(t.cover));
        o.addProperty("isFile", t.isFile);
        o.addProperty("uuid", t.uuid);
        return o;
    }

    // ---- books ----

    private Book findBook(String id) {
        for (Book b : data.books) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** Whether the user may open the column's material: free, or bought. */
    private static boolean open(Call c, State.User u, Column col) {
        return col.isEmption != 1 || MyCalls.hasPaid(c.state, u.id, 3, col.id);
    }

    /** The column and book a chapter (at any depth) belongs to, as {book, column}, or null. */
    private Object[] findChapter(String teachId) {
        for (Book b : data.books) {
            for (Column col : b.columns) {
                if (contains(col.chapters, teachId)) {
                    return new Object[]{b, col};
                }
            }
        }
        return null;
    }

    private static boolean contains(List<Chapter> chapters, String teachId) {
        for (Chapter ch : chapters) {
            if (ch.teachId.equals(teachId) || contains(ch.list, teachId)) {
                return true;
            }
        }
        return false;
    }

    private String base64(String file) {
        return file == null ? "" : Base64.getEncoder().encodeToString(Files.make(file, file));
    }

    private JsonObject bookJson(Book b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("teachId", b.id);
        o.addProperty("bookName", b.bookName);
        o.addProperty("name", b.bookName);
        o.addProperty("bookInfo", b.bookInfo);
        o.addProperty("bookCover", base64(b.cover));
        o.addProperty("area", b.area);
        o.addProperty("subject", b.subject);
        return o;
    }

    private JsonArray columnsJson(Call c, State.User u, Book b) {
        JsonArray out = new JsonArray();
        for (Column col : b.columns) {
            JsonObject o = new JsonObject();
            o.addProperty("id", col.id);
            o.addProperty("name", col.name);
            o.addProperty("type", col.type);
            o.addProperty("subjectId", col.subjectId);
            o.addProperty("replyType", col.replyType);
            o.addProperty("isEmption", col.isEmption);
            o.addProperty("isPay", MyCalls.hasPaid(c.state, u.id, 3, col.id) ? 1 : 0);
            o.addProperty("price", col.price);
            o.addProperty("imageBase", base64(col.icon));
            out.add(o);
        }
        return out;
    }

    private JsonArray chaptersJson(List<Chapter> chapters) {
        JsonArray out = new JsonArray();
        for (Chapter ch : chapters) {
            JsonObject o = new JsonObject();
            o.addProperty("teachId", ch.teachId);
            o.addProperty("id", ch.teachId);
            o.addProperty("name", ch.name);
            o.addProperty("isHaveQuestion", ch.isHaveQuestion);
            o.addProperty("questionModel", ch.questionModel);
            o.add("list", chaptersJson(ch.list));
            out.add(o);
        }
        return out;
    }

    /** tb{userId, bookId}: {bookInfo:[the book], columnInfo:[its columns, isPay for the caller]}. */
    Reply getBookSystem(Call c) {
        State.User u = c.user();
        Book b = findBook(c.text("bookId"));
        if (b == null) {
            return Reply.fail("图书不存在");
        }
        JsonObject o = new JsonObject();
        JsonArray info = new JsonArray();
        info.add(bookJson(b));
        o.add("bookInfo", info);
        o.add("columnInfo", columnsJson(c, u, b));
        return Reply.ok(o);
    }

    /**
     * tb{userId, url}: a scanned book code ".../titiduiScan/book?bookId=..&type=..&first=..&second=.."
     * plus the app's "&version=n": the book, the column type and the chapter path it points to.
     */
    Reply getJumpInfo(Call c) {
        c.user();
        String url = c.text("url");
        if (!url.contains("titiduiScan/book") || !url.contains("?")) {
            return Reply.fail("无法识别的二维码");
        }
        Map<String, String> q = new java.util.HashMap<>();
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        if (State.versionNumber(q.get("version")) < 1) {
            return Reply.fail("请升级到最新版本");
        }
        Book b = findBook(q.getOrDefault("bookId", ""));
        if (b == null) {
            return Reply.fail("图书不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("bookId", b.id);
        for (String key : new String[]{"type", "first", "second", "third", "four"}) {
            o.addProperty(key, q.getOrDefault(key, ""));
        }
        return Reply.ok(o);
    }

    /** tb{userId, bookId, type}: the column's chapter tree (teachInfo) with the columns. */
    Reply getBook(Call c) {
        State.User u = c.user();
        Book b = findBook(c.text("bookId"));
        if (b == null) {
            return Reply.fail("图书不存在");
        }
        int type = c.integer("type", -1);
        for (Column col : b.columns) {
            if (col.type == type) {
                JsonObject o = new JsonObject();
                o.add("columnInfo", columnsJson(c, u, b));
                o.add("teachInfo", chaptersJson(col.chapters));
                return Reply.ok(o);
            }
        }
        return Reply.fail("栏目不存在");
    }

    /** tb{userId, teachId, type, subject}: the chapter's recitation material, if its column is open to the caller. */
    Reply getRecites(Call c) {
        State.User u = c.user();
        Object[] at = findChapter(c.text("teachId"));
        if (at == null) {
            return Reply.fail("章节不存在");
        }
        if (!open(c, u, (Column) at[1])) {
            return Reply.fail("请先购买该栏目");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Recite r : data.bookRecites) {
            if (r.teachId.equals(c.text("teachId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("title", r.title);
                o.addProperty("pdfUrl", c.fileUrl(r.pdf) + "?uuid=" + r.pdf);
                o.addProperty("hearingUrl", r.audio == null ? "" : c.fileUrl(r.audio) + "?uuid=" + r.audio);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /** tb{userId, teachSystemId, type, subjectId}: the paper groups of a chapter, if its column is open to the caller. */
    Reply getPaperGroups(Call c) {
        State.User u = c.user();
        String teachId = c.text("teachSystemId");
        Object[] at = findChapter(teachId);
        if (at == null) {
            return Reply.fail("章节不存在");
        }
        if (!open(c, u, (Column) at[1])) {
            return Reply.fail("请先购买该栏目");
        }
        List<JsonObject> out = new ArrayList<>();
        for (PaperGroup g : data.bookPaperGroups) {
            if (g.teachSystemId.equals(teachId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", g.id);
                o.addProperty("name", g.name);
                o.addProperty("examinationType", g.examinationType);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /** tb{userId, id, type}: type 3 = a book column: {isPay 1/0, placeAnOrder 1 while an order of it waits for payment}. */
    Reply getPayStatus(Call c) {
        State.User u = c.user();
        if (c.integer("type", -1) != 3) {
            return Reply.fail("不支持的订单类型");
        }
        for (Book b : data.books) {
            for (Column col : b.columns) {
                if (col.id.equals(c.text("id"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("isPay", open(c, u, col) ? 1 : 0);
                    o.addProperty("placeAnOrder", MyCalls.hasOrder(c.state, u.id, 0, 3, col.id) ? 1 : 0);
                    return Reply.ok(o);
                }
            }
        }
        return Reply.fail("栏目不存在");
    }
}
