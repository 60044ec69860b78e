// Backend stand-in (test-only fake of the app's server): the login-area calls: login, logout,
// getUserInfo, sendCode / sendSms (sms codes), submitReport (registration), submitForm (password
// reset) and getAreaTags, worked out from the users, codes and areas in State.
package standin;

import java.security.SecureRandom;
import java.util.Map;

final class AccountCalls {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountCalls() {
    }

    static void register(Map<String, Handler> calls) {
        calls.put("login", AccountCalls::login);
        calls.put("logout", AccountCalls::logout);
        calls.put("getUserInfo", AccountCalls::getUserInfo);
        calls.put("sendCode", AccountCalls::sendCode);
        calls.put("sendSms", AccountCalls::sendSms);
        calls.put("submitReport", AccountCalls::submitReport);
        calls.put("submitForm", AccountCalls::submitForm);
        calls.put("getAreaTags", AccountCalls::getAreaTags);
    }

    /** b{phone, passWord}: checks the password, hands out a new token (the old one stops working). */
    static Reply login(Call c) {
        String phone = c.text("phone");
        String password = c.text("passWord");
        if (phone.isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        if (password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        State.User u = c.state.userByPhone(phone);
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        if (!password.equals(u.passWord)) {
            return Reply.fail("密码错误");
        }
        u.token = newToken();
        return Reply.ok("登录成功", c.state.userJson(u));
    }

    /** tb{phone}: forgets the body's token (a call without a token has nothing to forget). */
    static Reply logout(Call c) {
        if (c.token() != null) {
            c.user().token = null;
        }
        return Reply.ok("已退出登录", null);
    }

    /** b{userId, token}: the token's user. */
    static Reply getUserInfo(Call c) {
        State.User u = c.user();
        String userId = c.text("userId");
        if (!userId.isEmpty() && !userId.equals(u.id)) {
            return Reply.fail("用户信息不匹配");
        }
        return Reply.ok(c.state.userJson(u));
    }

    /** tb{phone}: makes and remembers a 6-digit code for the phone (login / registration). */
    static Reply sendCode(Call c) {
        String phone = c.text("phone");
        if (!validPhone(phone)) {
            return Reply.fail("手机号格式不正确");
        }
        newCode(c, phone);
        return Reply.ok("验证码已发送", null);
    }

    /** tb{phone}: a code for password recovery of a registered phone; the code is the data. */
    static Reply sendSms(Call c) {
        String phone = c.text("phone");
        if (!validPhone(phone)) {
            return Reply.fail("手机号格式不正确");
        }
        if (c.state.userByPhone(phone) == null) {
            return Reply.fail("用户不存在");
        }
        return Reply.ok("验证码已发送", newCode(c, phone));
    }

    /** tb{phone, passWord, phoneCode, area, userRole}: registration. */
    static Reply submitReport(Call c) {
        String phone = c.text("phone");
        String password = c.text("passWord");
        if (!validPhone(phone)) {
            return Reply.fail("手机号格式不正确");
        }
        if (c.state.userByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (password.length() < 6) {
            return Reply.fail("密码长度不能小于6位");
        }
        String codeProblem = checkCode(c, phone);
        if (codeProblem != null) {
            return Reply.fail(codeProblem);
        }
        State.Area area = c.state.area(c.integer("area", -1));
        if (area == null) {
            return Reply.fail("请选择地区");
        }
        int role = c.integer("userRole", -1);
        if (role != 1 && role != 2) {
            return Reply.fail("请选择身份");
        }
        State.User u = new State.User();
        u.id = c.state.nextUserId();
        u.userPhone = phone;
        u.passWord = password;
        u.userName = "用户" + phone.substring(phone.length() - 4);
        u.userRole = role;
        u.area = area.id;
        u.areaCount = 1;
        u.grade = "";
        u.gradeName = "";
        u.headUrl = "";
        u.mySign = "";
        c.state.users.add(u);
        c.state.codes.remove(phone);
        return Reply.ok("注册成功", null);
    }

    /** tb{phone, passWord, phoneCode}: password reset; the user's session ends too. */
    static Reply submitForm(Call c) {
        String phone = c.text("phone");
        String password = c.text("passWord");
        State.User u = c.state.userByPhone(phone);
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        if (password.length() < 6) {
            return Reply.fail("密码长度不能小于6位");
        }
        String codeProblem = checkCode(c, phone);
        if (codeProblem != null) {
            return Reply.fail(codeProblem);
        }
        u.passWord = password;
        u.token = null;
        c.state.codes.remove(phone);
        return Reply.ok("密码重置成功", "密码重置成功");
    }

    /** tb{}: the areas held, [{id, name}]. */
    static Reply getAreaTags(Call c) {
        return Reply.ok(c.state.areas);
    }

    private static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static String newCode(Call c, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.state.putCode(phone, code);
        return code;
    }

    /** Null when the body's phoneCode is the code last sent to the phone, else what is wrong. */
    private static String checkCode(Call c, String phone) {
        String given = c.text("phoneCode");
        if (given.isEmpty()) {
            return "请输入验证码";
        }
        String sent = c.state.codes.get(phone);
        if (sent == null) {
            return "请先获取验证码";
        }
        return sent.equals(given) ? null : "验证码错误";
    }

    private static String newToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }
}
