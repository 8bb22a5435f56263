package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/** One area of operations; each registers its bizCodes with the dispatcher. */
abstract class Area {
    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    final State s;

    Area(State s) {
        this.s = s;
    }

    abstract void register(Map<String, Handler> handlers);

    /** Inner reply {rspCode "0000", rspMsg, errorMsg, data}. */
    static JsonObject ok(JsonElement data) {
        return ok(data, "操作成功");
    }

    static JsonObject ok(JsonElement data, String message) {
        JsonObject reply = J.o("rspCode", "0000", "rspMsg", message, "errorMsg", "");
        if (data != null) reply.add("data", data);
        return reply;
    }

    static JsonObject ok() {
        return ok(new JsonObject());
    }

    static ApiError fail(String message) {
        return ApiError.of(message);
    }

    static ApiError fail(String code, String message) {
        return new ApiError(code, message);
    }
}
