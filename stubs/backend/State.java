package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The server's whole state: tables of JSON records (loaded from seed.json and changed by the
 * operations), stored files, key-exchange sessions, tokens, captchas and SMS codes, and the
 * queue of reviews that complete later.
 */
public final class State {
    static final class StoredFile {
        final String id;
        final byte[] bytes;
        final String fileName;
        final String fileType;
        final String owner;

        StoredFile(String id, byte[] bytes, String fileName, String fileType, String owner) {
            this.id = id;
            this.bytes = bytes;
            this.fileName = fileName;
            this.fileType = fileType;
            this.owner = owner;
        }
    }

    static final String[] TABLES = {"accounts", "merchants", "stores", "devices", "cards", "trades", "payouts",
            "qrOrders", "dispatchOrders", "messages", "d0Orders", "storeRecords", "contracts", "policies",
            "reviews", "licences", "banners"};

    final JsonObject seed;
    final JsonObject config;
    final JsonObject texts;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** deviceId -> {client AES key, client RSA public key}. */
    final Map<String, String[]> sessions = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** "mobile|type" -> {code, expiry millis}. */
    final Map<String, String[]> captchas = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Consumer<JsonObject>> reviewers = new HashMap<>();
    String baseUrl = "";
    private int seq = 1000;

    State(JsonObject seed) {
        this.seed = seed;
        this.config = J.obj(seed, "config");
        this.texts = J.obj(seed, "texts");
        for (String t : TABLES) tables.put(t, J.list(seed, t));
    }

