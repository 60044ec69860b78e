// Backend stand-in (test-only fake of the app's server): everything the server knows, held in
// memory and seeded from the class-path file /backend-seed.json (stubs/data): users, areas, app
// editions, the sms codes handed out, and the small files served under /files/; for the home
// screen (MainCalls): special books, practice allowances, devices and recitations.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class State {
    static final String SEED = "/backend-seed.json";

    /** A user; the fields are UserInfo's JSON names, plus the password (never sent out). */
    static final class User {
        String id;
        String userPhone;
        String passWord;
        String userName;
        int userRole = 1; // 1 student, 2 teacher
        int area;
        int areaCount;
        long birthday;
        String grade;
        String gradeName;
        String headUrl;
        int isAccreditation; // 0 none, 1 under review, 2 accepted, 3 refused
        String mySign;
        int openQrCode;
        int openResourcePlan;
        int sex;
        String token; // the current token, null when logged out
    }

    static final class Area {
        int id;
        String name;
    }

    /** An app edition; file = a file served under /files/, or downloadUrl = a full url. */
    static final class Edition {
        String version;
        int fresh;
        String file;
        String downloadUrl;
    }

    /** A book of an area's special column; the fields are the app's SpecialBook JSON names. */
    static final class SpecialBook {
        String id;
        int area;
        String bookName;
        String bookInfo;
        String bookCover; // a Base64 image, or null
        int onlineNumber;
        float price;
        int subject;
        String grade;
        String period;
        String year;
        int isDelete;
    }

    /** A user's practice allowance: voice = speech engine mode (0 offline, 1 online), count = free uses left. */
    static final class Flow {
        String userId;
        int voice;
        int count;
    }

    /** A device users bind to by scanning its code; userId null = not bound. */
    static final class Device {
        String id;
        String userId;
    }

    /** Recitation material behind a scanned card: its pdf and audio files are served under /files/. */
    static final class Recite {
        String id;
        String title;
        String pdf;
        String hearing;
    }

    /** The shape of the seed file. */
    private static final class Seed {
        List<User> users = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        List<Edition> editions = new ArrayList<>();
        List<SpecialBook> specialBooks = new ArrayList<>();
        List<Flow> flows = new ArrayList<>();
        List<Device> devices = new ArrayList<>();
        List<Recite> recites = new ArrayList<>();
    }

    final Gson gson = new Gson();
    final List<User> users = new ArrayList<>();
    final List<Area> areas = new ArrayList<>();
    final List<Edition> editions = new ArrayList<>();
    final List<SpecialBook> specialBooks = new ArrayList<>();
    final List<Flow> flows = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    final List<Recite> recites = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>(); // phone -> last sms code
    volatile java.io.PrintStream smsOut; // where "sent" sms codes are printed (main: stdout), or null
    final Map<String, byte[]> files = new HashMap<>(); // name -> content

    State() {
        load();
    }

    /** Forgets everything and reads the seed again. */
    void load() {
        Seed seed;
        try (InputStream in = State.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException(SEED + " is not on the class path (stubs/data)");
            }
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        users.clear();
        areas.clear();
        editions.clear();
        codes.clear();
        files.clear();
        users.addAll(seed.users);
        areas.addAll(seed.areas);
        for (Edition e : seed.editions) {
            putEdition(e);
        }
        specialBooks.clear();
        flows.clear();
        devices.clear();
        recites.clear();
        specialBooks.addAll(seed.specialBooks);
        flows.addAll(seed.flows);
        devices.addAll(seed.devices);
        for (Recite r : seed.recites) {
            recites.add(r);
            files.put(r.pdf, Files.make(r.pdf, r.title));
            files.put(r.hearing, Files.make(r.hearing, r.title));
        }
    }

    /** Remembers a new sms code for the phone (the stand-in's "sms gateway"). */
    void putCode(String phone, String code) {
        codes.put(phone, code);
        if (smsOut != null) {
            smsOut.println("[sms] " + phone + " code " + code);
        }
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.userPhone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    Area area(int id) {
        for (Area a : areas) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    String nextUserId() {
        int max = 0;
        for (User u : users) {
            try {
                max = Math.max(max, Integer.parseInt(u.id));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    /** The user as the app's UserInfo JSON: no password, areaName from the areas held. */
    JsonObject userJson(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("passWord");
        Area a = area(u.area);
        if (a != null) {
            o.addProperty("areaName", a.name);
        }
        return o;
    }

    /** Adds an edition (replacing one of the same version); makes its apk file when it names one. */
    void putEdition(Edition e) {
        editions.removeIf(old -> old.version.equals(e.version));
        editions.add(e);
        if (e.file != null && !files.containsKey(e.file)) {
            files.put(e.file, Files.make(e.file, "app edition " + e.version));
        }
    }

    /** The edition with the highest version, or null. */
    Edition newestEdition() {
        Edition best = null;
        for (Edition e : editions) {
            if (best == null || versionNumber(e.version) > versionNumber(best.version)) {
                best = e;
            }
        }
        return best;
    }

    /** "3" -> 3, "1.2" -> 1 (leading number), anything else -> 0. */
    static int versionNumber(String v) {
        if (v == null) {
            return 0;
        }
        String digits = v.trim().replaceFirst("^(\\d+).*$", "$1");
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
