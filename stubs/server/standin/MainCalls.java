// Backend stand-in (test-only fake of the app's server): the home screen's calls: getAreaList,
// getSpecialBooks (an area's special column), getFlowCount (may the user practise, or must they buy
// first?), and what scanned codes lead to: joinClass, scan/userScan (bind a device) and getRecite;
// worked out from the areas, books, allowances, devices and recitations in State, and the paid
// orders and classes that MyCalls holds.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MainCalls {
    /** The card id in a scanned recitation code: ".../titiduiScan/card/7" or ".../titiduiScan/card?id=7". */
    private static final Pattern CARD = Pattern.compile("titiduiScan/card(?:/|\\?id=)([^/?&#]+)");

    private MainCalls() {
    }

    static void register(Map<String, Handler> calls) {
        calls.put("getAreaList", MainCalls::getAreaList);
        calls.put("getSpecialBooks", MainCalls::getSpecialBooks);
        calls.put("getFlowCount", MainCalls::getFlowCount);
        calls.put("joinClass", MainCalls::joinClass);
        calls.put("scan/userScan", MainCalls::bindDevice);
        calls.put("getRecite", MainCalls::getRecite);
    }

    /** tb{userId}: the areas held, [{id, name}]. */
    static Reply getAreaList(Call c) {
        caller(c);
        return Reply.ok(c.state.areas);
    }

    /** tb{userId, areaId}: the area's books that are not deleted. */
    static Reply getSpecialBooks(Call c) {
        caller(c);
        State.Area area = c.state.area(c.integer("areaId", -1));
        if (area == null) {
            return Reply.fail("地区不存在");
        }
        List<State.SpecialBook> books = new ArrayList<>();
        for (State.SpecialBook b : c.state.specialBooks) {
            if (b.area == area.id && b.isDelete == 0) {
                books.add(b);
            }
        }
        return Reply.ok(books);
    }

    /**
     * tb{userId}: {voice, isBuy, msg}. A user who has paid for evaluations (recharge goods of type
     * 7) practises freely (isBuy "0"); else each call spends one free use (isBuy "0") until none is
     * left (isBuy "1": buy first). A user without an allowance is refused.
     */
    static Reply getFlowCount(Call c) {
        State.User u = caller(c);
        State.Flow flow = null;
        for (State.Flow f : c.state.flows) {
            if (f.userId.equals(u.id)) {
                flow = f;
            }
        }
        if (flow == null) {
            return Reply.fail("该账号未开通练习服务");
        }
        boolean paid = MyCalls.hasPaid(c.state, u.id, 7, null);
        JsonObject data = new JsonObject();
        data.addProperty("voice", flow.voice);
        if (paid) {
            data.addProperty("isBuy", "0");
            data.addProperty("msg", "已开通");
        } else if (flow.count > 0) {
            flow.count--;
            data.addProperty("isBuy", "0");
            data.addProperty("msg", "剩余免费次数" + flow.count);
        } else {
            data.addProperty("isBuy", "1");
            data.addProperty("msg", "免费次数已用完");
        }
        return Reply.ok(data);
    }

    /** tb{userId} + classId: the user joins the class (one of the classes teachers create in MyCalls). */
    static Reply joinClass(Call c) {
        State.User u = caller(c);
        MyCalls.MyState s = MyCalls.my(c.state);
        for (MyCalls.Cls cls : s.classes) {
            if (cls.id.equals(c.text("classId"))) {
                for (MyCalls.Member m : s.members) {
                    if (m.classId.equals(cls.id) && m.userId.equals(u.id)) {
                        return Reply.fail("你已经在该班级中");
                    }
                }
                MyCalls.Member m = new MyCalls.Member();
                m.id = "m" + (s.members.size() + 1);
                m.classId = cls.id;
                m.userId = u.id;
                m.examTime = System.currentTimeMillis();
                s.members.add(m);
                return Reply.ok("加入成功", null);
            }
        }
        return Reply.fail("班级不存在");
    }

    /** tb{userId} + deviceId (from the scanned code's query): the device is bound to the user. */
    static Reply bindDevice(Call c) {
        State.User u = caller(c);
        String id = c.text("deviceId");
        for (State.Device d : c.state.devices) {
            if (d.id.equals(id)) {
                if (d.userId != null && !d.userId.equals(u.id)) {
                    return Reply.fail("该设备已被其他账号绑定");
                }
                d.userId = u.id;
                return Reply.ok("绑定成功", null);
            }
        }
        return Reply.fail("设备不存在");
    }

    /** tb{userId} + id (the whole scanned text): {title, pdfUrl, hearingUrl} of the card it names. */
    static Reply getRecite(Call c) {
        caller(c);
        Matcher m = CARD.matcher(c.text("id"));
        if (m.find()) {
            for (State.Recite r : c.state.recites) {
                if (r.id.equals(m.group(1))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("title", r.title);
                    data.addProperty("pdfUrl", c.fileUrl(r.pdf));
                    data.addProperty("hearingUrl", c.fileUrl(r.hearing));
                    return Reply.ok(data);
                }
            }
        }
        return Reply.fail("未找到该背诵材料");
    }

    /** The token's user, who must be the body's userId when it names one. */
    private static State.User caller(Call c) {
        State.User u = c.user();
        String userId = c.text("userId");
        if (!userId.isEmpty() && !userId.equals(u.id)) {
            throw new Reply.Refused(Reply.fail("用户信息不匹配"));
        }
        return u;
    }
}
