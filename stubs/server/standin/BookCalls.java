// Backend stand-in (test-only fake of the app's server): the book and lesson-plan calls.
// Lesson plans: getTemplates (top-level templates of an area, filtered by subject and name, or the
// children of one plan node, paged), getSubjects, getPlanResources (picture urls of a plan file).
// The data comes from the seed file's own keys "planSubjects" and "planTemplates"; picture and
// cover files are made and served under /files/.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class BookCalls {
    private BookCalls() {
    }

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

    /** The seed file's keys this class reads. */
    private static final class Seed {
        List<Subject> planSubjects = new ArrayList<>();
        List<Template> planTemplates = new ArrayList<>();
    }

    /** This area's part of the state; made again from the seed whenever State reloaded. */
    static final class Data {
        final List<Subject> subjects = new ArrayList<>();
        final List<Template> templates = new ArrayList<>();
    }

    private static final String MARKER = "book-area.txt";
    private static final Map<State, Data> DATA = new WeakHashMap<>();

    static void register(Map<String, Handler> calls) {
        calls.put("getTemplates", BookCalls::getTemplates);
        calls.put("getSubjects", BookCalls::getSubjects);
        calls.put("getPlanResources", BookCalls::getPlanResources);
    }

    /** The area's data for this state, read from the seed again after State.load() emptied its files. */
    static Data data(State state) {
        Data d = DATA.get(state);
        if (d == null || !state.files.containsKey(MARKER)) {
            d = load(state);
            DATA.put(state, d);
        }
        return d;
    }

    private static Data load(State state) {
        Seed seed;
        try (InputStream in = State.class.getResourceAsStream(State.SEED)) {
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + State.SEED, e);
        }
        Data d = new Data();
        d.subjects.addAll(seed.planSubjects);
        d.templates.addAll(seed.planTemplates);
        for (Template t : d.templates) {
            if (t.cover != null) {
                state.files.put(t.cover, Files.make(t.cover, t.name));
            }
            for (String r : t.resources) {
                state.files.put(r, Files.make(r, t.name));
            }
        }
        state.files.put(MARKER, Files.make(MARKER, "book area data loaded"));
        return d;
    }

    /**
     * tb{userId, page, size, parentId} = children of a plan node; tb{userId, page, size, name,
     * subject, areaId} = the area's top-level templates whose name holds the text, of the subject
     * (0 = all). Pages start at 1.
     */
    static Reply getTemplates(Call c) {
        c.user();
        Data d = data(c.state);
        int page = c.integer("page", 1);
        int size = c.integer("size", 10);
        if (page < 1 || size < 1) {
            return Reply.fail("分页参数错误");
        }
        String parentId = c.text("parentId");
        List<Template> found = new ArrayList<>();
        if (!parentId.isEmpty()) {
            if (find(d, parentId) == null) {
                return Reply.fail("教案不存在");
            }
            for (Template t : d.templates) {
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
            for (Template t : d.templates) {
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
    static Reply getSubjects(Call c) {
        c.user();
        return Reply.ok(data(c.state).subjects);
    }

    /** tb{id, uuid, userId}: the picture urls of a plan file (id and uuid must belong together). */
    static Reply getPlanResources(Call c) {
        c.user();
        Template t = find(data(c.state), c.text("id"));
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

    private static Template find(Data d, String id) {
        for (Template t : d.templates) {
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
}
