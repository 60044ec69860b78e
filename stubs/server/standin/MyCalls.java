// Backend stand-in (test-only fake of the app's server): the personal-centre ("my") and payment
// ("pay") calls: judge info (remaining evaluations and streaming flow), password change with an
// sms code, the recharge centre's goods, Alipay pre-orders and single-item orders, payment
// records and status, and alipayNotify, the payment notice Alipay's server would send: only a
// test's own call to it marks an order paid (the stand-in never pays by itself). The paid orders
// are the one record of what each user has bought: every area's purchase check reads hasPaid, and
// the test hooks pay through payItem / payOrder, the path the notice takes. It also holds the one
// class store (numeric ids), which the home scan's joinClass joins. Its state (seeded from the
// "my_*" / "pay_*" keys of /backend-seed.json) goes back to the seed whenever State does.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class MyCalls {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** flow is counted in KB: 1 GB of streaming flow */
    static final long GB = 1024L * 1024L;

    private MyCalls() {
    }

    static void register(Map<String, Handler> calls) {
        calls.put("getJudgeInfo", MyCalls::getJudgeInfo);
        calls.put("updateUserInfo", MyCalls::updateUserInfo);
        calls.put("uploadImage", MyCalls::uploadImage);
        calls.put("getGradeInfo", MyCalls::getGradeInfo);
        calls.put("updateGrade", MyCalls::updateGrade);
        calls.put("submitQualification", MyCalls::submitQualification);
        calls.put("getSignedInfo", MyCalls::getSignedInfo);
        calls.put("signIn", MyCalls::signIn);
        calls.put("getWeeklyReport", MyCalls::getWeeklyReport);
        calls.put("getWeeklyReports", MyCalls::getWeeklyReports);
        calls.put("requestPhoneCode", MyCalls::requestPhoneCode);
        calls.put("changePassword", MyCalls::changePassword);
        calls.put("queryPayCenter", MyCalls::queryPayCenter);
        calls.put("orderPay/AppALiPay", MyCalls::createAliPayOrder);
        calls.put("createPayOrder", MyCalls::createPayOrder);
        calls.put("queryPayRecords", MyCalls::queryPayRecords);
        calls.put("queryPayStatus", MyCalls::queryPayStatus);
        calls.put("queryPayRecordsByType", MyCalls::queryPayRecordsByType);
        calls.put("queryPayRecordsByPage", MyCalls::queryPayRecordsByPage);
        calls.put("alipayNotify", MyCalls::alipayNotify);
        calls.put("getMyClasses", MyCalls::getMyClasses);
        calls.put("addClass", MyCalls::addClass);
        calls.put("getClassMembers", MyCalls::getClassMembers);
        calls.put("getQrClassInfo", MyCalls::getQrClassInfo);
        calls.put("changeMemberNickName", MyCalls::changeMemberNickName);
        calls.put("updateMemberStatus", MyCalls::updateMemberStatus);
        calls.put("getBlackListMembers", MyCalls::getBlackListMembers);
        calls.put("getDynamicCode", MyCalls::getDynamicCode);
        calls.put("getExclusiveCode", MyCalls::getExclusiveCode);
        calls.put("getBindedStudents", MyCalls::getBindedStudents);
        calls.put("getMessages", MyCalls::getMessages);
        calls.put("readMessage", MyCalls::readMessage);
    }

    // ---- state ----

    static final class Goods {
        String id;
        int type; // 7 = evaluations (number = count), else streaming flow (number = GB)
        String name;
        String number;
        float price;
        int recommend;
    }

    static final class Order {
        String number;
        String userId;
        String commodityName;
        int state; // 0 waiting for payment, 1 paid, 2 failed
        long examTime;
        double actualAmount;
        List<String[]> items = new ArrayList<>(); // {commodityType, commodityId}
    }

    static final class Judge {
        String userId;
        int count;
        long flow;
    }

    static final class Cls {
        String id;
        String className;
        String createUserId;
        long createTime;
    }

    static final class Member {
        String id;
        String classId;
        String userId;
        String userRemarks;
        int status; // 0 in the class, 1 black-listed
        long examTime; // joined
    }

    static final class Bound {
        String teacherId;
        String studentId;
        long time;
    }

    static final class Msg {
        String id;
        String userId;
        String message;
        int isRead;
        long examTime;
    }

    static final class Code {
        String code;
        long expires; // epoch seconds
    }

    private static final class Seed {
        List<Order> pay_orders = new ArrayList<>();
        List<Cls> my_classes = new ArrayList<>();
        List<Member> my_members = new ArrayList<>();
        List<Bound> my_bound = new ArrayList<>();
        List<Msg> my_messages = new ArrayList<>();
        List<JsonObject> my_weekly = new ArrayList<>();
        List<JsonObject> my_weekly_items = new ArrayList<>();
        List<Judge> my_judge = new ArrayList<>();
        List<Goods> pay_goods = new ArrayList<>();
        Map<String, String> pay_table_no = new HashMap<>();
    }

    static final class MyState {
        final Map<String, Judge> judges = new HashMap<>();
        final Map<String, Goods> goods = new LinkedHashMap<>();
        final Map<String, String> tableNo = new HashMap<>();
        final List<Order> orders = new ArrayList<>();
        int seq;
        final List<Cls> classes = new ArrayList<>();
        final List<Member> members = new ArrayList<>();
        final List<Bound> bound = new ArrayList<>();
        final List<Msg> messages = new ArrayList<>();
        final List<JsonObject> weekly = new ArrayList<>();
        final List<JsonObject> weeklyItems = new ArrayList<>();
        final Map<String, Code> codes = new HashMap<>();
        final Map<String, java.util.Set<java.time.LocalDate>> signIns = new HashMap<>();
    }

    /** per State: the seed users' first object (changes on reload) and this area's state */
    private static final Map<State, Object[]> STATES = new WeakHashMap<>();

    static MyState my(State state) {
        Object marker = state.users.isEmpty() ? null : state.users.get(0);
        Object[] held = STATES.get(state);
        if (held == null || held[0] != marker) {
            held = new Object[]{marker, load()};
            STATES.put(state, held);
        }
        return (MyState) held[1];
    }

    private static MyState load() {
        Seed seed;
        try (InputStream in = MyCalls.class.getResourceAsStream(State.SEED)) {
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + State.SEED, e);
        }
        MyState s = new MyState();
        for (Judge j : seed.my_judge) {
            s.judges.put(j.userId, j);
        }
        for (Goods g : seed.pay_goods) {
            s.goods.put(g.id, g);
        }
        s.tableNo.putAll(seed.pay_table_no);
        s.orders.addAll(seed.pay_orders);
        s.classes.addAll(seed.my_classes);
        s.members.addAll(seed.my_members);
        s.bound.addAll(seed.my_bound);
        s.messages.addAll(seed.my_messages);
        s.weekly.addAll(seed.my_weekly);
        s.weeklyItems.addAll(seed.my_weekly_items);
        return s;
    }

    static Judge judge(MyState s, String userId) {
        return s.judges.computeIfAbsent(userId, id -> {
            Judge j = new Judge();
            j.userId = id;
            return j;
        });
    }

    /**
     * True when the user has an order in that state (1 paid, 0 waiting) for the item: type 0 a
     * teacher's (or a listening test's) analyses, 2 an exam report, 3 a book column, 1 / 7 the
     * recharge centre's flow / evaluations (id null = any goods of the type).
     */
    static boolean hasOrder(State state, String userId, int orderState, int type, String id) {
        for (Order o : my(state).orders) {
            if (o.state == orderState && o.userId.equals(userId)) {
                for (String[] item : o.items) {
                    if (item[0].equals(String.valueOf(type)) && (id == null || item[1].equals(id))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** True when the user has a paid order for the item (every area's purchase check asks this). */
    static boolean hasPaid(State state, String userId, int type, String id) {
        return hasOrder(state, userId, 1, type, id);
    }

    /** A test's own purchase of one item: an order of it, paid as Alipay's notice pays one. */
    static void payItem(State state, String userId, int type, String id) {
        MyState s = my(state);
        Order o = newOrder(s, userId);
        o.items.add(new String[]{String.valueOf(type), id});
        o.commodityName = id;
        s.orders.add(o);
        pay(s, o);
    }

    /** A test's own payment of the order with that number (as Alipay's notice pays it). */
    static void payOrder(State state, String number) {
        Order o = order(my(state), number);
        if (o == null || o.state != 0) {
            throw new IllegalArgumentException("no unpaid order " + number);
        }
        pay(my(state), o);
    }

    // ---- calls ----

    /** tb{userId}: the user's remaining evaluations and streaming flow (KB). */
    static Reply getJudgeInfo(Call c) {
        Judge j = judge(my(c.state), c.user().id);
        JsonObject o = new JsonObject();
        o.addProperty("count", j.count);
        o.addProperty("flow", j.flow);
        return Reply.ok(o);
    }

    /**
     * tb{userId, userHead, userName, mySign, birthday ("yyyy-MM-dd HH:mm"), sex (key "" from the app),
     * grade, area}: the fields given (not empty) change; a name has at most 10 characters, a
     * signature 20; changing the area uses up one of the user's area changes (areaCount).
     */
    static Reply updateUserInfo(Call c) {
        State.User u = c.user();
        String name = c.text("userName");
        String sign = c.text("mySign");
        if (name.length() > 10) {
            return Reply.fail("昵称不能超过10个字");
        }
        if (sign.length() > 20) {
            return Reply.fail("签名不能超过20个字");
        }
        long birthday = 0;
        if (!c.text("birthday").isEmpty()) {
            try {
                birthday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).parse(c.text("birthday")).getTime();
            } catch (java.text.ParseException e) {
                return Reply.fail("生日格式错误");
            }
            if (birthday > System.currentTimeMillis()) {
                return Reply.fail("生日不能晚于今天");
            }
        }
        int area = c.integer("area", -1);
        if (area != -1 && area != u.area) {
            if (c.state.area(area) == null) {
                return Reply.fail("地区不存在");
            }
            if (u.areaCount <= 0) {
                return Reply.fail("你的修改次数已经用完！");
            }
        }
        // the profile screen sends the sex under the key its build hides: an empty key here
        String sexKey = c.text("sex").isEmpty() ? "" : "sex";
        int sex = c.integer(sexKey, -1);
        if (!c.text(sexKey).isEmpty() && sex != 0 && sex != 1) {
            return Reply.fail("性别错误");
        }
        if (!name.isEmpty()) {
            u.userName = name;
        }
        if (!sign.isEmpty()) {
            u.mySign = sign;
        }
        if (!c.text("userHead").isEmpty()) {
            u.headUrl = c.text("userHead");
        }
        if (birthday != 0) {
            u.birthday = birthday;
        }
        if (sex != -1) {
            u.sex = sex;
        }
        if (area != -1 && area != u.area) {
            u.area = area;
            u.areaCount--;
        }
        return Reply.ok("修改成功", null);
    }

    /** tb{userId, imageBase64}: stores the picture and answers its url (served under /files/). */
    static Reply uploadImage(Call c) {
        State.User u = c.user();
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(c.text("imageBase64"));
        } catch (IllegalArgumentException e) {
            return Reply.fail("图片格式错误");
        }
        if (bytes.length < 8 || (bytes[1] != 'P' && (bytes[0] & 0xff) != 0xFF)) {
            return Reply.fail("图片格式错误");
        }
        String name = "head-" + u.id + "-" + (++my(c.state).seq) + ".png";
        c.state.files.put(name, bytes);
        return Reply.ok("上传成功", c.fileUrl(name));
    }

    /**
     * tb{userId, qualificationPositive, qualificationBack}: both sides of the teacher's certificate
     * (Base64 pictures); the user's accreditation goes to 1 (under review). Accepted ones cannot resubmit.
     */
    static Reply submitQualification(Call c) {
        State.User u = c.user();
        if (u.isAccreditation == 2) {
            return Reply.fail("已认证");
        }
        for (String side : new String[]{"qualificationPositive", "qualificationBack"}) {
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(c.text(side));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length < 8) {
                return Reply.fail("请上传教师资格证照片");
            }
            c.state.files.put("qualification-" + u.id + "-" + side + ".png", bytes);
        }
        u.isAccreditation = 1;
        return Reply.ok("提交成功", null);
    }

    /** The student of a weekly report: the caller, or a member of one of the calling teacher's classes. */
    private static String reportStudent(Call c) {
        State.User u = c.user();
        String id = c.text("studentId");
        if (id.isEmpty() || id.equals(u.id)) {
            return u.id;
        }
        MyState s = my(c.state);
        for (Member m : s.members) {
            if (m.userId.equals(id)) {
                for (Cls k : s.classes) {
                    if (k.id.equals(m.classId) && k.createUserId.equals(u.id)) {
                        return id;
                    }
                }
            }
        }
        throw new Reply.Refused(Reply.fail("无权查看该学生的周报"));
    }

    /** tb{userId, studentId}: the student's week: questions, practices, hours (total and per subject), correct rate. */
    static Reply getWeeklyReport(Call c) {
        String id = reportStudent(c);
        for (JsonObject w : my(c.state).weekly) {
            if (w.get("studentId").getAsString().equals(id)) {
                return Reply.ok(w);
            }
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("studentId", id);
        empty.addProperty("totalQuestionCount", 0);
        empty.addProperty("practiceCount", 0);
        empty.addProperty("studyDuration", 0);
        empty.addProperty("correctRate", "0%");
        return Reply.ok(empty);
    }

    /** tb{userId, studentId, subjectId, page, size}: the student's practices of the week in one subject. */
    static Reply getWeeklyReports(Call c) {
        String id = reportStudent(c);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject w : my(c.state).weeklyItems) {
            if (w.get("studentId").getAsString().equals(id) && w.get("subjectId").getAsInt() == c.integer("subjectId", -1)) {
                all.add(w);
            }
        }
        return Reply.ok(page(all, c));
    }

    /** tb{userId}: this month's sign-ins: signedDays, count, signedToday (1/0). */
    static Reply getSignedInfo(Call c) {
        State.User u = c.user();
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonArray days = new JsonArray();
        for (java.time.LocalDate d : my(c.state).signIns.getOrDefault(u.id, java.util.Collections.emptySet())) {
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                days.add(d.getDayOfMonth());
            }
        }
        JsonObject o = new JsonObject();
        o.add("signedDays", days);
        o.addProperty("count", days.size());
        o.addProperty("signedToday", my(c.state).signIns.getOrDefault(u.id, java.util.Collections.emptySet()).contains(today) ? 1 : 0);
        return Reply.ok(o);
    }

    /** tb{userId}: signs the user in for today (once a day). */
    static Reply signIn(Call c) {
        State.User u = c.user();
        java.util.Set<java.time.LocalDate> mine = my(c.state).signIns.computeIfAbsent(u.id, k -> new java.util.HashSet<>());
        if (!mine.add(java.time.LocalDate.now())) {
            return Reply.fail("今天已经签到过了");
        }
        return Reply.ok("签到成功", null);
    }

    /** tb{userId}: the grades and terms the grade picker offers. */
    static Reply getGradeInfo(Call c) {
        c.user();
        JsonObject o = new JsonObject();
        JsonArray grades = new JsonArray();
        for (String g : new String[]{"初一", "初二", "初三", "高一", "高二", "高三"}) {
            JsonObject n = new JsonObject();
            n.addProperty("name", g);
            grades.add(n);
        }
        JsonArray terms = new JsonArray();
        for (String t : new String[]{"上学期", "下学期"}) {
            JsonObject n = new JsonObject();
            n.addProperty("name", t);
            terms.add(n);
        }
        o.add("grade", grades);
        o.add("term", terms);
        return Reply.ok(o);
    }

    /** tb{userId, grade}: the user's grade (its name, e.g. 高一上学期). */
    static Reply updateGrade(Call c) {
        State.User u = c.user();
        String grade = c.text("grade");
        if (grade.isEmpty()) {
            return Reply.fail("请选择年级");
        }
        u.gradeName = grade;
        return Reply.ok("修改成功", null);
    }

    /** tb{phone}: a 6-digit sms code for the logged-in user's own phone. */
    static Reply requestPhoneCode(Call c) {
        State.User u = c.user();
        String phone = c.text("phone");
        if (!phone.equals(u.userPhone)) {
            return Reply.fail("手机号与账号不符");
        }
        c.state.putCode(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return Reply.ok("验证码已发送", null);
    }

    /** tb{phone, passWord, phoneCode}: the logged-in user's new password. */
    static Reply changePassword(Call c) {
        State.User u = c.user();
        String phone = c.text("phone");
        String password = c.text("passWord");
        if (!phone.equals(u.userPhone)) {
            return Reply.fail("手机号与账号不符");
        }
        String given = c.text("phoneCode");
        String sent = c.state.codes.get(phone);
        if (given.isEmpty()) {
            return Reply.fail("请输入验证码");
        }
        if (sent == null) {
            return Reply.fail("请先获取验证码");
        }
        if (!sent.equals(given)) {
            return Reply.fail("验证码错误");
        }
        if (!password.matches("^(?![A-Za-z]+$)(?![0-9]+$)[0-9A-Za-z]{6,16}$")) {
            return Reply.fail("密码应为6-16位数字和字母");
        }
        u.passWord = password;
        c.state.codes.remove(phone);
        return Reply.ok("修改成功", null);
    }

    /** tb{userId}: the user (name, avatar, partition), the judge info and the goods on sale. */
    static Reply queryPayCenter(Call c) {
        State.User u = c.user();
        MyState s = my(c.state);
        JsonObject user = new JsonObject();
        user.addProperty("name", u.userName);
        user.addProperty("headUrl", u.headUrl);
        user.addProperty("tableNo", s.tableNo.getOrDefault(u.id, "1"));
        JsonObject shopping = new JsonObject();
        JsonArray flow = new JsonArray();
        JsonArray amount = new JsonArray();
        for (Goods g : s.goods.values()) {
            (g.type == 7 ? amount : flow).add(c.state.gson.toJsonTree(g));
        }
        shopping.add("flowList", flow);
        shopping.add("amountList", amount);
        JsonObject o = new JsonObject();
        o.add("userInfo", user);
        o.add("judgeInfo", (JsonElement) getJudgeInfo(c).data);
        o.add("shoppingInfo", shopping);
        return Reply.ok(o);
    }

    /** tb{userId, appTiTIdui, userPartition, shopList[{commodityId, commodityType, commodityName}]}: an unpaid order of the goods. */
    static Reply createAliPayOrder(Call c) {
        State.User u = c.user();
        MyState s = my(c.state);
        if (!c.body.has("shopList") || !c.body.get("shopList").isJsonArray() || c.body.getAsJsonArray("shopList").size() == 0) {
            return Reply.fail("商品不能为空");
        }
        Order o = newOrder(s, u.id);
        StringBuilder names = new StringBuilder();
        for (JsonElement e : c.body.getAsJsonArray("shopList")) {
            JsonObject item = e.getAsJsonObject();
            Goods g = s.goods.get(item.has("commodityId") ? item.get("commodityId").getAsString() : "");
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            o.items.add(new String[]{String.valueOf(g.type), g.id});
            o.actualAmount += g.price;
            names.append(names.length() == 0 ? "" : "+").append(g.name);
        }
        o.commodityName = names.toString();
        s.orders.add(o);
        return Reply.ok(preOrder(o));
    }

    /** tb{userId, commodityId, commodityType, commodityName, price}: an unpaid order of one item of another screen. */
    static Reply createPayOrder(Call c) {
        State.User u = c.user();
        MyState s = my(c.state);
        String id = c.text("commodityId");
        if (id.isEmpty()) {
            return Reply.fail("商品不存在");
        }
        double price;
        try {
            price = Double.parseDouble(c.text("price"));
        } catch (NumberFormatException e) {
            return Reply.fail("价格错误");
        }
        if (hasPaid(c.state, u.id, c.integer("commodityType", 0), id)) {
            return Reply.fail("已购买，无需重复支付");
        }
        Order o = newOrder(s, u.id);
        o.items.add(new String[]{String.valueOf(c.integer("commodityType", 0)), id});
        o.commodityName = c.text("commodityName");
        o.actualAmount = price;
        s.orders.add(o);
        return Reply.ok(preOrder(o));
    }

    /** tb{userId, number}: the user's record of that order, as a one-element list. */
    static Reply queryPayRecords(Call c) {
        State.User u = c.user();
        Order o = order(my(c.state), c.text("number"));
        if (o == null || !o.userId.equals(u.id)) {
            return Reply.fail("订单不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        list.add(record(o));
        return Reply.ok(list);
    }

    /** tb{userId, number}: {isPay 1 paid / 2 failed / 0 not yet, placeAnOrder 1}. */
    static Reply queryPayStatus(Call c) {
        State.User u = c.user();
        Order o = order(my(c.state), c.text("number"));
        if (o == null || !o.userId.equals(u.id)) {
            return Reply.fail("订单不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("isPay", o.state == 1 ? 1 : o.state == 2 ? 2 : 0);
        r.addProperty("placeAnOrder", 1);
        return Reply.ok(r);
    }

    /** tb{userId}: the user's paid orders (transaction records), newest first. */
    static Reply queryPayRecordsByType(Call c) {
        State.User u = c.user();
        List<JsonObject> list = new ArrayList<>();
        for (Order o : my(c.state).orders) {
            if (o.userId.equals(u.id) && o.state == 1) {
                list.add(0, record(o));
            }
        }
        return Reply.ok(list);
    }

    /** tb{userId, state ("" = all), page (from 1), size (10)}: the user's orders, newest first. */
    static Reply queryPayRecordsByPage(Call c) {
        State.User u = c.user();
        String state = c.text("state");
        List<JsonObject> all = new ArrayList<>();
        for (Order o : my(c.state).orders) {
            if (o.userId.equals(u.id) && (state.isEmpty() || state.equals(String.valueOf(o.state)))) {
                all.add(0, record(o));
            }
        }
        int size = c.integer("size", 10);
        int page = c.integer("page", 0);
        if (page <= 0) {
            return Reply.ok(all);
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return Reply.ok(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * b{number, trade_status}: Alipay's payment notice. TRADE_SUCCESS marks the order paid and adds
     * its goods to the buyer (evaluations, streaming flow); TRADE_CLOSED marks it failed; any other
     * status (or none) leaves it waiting.
     */
    static Reply alipayNotify(Call c) {
        Order o = order(my(c.state), c.text("number"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.state != 0) {
            return Reply.fail("订单已处理");
        }
        String status = c.text("trade_status");
        if ("TRADE_CLOSED".equals(status)) {
            o.state = 2;
            return Reply.ok("success", null);
        }
        if (!"TRADE_SUCCESS".equals(status)) {
            return Reply.ok("success", null); // waiting for the buyer: the order stays unpaid
        }
        pay(my(c.state), o);
        return Reply.ok("success", null);
    }

    /** Marks the order paid and adds its goods to the buyer (evaluations, streaming flow). */
    private static void pay(MyState s, Order o) {
        o.state = 1;
        Judge j = judge(s, o.userId);
        for (String[] item : o.items) {
            Goods g = s.goods.get(item[1]);
            if (g != null && item[0].equals(String.valueOf(g.type))) {
                long n = Long.parseLong(g.number);
                if (g.type == 7) {
                    j.count += n;
                } else {
                    j.flow += n * GB;
                }
            }
        }
    }

    // ---- classes, members, black list (teachers) ----

    private static State.User teacher(Call c) {
        State.User u = c.user();
        if (u.userRole != 2 || u.isAccreditation != 2) {
            throw new Reply.Refused(Reply.fail("仅认证教师可用"));
        }
        return u;
    }

    private static Cls ownClass(MyState s, State.User u, String classId) {
        for (Cls k : s.classes) {
            if (k.id.equals(classId) && k.createUserId.equals(u.id)) {
                return k;
            }
        }
        throw new Reply.Refused(Reply.fail("班级不存在"));
    }

    private static Member ownMember(MyState s, State.User u, String memberId) {
        for (Member m : s.members) {
            if (m.id.equals(memberId)) {
                ownClass(s, u, m.classId);
                return m;
            }
        }
        throw new Reply.Refused(Reply.fail("成员不存在"));
    }

    private static JsonObject memberJson(State state, MyState s, Member m) {
        JsonObject o = new JsonObject();
        State.User st = null;
        for (State.User u : state.users) {
            if (u.id.equals(m.userId)) {
                st = u;
            }
        }
        o.addProperty("id", m.id);
        o.addProperty("classId", m.classId);
        o.addProperty("userId", m.userId);
        o.addProperty("userName", st == null ? "" : st.userName);
        o.addProperty("headUrl", st == null ? "" : st.headUrl);
        o.addProperty("sex", st == null ? 1 : st.sex);
        o.addProperty("userRemarks", m.userRemarks == null ? "" : m.userRemarks);
        o.addProperty("examTime", m.examTime);
        for (Cls k : s.classes) {
            if (k.id.equals(m.classId)) {
                o.addProperty("className", k.className);
                o.addProperty("createUserId", k.createUserId);
            }
        }
        return o;
    }

    /** tb{userId}: the teacher's classes: id, className, classMembers (count), list (up to 8 members). */
    static Reply getMyClasses(Call c) {
        State.User u = teacher(c);
        MyState s = my(c.state);
        JsonArray out = new JsonArray();
        for (Cls k : s.classes) {
            if (!k.createUserId.equals(u.id)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("className", k.className);
            o.addProperty("createUserId", k.createUserId);
            JsonArray list = new JsonArray();
            int n = 0;
            for (Member m : s.members) {
                if (m.classId.equals(k.id) && m.status == 0) {
                    n++;
                    if (list.size() < 8) {
                        list.add(memberJson(c.state, s, m));
                    }
                }
            }
            o.addProperty("classMembers", n);
            o.add("list", list);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** tb{userId, className}: a new class of the teacher (names are unique per teacher). */
    static Reply addClass(Call c) {
        State.User u = teacher(c);
        MyState s = my(c.state);
        String name = c.text("className");
        if (name.isEmpty()) {
            return Reply.fail("名字不能为空");
        }
        for (Cls k : s.classes) {
            if (k.createUserId.equals(u.id) && k.className.equals(name)) {
                return Reply.fail("班级已存在");
            }
        }
        int max = 0;
        for (Cls old : s.classes) {
            max = Math.max(max, Integer.parseInt(old.id));
        }
        Cls k = new Cls();
        k.id = String.valueOf(max + 1);
        k.className = name;
        k.createUserId = u.id;
        k.createTime = System.currentTimeMillis();
        s.classes.add(k);
        return Reply.ok("创建成功", null);
    }

    /** tb{userId, classId}: the class card: name, member count and the join QR code (Base64 PNG). */
    static Reply getQrClassInfo(Call c) {
        State.User u = teacher(c);
        MyState s = my(c.state);
        Cls k = ownClass(s, u, c.text("classId"));
        int n = 0;
        for (Member m : s.members) {
            if (m.classId.equals(k.id) && m.status == 0) {
                n++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("className", k.className);
        o.addProperty("createUserId", k.createUserId);
        o.addProperty("classMembers", n);
        o.addProperty("qrCode", java.util.Base64.getEncoder().encodeToString(Files.qrCode(c.fileUrl("").replace("files/", "scan/classScan/") + k.id)));
        return Reply.ok(o);
    }

    /** tb{userId, classId, page, size}: the class's members (black-listed ones left out). */
    static Reply getClassMembers(Call c) {
        State.User u = teacher(c);
        MyState s = my(c.state);
        ownClass(s, u, c.text("classId"));
        List<JsonObject> all = new ArrayList<>();
        for (Member m : s.members) {
            if (m.classId.equals(c.text("classId")) && m.status == 0) {
                all.add(memberJson(c.state, s, m));
            }
        }
        return Reply.ok(page(all, c));
    }

    /** tb{userId, id, nickName}: the teacher's remark for a member. */
    static Reply changeMemberNickName(Call c) {
        State.User u = teacher(c);
        Member m = ownMember(my(c.state), u, c.text("id"));
        m.userRemarks = c.text("nickName");
        return Reply.ok("修改成功", null);
    }

    /** tb{userId, id, status}: 1 puts the member on the black list, 0 takes it off. */
    static Reply updateMemberStatus(Call c) {
        State.User u = teacher(c);
        Member m = ownMember(my(c.state), u, c.text("id"));
        int status = c.integer("status", -1);
        if (status != 0 && status != 1) {
            return Reply.fail("状态错误");
        }
        m.status = status;
        return Reply.ok(null);
    }

    /** tb{userId}: the black-listed members of the teacher's classes. */
    static Reply getBlackListMembers(Call c) {
        State.User u = teacher(c);
        MyState s = my(c.state);
        List<JsonObject> out = new ArrayList<>();
        for (Member m : s.members) {
            if (m.status == 1) {
                for (Cls k : s.classes) {
                    if (k.id.equals(m.classId) && k.createUserId.equals(u.id)) {
                        out.add(memberJson(c.state, s, m));
                    }
                }
            }
        }
        return Reply.ok(out);
    }

    // ---- codes, bound students, messages ----

    /** tb{userId}: the user's 6-digit dynamic code, new every 10 minutes: {code, content, time (expiry, epoch s)}. */
    static Reply getDynamicCode(Call c) {
        State.User u = c.user();
        MyState s = my(c.state);
        long now = System.currentTimeMillis() / 1000;
        Code k = s.codes.get(u.id);
        if (k == null || k.expires <= now) {
            k = new Code();
            k.code = String.format("%06d", RANDOM.nextInt(1_000_000));
            k.expires = now + 600;
            s.codes.put(u.id, k);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", k.code);
        o.addProperty("content", "动态码10分钟内有效，用于在其他设备上登录你的账号");
        o.addProperty("time", k.expires);
        return Reply.ok(o);
    }

    /** tb{userId}: the user's exclusive code and its QR code (Base64 PNG, when openQrCode is 1), the students bound by it and the limit. */
    static Reply getExclusiveCode(Call c) {
        State.User u = c.user();
        MyState s = my(c.state);
        if (u.openQrCode != 1) {
            return Reply.fail("未开通专属码");
        }
        int count = 0;
        for (Bound b : s.bound) {
            if (b.teacherId.equals(u.id)) {
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", "qr-" + u.id);
        o.addProperty("userId", u.id);
        o.addProperty("qrCode", java.util.Base64.getEncoder().encodeToString(Files.qrCode(o.get("id").getAsString())));
        o.addProperty("count", count);
        o.addProperty("totalNumber", 50);
        return Reply.ok(o);
    }

    /** tb{userId, page, size}: the students bound to the teacher, newest first. */
    static Reply getBindedStudents(Call c) {
        State.User u = teacher(c);
        List<JsonObject> all = new ArrayList<>();
        for (Bound b : my(c.state).bound) {
            if (!b.teacherId.equals(u.id)) {
                continue;
            }
            for (State.User st : c.state.users) {
                if (st.id.equals(b.studentId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("headUrl", st.headUrl);
                    o.addProperty("sex", String.valueOf(st.sex));
                    o.addProperty("name", st.userName);
                    o.addProperty("time", b.time);
                    o.addProperty("userPhone", st.userPhone);
                    all.add(0, o);
                }
            }
        }
        return Reply.ok(page(all, c));
    }

    /** tb{userId, page, size}: the user's messages, newest first. */
    static Reply getMessages(Call c) {
        State.User u = c.user();
        List<Msg> mine = new ArrayList<>();
        for (Msg m : my(c.state).messages) {
            if (m.userId.equals(u.id)) {
                mine.add(m);
            }
        }
        mine.sort((a, b) -> Long.compare(b.examTime, a.examTime));
        List<JsonObject> all = new ArrayList<>();
        for (Msg m : mine) {
            all.add(c.state.gson.toJsonTree(m).getAsJsonObject());
        }
        return Reply.ok(page(all, c));
    }

    /** tb{userId, id}: marks one of the user's messages read. */
    static Reply readMessage(Call c) {
        State.User u = c.user();
        for (Msg m : my(c.state).messages) {
            if (m.id.equals(c.text("id")) && m.userId.equals(u.id)) {
                m.isRead = 1;
                return Reply.ok(null);
            }
        }
        return Reply.fail("消息不存在");
    }

    /** page (from 1) of size (10) items; no page = all. */
    private static List<JsonObject> page(List<JsonObject> all, Call c) {
        int size = c.integer("size", 10);
        int page = c.integer("page", 0);
        if (page <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- helpers ----

    private static Order newOrder(MyState s, String userId) {
        Order o = new Order();
        o.number = String.format("ALI%d%04d", System.currentTimeMillis(), ++s.seq);
        o.userId = userId;
        o.examTime = System.currentTimeMillis();
        return o;
    }

    private static Order order(MyState s, String number) {
        for (Order o : s.orders) {
            if (o.number.equals(number)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject preOrder(Order o) {
        JsonObject r = new JsonObject();
        r.addProperty("AppaliNumber", o.number);
        r.addProperty("stringStringMap", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.number
                + "&total_amount=" + String.format("%.2f", o.actualAmount) + "&sign=standin");
        return r;
    }

    private static JsonObject record(Order o) {
        JsonObject r = new JsonObject();
        r.addProperty("number", o.number);
        r.addProperty("commodityName", o.commodityName);
        r.addProperty("state", o.state);
        r.addProperty("examTime", o.examTime);
        r.addProperty("actualAmount", o.actualAmount);
        return r;
    }
}
