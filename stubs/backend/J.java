package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** Small JSON and formatting helpers shared by the areas. */
final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** Builds an object from key/value pairs; values may be String, Number, Boolean, JsonElement, Collection. */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) obj.add((String) kv[i], el(kv[i + 1]));
        return obj;
    }

    static JsonElement el(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object item : (Collection<?>) v) arr.add(el(item));
            return arr;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    /** A string member; "" when missing or null; numbers and booleans as text. */
    static String s(JsonObject obj, String key) {
        if (obj == null) return "";
        JsonElement e = obj.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static int i(JsonObject obj, String key, int def) {
        String v = s(obj, key);
        try {
            return v.isEmpty() ? def : new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean is(JsonObject obj, String key) {
        String v = s(obj, key);
        return "1".equals(v) || "true".equals(v);
    }

    static JsonObject obj(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<JsonObject> list(JsonObject obj, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = obj == null ? null : obj.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) if (item.isJsonObject()) out.add(item.getAsJsonObject());
        }
        return out;
    }

    static List<String> strings(JsonObject obj, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = obj == null ? null : obj.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) if (item.isJsonPrimitive()) out.add(item.getAsString());
        }
        return out;
    }

    /** A parsed JSON object, or an empty one when the text is blank or not an object. */
    static JsonObject parse(String text) {
        try {
            JsonElement e = JsonParser.parseString(text == null ? "" : text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A new object with the listed members of src (missing ones as ""). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            JsonElement e = src.get(k);
            out.add(k, e == null || e.isJsonNull() ? new JsonPrimitive("") : e.deepCopy());
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String fmt(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    static String today() {
        return fmt("yyyyMMdd", new Date());
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static String yuan(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Masks all but the first `head` and last `tail` characters. */
    static String mask(String v, int head, int tail) {
        if (v == null || v.length() <= head + tail) return v == null ? "" : v;
        StringBuilder sb = new StringBuilder(v.substring(0, head));
        for (int k = head; k < v.length() - tail; k++) sb.append('*');
        return sb.append(v.substring(v.length() - tail)).toString();
    }

    static boolean mobile(String v) {
        return v != null && v.matches("1\\d{10}");
    }

    static boolean idCard(String v) {
        return v != null && v.toUpperCase().matches("\\d{15}|\\d{17}[0-9X]");
    }

    /** Sorted copy, newest first by the given time member. */
    static List<JsonObject> newestFirst(List<JsonObject> items, String timeKey) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> s(b, timeKey).compareTo(s(a, timeKey)));
        return out;
    }

    /** One page (pageNum from 1) of a list. */
    static <T> List<T> page(List<T> items, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
        if (from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }
}
