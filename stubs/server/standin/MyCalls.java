// Backend stand-in (test-only fake of the app's server): the personal-centre ("my") and payment
// ("pay") calls: judge info (remaining evaluations and streaming flow), password change with an
// sms code, the recharge centre's goods, Alipay pre-orders and single-item orders, payment
// records and status, and alipayNotify, the payment notice Alipay's server would send: only a
// test's own call to it marks an order paid (the stand-in never pays by itself). Its state (seeded
// from the "my_*" / "pay_*" keys of /backend-seed.json) goes back to the seed whenever State does.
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

    private static final class Seed {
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
        return s;
    }

    static Judge judge(MyState s, String userId) {
        return s.judges.computeIfAbsent(userId, id -> {
            Judge j = new Judge();
            j.userId = id;
            return j;
        });
    }

    /** True when the user has a paid order for the item (other areas' purchase checks may ask). */
    static boolean hasPaid(State state, String userId, int type, String id) {
        for (Order o : my(state).orders) {
            if (o.state == 1 && o.userId.equals(userId)) {
                for (String[] item : o.items) {
                    if (item[0].equals(String.valueOf(type)) && item[1].equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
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
        Order o = newOrder(s, u);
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
        Order o = newOrder(s, u);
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
     * b{number, trade_status}: Alipay's payment notice. TRADE_SUCCESS (the default) marks the order
     * paid and adds its goods to the buyer (evaluations, streaming flow); TRADE_CLOSED marks it failed.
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
        o.state = 1;
        MyState s = my(c.state);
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
        return Reply.ok("success", null);
    }

    // ---- helpers ----

    private static Order newOrder(MyState s, State.User u) {
        Order o = new Order();
        o.number = String.format("ALI%d%04d", System.currentTimeMillis(), ++s.seq);
        o.userId = u.id;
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
