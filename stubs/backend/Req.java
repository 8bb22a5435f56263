package backend;

import com.google.gson.JsonObject;
import java.util.List;

/** One decrypted request: its bizCode, data object, header and the caller's identity. */
final class Req {
    final State s;
    final String biz;
    final JsonObject data;
    final JsonObject header;
    final String deviceId;
    final String token;

    Req(State s, String biz, JsonObject data, JsonObject header, String deviceId, String token) {
        this.s = s;
        this.biz = biz;
        this.data = data;
        this.header = header;
        this.deviceId = deviceId;
        this.token = token;
    }

    /** A trimmed string member of data ("" when missing). */
    String str(String key) {
        return J.s(data, key).trim();
    }

    /** A required string member of data. */
    String need(String key, String message) {
        String v = str(key);
        if (v.isEmpty()) throw ApiError.of(message);
        return v;
    }

    JsonObject obj(String key) {
        return J.obj(data, key);
    }

    List<JsonObject> list(String key) {
        return J.list(data, key);
    }

    List<String> strings(String key) {
        return J.strings(data, key);
    }

    /** The account the login token belongs to, or null. */
    JsonObject account() {
        return token.isEmpty() ? null : s.tokens.get(token);
    }

    /** The logged-in account; fails when the token is missing or no longer valid. */
    JsonObject login() {
        JsonObject account = account();
        if (account == null || !"1".equals(J.s(account, "status"))) {
            throw new ApiError("SENTE0401", "登录已失效，请重新登录");
        }
        return account;
    }

    /** The logged-in account's merchant; a non-empty data.merchantId must name it. */
    JsonObject merchant() {
        JsonObject m = s.find("merchants", "merchantId", J.s(login(), "merchantId"));
        if (m == null) throw new ApiError("SENTE0402", "商户不存在");
        String asked = str("merchantId");
        if (!asked.isEmpty() && !asked.equals(J.s(m, "merchantId"))) {
            throw new ApiError("SENTE0403", "商户信息不匹配");
        }
        return m;
    }

    /**
     * Like merchant(), but a merchant whose registration is still open (its account has no
     * password yet) may also be named by data.merchantId without a token.
     */
    JsonObject merchantOrPending() {
        String asked = str("merchantId");
        if (!asked.isEmpty()) {
            JsonObject m = s.find("merchants", "merchantId", asked);
            JsonObject acc = s.find("accounts", "merchantId", asked);
            if (m != null && acc != null && J.s(acc, "password").isEmpty()) return m;
        }
        return merchant();
    }
}