    static JsonObject loadSeed() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in != null) return J.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return J.parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    public List<JsonObject> t(String table) {
        return tables.get(table);
    }

    public JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : t(table)) if (value.equals(J.s(o, key))) return o;
        return null;
    }

    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (value.equals(J.s(o, key))) out.add(o);
        return out;
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    /** Changes a config value (e.g. "newDeviceSms" to "1", "reviewSeconds"). */
    public void setConfig(String key, String value) {
        config.addProperty(key, value);
    }

    String cfg(String key) {
        return J.s(config, key);
    }

    int cfgInt(String key, int def) {
        return J.i(config, key, def);
    }

    String text(String key) {
        return J.s(texts, key);
    }

    /** A merchant's value of a switch, else the global config value. */
    String merchantCfg(JsonObject merchant, String key) {
        JsonObject own = J.obj(merchant, "config");
        return own.has(key) ? J.s(own, key) : cfg(key);
    }

    // ---- files ----

    String storeFile(byte[] bytes, String fileName, String fileType, String owner) {
        String id = id("F");
        files.put(id, new StoredFile(id, bytes, fileName, fileType, owner));
        return id;
    }

    String fileUrl(String id) {
        return id == null || id.isEmpty() || !files.containsKey(id) ? "" : baseUrl + "files/" + id;
    }

    /** Requires an existing stored file id. */
    StoredFile file(String id, String message) {
        StoredFile f = files.get(id);
        if (f == null) throw ApiError.of(message);
        return f;
    }

    // ---- out-of-band codes ----

    String issueCode(Map<String, String[]> map, String mobile, String type, String code, int seconds) {
        map.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + seconds * 1000L)});
        return code;
    }

    /** The current code for (mobile, type), or null when none or expired. */
    String peekCode(Map<String, String[]> map, String mobile, String type) {
        String[] entry = map.get(mobile + "|" + type);
        if (entry == null || Long.parseLong(entry[1]) < System.currentTimeMillis()) return null;
        return entry[0];
    }

    /** Checks and consumes an SMS code. */
    void checkSms(String mobile, String type, String code) {
        String expected = peekCode(smsCodes, mobile, type);
        if (expected == null || !expected.equals(code)) {
            throw new ApiError("SENTE1003", "短信验证码错误或已过期");
        }
        smsCodes.remove(mobile + "|" + type);
    }

    void sendSms(String mobile, String type, String purpose) {
        String code = issueCode(smsCodes, mobile, type, Crypto.randomDigits(6), cfgInt("codeSeconds", 300));
        System.out.println("[backend] SMS to " + mobile + " (type " + type + ", " + purpose + "): " + code);
    }

    // ---- reviews that complete later ----

    void schedule(String kind, JsonObject payload) {
        payload.addProperty("kind", kind);
        payload.addProperty("due", System.currentTimeMillis() + cfgInt("reviewSeconds", 600) * 1000L);
        t("reviews").add(payload);
    }

    /** Completes the reviews that are due (all of them when force). */
    void tick(boolean force) {
        long now = System.currentTimeMillis();
        for (JsonObject r : new ArrayList<>(t("reviews"))) {
            if (force || Long.parseLong(J.s(r, "due")) <= now) {
                t("reviews").remove(r);
                Consumer<JsonObject> reviewer = reviewers.get(J.s(r, "kind"));
                if (reviewer != null) reviewer.accept(r);
            }
        }
    }

    // ---- common lookups ----

    JsonObject accountOf(JsonObject merchant) {
        return find("accounts", "merchantId", J.s(merchant, "merchantId"));
    }

    /** The merchant's active settlement card, or null. */
    JsonObject activeSettleCard(String merchantId) {
        for (JsonObject c : where("cards", "merchantId", merchantId)) {
            if ("1".equals(J.s(c, "settleCardType")) && "1".equals(J.s(c, "status"))) return c;
        }
        return null;
    }

    /** The seed bank whose BIN is the longest prefix of the card number, or null. */
    JsonObject bank(String cardNo) {
        JsonObject best = null;
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) return null;
        for (JsonObject b : J.list(seed, "banks")) {
            String bin = J.s(b, "bin");
            if (cardNo.startsWith(bin) && (best == null || bin.length() > J.s(best, "bin").length())) best = b;
        }
        return best;
    }

    /** Area names for union codes: {provinceName, cityName, countyName}. */
    String[] areaNames(String provinceCode, String cityCode, String countyCode) {
        String[] out = {"", "", ""};
        for (JsonObject p : J.list(seed, "areas")) {
            if (!provinceCode.equals(J.s(p, "provinceUnionCode")) && !provinceCode.equals(J.s(p, "provinceCode"))) continue;
            out[0] = J.s(p, "provinceName");
            for (JsonObject c : J.list(p, "cityInfoList")) {
                if (!cityCode.equals(J.s(c, "cityUnionCode")) && !cityCode.equals(J.s(c, "cityCode"))) continue;
                out[1] = J.s(c, "cityName");
                for (JsonObject d : J.list(c, "countyInfoList")) {
                    if (countyCode.equals(J.s(d, "countyUnionCode")) || countyCode.equals(J.s(d, "countyCode"))) {
                        out[2] = J.s(d, "countyName");
                    }
                }
            }
        }
        return out;
    }

    /** The MCC entry {frontLargeCategory, frontBusinessScope, mcc, standard, micro, ...} or null. */
    JsonObject mcc(String mcc) {
        for (JsonObject cat : J.list(seed, "mcc")) {
            for (JsonObject item : J.list(cat, "mccConfigInfoList")) {
                if (mcc.equals(J.s(item, "mcc"))) {
                    JsonObject out = item.deepCopy();
                    out.addProperty("frontLargeCategory", J.s(cat, "frontLargeCategory"));
                    return out;
                }
            }
        }
        return null;
    }

    /** Turns the seed's relative days ("daysAgo") into dates, so seeded history stays recent. */
    void resolveRelativeDates() {
        for (List<JsonObject> table : tables.values()) {
            for (JsonObject o : table) {
                for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
                    String key = e.getKey();
                    if (!key.endsWith("DaysAgo")) continue;
                    String field = key.substring(0, key.length() - "DaysAgo".length());
                    String[] parts = e.getValue().getAsString().split(" ");
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(parts[0]));
                    String time = parts.length > 1 ? parts[1] : "09:00:00";
                    o.addProperty(field, J.fmt("yyyy-MM-dd", cal.getTime()) + " " + time);
                    o.remove(key);
                }
            }
        }
    }

    static String daysFromNow(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        return J.fmt("yyyy-MM-dd HH:mm:ss", cal.getTime());
    }

    static Date parseTime(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (Exception e) {
            return new Date(0);
        }
    }
}
