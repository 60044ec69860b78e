// Backend stand-in (test-only fake of the app's server): the setting area's calls: postFeedback,
// queryAllPdfReports / queryStudentPdfReports (exam reports, bought or not by the caller, with the
// report files served under /files/<uuid>/downLoadFile), and the help centre's pages
// (GET /<page>.html). Reports and pages are seeded from backend-seed.json's keys "pdfReports" and
// "helpPages"; a report is bought once the user has a paid order of it (MyCalls.hasPaid, type 2).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class SettingCalls {
    /** An exam report of one student (studentId = 准考证号); uuid names its file. */
    static final class Report {
        String id;
        String uuid;
        String examName;
        long examTime;
        String studentId;
        String studentName;
        String schoolName;
        String className;
        String price;
    }

    static final class HelpPage {
        String page;
        String title;
        String text;
    }

    static final class Feedback {
        String userId;
        String content;
        long time;
    }

    /** The seed keys this class reads. */
    private static final class Seed {
        List<Report> pdfReports = new ArrayList<>();
        List<HelpPage> helpPages = new ArrayList<>();
    }

    /** The area's state beside a State: reports, feedback received. */
    private static final class Data {
        final List<Report> reports = new ArrayList<>();
        final List<Feedback> feedback = new ArrayList<>();
    }

    /** Per State; read again from the seed whenever State.load() has emptied its files. */
    private static final Map<State, Data> DATA = new WeakHashMap<>();

    private SettingCalls() {
    }

    static void register(Map<String, Handler> calls, HttpServer http) {
        calls.put("postFeedback", SettingCalls::postFeedback);
        calls.put("queryAllPdfReports", SettingCalls::queryAllPdfReports);
        calls.put("queryStudentPdfReports", SettingCalls::queryStudentPdfReports);
        for (HelpPage page : seed().helpPages) {
            http.createContext("/" + page.page, ex -> servePage(ex, page));
        }
    }

    /** b{userId, content}: keeps the feedback of a known user; content 1 to 200 characters. */
    static Reply postFeedback(Call c) {
        String userId = c.text("userId");
        if (userId.isEmpty() || userById(c.state, userId) == null) {
            return Reply.fail("用户不存在");
        }
        String content = c.text("content");
        if (content.isEmpty()) {
            return Reply.fail("内容不能为空");
        }
        if (content.length() > 200) {
            return Reply.fail("内容不能超过200字");
        }
        Feedback f = new Feedback();
        f.userId = userId;
        f.content = content;
        f.time = System.currentTimeMillis();
        data(c.state).feedback.add(f);
        return Reply.ok("提交成功", null);
    }

    /** tb{userId}: every report, newest exam first, isPay as bought by the caller. */
    static Reply queryAllPdfReports(Call c) {
        State.User u = caller(c);
        List<JsonObject> out = new ArrayList<>();
        for (Report r : sorted(data(c.state).reports)) {
            out.add(json(c, u, r));
        }
        return Reply.ok(out);
    }

    /** tb{userId, studentId}: the reports of one 准考证号. */
    static Reply queryStudentPdfReports(Call c) {
        State.User u = caller(c);
        String studentId = c.text("studentId");
        if (studentId.isEmpty()) {
            return Reply.fail("请输入准考证号");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Report r : sorted(data(c.state).reports)) {
            if (r.studentId.equals(studentId)) {
                out.add(json(c, u, r));
            }
        }
        if (out.isEmpty()) {
            return Reply.fail("未查询到准考证号" + studentId + "的考试报告");
        }
        return Reply.ok(out);
    }

    /** The token's user, who must be the body's userId. */
    private static State.User caller(Call c) {
        State.User u = c.user();
        String userId = c.text("userId");
        if (!userId.isEmpty() && !userId.equals(u.id)) {
            throw new Reply.Refused(Reply.fail("用户信息不匹配"));
        }
        return u;
    }

    /** The report as the app's PdfReport JSON; the file's address only once it is bought. */
    private static JsonObject json(Call c, State.User u, Report r) {
        boolean bought = MyCalls.hasPaid(c.state, u.id, 2, r.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("examName", r.examName);
        o.addProperty("examTime", r.examTime);
        o.addProperty("studentId", r.studentId);
        o.addProperty("studentName", r.studentName);
        o.addProperty("schoolName", r.schoolName);
        o.addProperty("className", r.className);
        o.addProperty("price", r.price);
        o.addProperty("isPay", bought ? 1 : 0);
        o.addProperty("fileUrl", bought ? c.fileUrl(r.uuid + "/previewFile") + "?uuid=" + r.uuid : "");
        return o;
    }

    private static List<Report> sorted(List<Report> reports) {
        List<Report> out = new ArrayList<>(reports);
        out.sort(Comparator.comparingLong((Report r) -> r.examTime).reversed());
        return out;
    }

    private static State.User userById(State state, String id) {
        for (State.User u : state.users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** The area's data for the state, (re)made from the seed when the report files are missing. */
    private static Data data(State state) {
        synchronized (DATA) {
            return dataLocked(state);
        }
    }

    private static Data dataLocked(State state) {
        Data d = DATA.get(state);
        if (d != null && (d.reports.isEmpty() || state.files.containsKey(d.reports.get(0).uuid + "/downLoadFile"))) {
            return d;
        }
        Seed seed = seed();
        d = new Data();
        d.reports.addAll(seed.pdfReports);
        for (Report r : d.reports) {
            byte[] pdf = Files.make(r.uuid + ".pdf", "Exam report " + r.id + " (" + r.studentId + ")\nScores of " + r.studentId);
            state.files.put(r.uuid + "/downLoadFile", pdf);
            state.files.put(r.uuid + "/previewFile", pdf);
        }
        DATA.put(state, d);
        return d;
    }

    private static Seed seed() {
        try (InputStream in = SettingCalls.class.getResourceAsStream(State.SEED)) {
            if (in == null) {
                throw new IllegalStateException(State.SEED + " is not on the class path (stubs/data)");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + State.SEED, e);
        }
    }

    /** GET /<page>: the help page as HTML (only the exact path; anything longer is not found). */
    private static void servePage(HttpExchange ex, HelpPage page) throws IOException {
        try {
            boolean exact = ex.getRequestURI().getPath().equals("/" + page.page);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.title + "</title></head>"
                    + "<body><h1>" + page.title + "</h1><p>" + page.text + "</p></body></html>";
            byte[] body = (exact ? html : "no such path: " + ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", exact ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
            ex.sendResponseHeaders(exact ? 200 : 404, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }
}
