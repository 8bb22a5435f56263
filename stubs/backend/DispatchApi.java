package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Risk dispatch orders: status "0" to do, "1" under review, "2" reviewed. An order lists its
 * requested materials: material "5" the four-element form, "0" free images, others fixed slots
 * (rows with fileType and an empty fileId until filled). A committed order is reviewed later
 * (State.schedule / BackendServer.completeReviews). An open order with freezePayout "1" blocks
 * the merchant's payouts.
 */
final class DispatchApi extends Area {
    DispatchApi(State s) {
        super(s);
        s.reviewers.put("dispatch", this::review);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("riskDispatchOrderCount", this::count);
        h.put("riskDispatchOrderList", this::list);
        h.put("merchantStatus", r -> {
            JsonObject m = r.merchant();
            return ok(J.o("merchantId", J.s(m, "merchantId"), "merchantName", J.s(m, "merchantName"),
                    "forbidPayoutFlag", forbidPayout(s, m), "tradeStatus", J.s(m, "tradeStatus")));
        });
        h.put("riskDispatchOrderDetail", this::detail);
        h.put("riskDispatchOrderFileUpload", this::upload);
        h.put("riskDispatchOrderDelete", this::delete);
        h.put("riskDispatchOrderCommit", this::commit);
    }

    static String forbidPayout(State s, JsonObject m) {
        if ("1".equals(J.s(m, "forbidPayout"))) return "1";
        for (JsonObject o : s.where("dispatchOrders", "merchantId", J.s(m, "merchantId"))) {
            if (!"2".equals(J.s(o, "status")) && "1".equals(J.s(o, "freezePayout"))) return "1";
        }
        return "0";
    }

    private List<JsonObject> orders(JsonObject m, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("dispatchOrders", "merchantId", J.s(m, "merchantId"))) {
            if (type.isEmpty() || type.equals(J.s(o, "dispatchOrderType"))) out.add(o);
        }
        return J.newestFirst(out, "createTime");
    }

    private JsonObject order(JsonObject m, String id) {
        JsonObject o = s.find("dispatchOrders", "id", id);
        if (o == null || !J.s(o, "merchantId").equals(J.s(m, "merchantId"))) throw fail("调单不存在");
        return o;
    }

    private static boolean open(JsonObject o) {
        return !"1".equals(J.s(o, "status")) && !"2".equals(J.s(o, "status"));
    }

    private JsonObject count(Req r) {
        JsonObject m = r.merchant();
        JsonArray process = new JsonArray();
        JsonArray audit = new JsonArray();
        for (JsonObject o : orders(m, r.str("dispatchOrderType"))) {
            if (open(o)) process.add(J.s(o, "id"));
            else if ("1".equals(J.s(o, "status"))) audit.add(J.s(o, "id"));
        }
        return ok(J.o("dispatchOrderIdProcess", process, "dispatchOrderIdAudit", audit));
    }

    private JsonObject list(Req r) {
        JsonObject m = r.merchant();
        List<JsonObject> all = orders(m, r.str("dispatchOrderType"));
        if (!r.str("id").isEmpty()) all.removeIf(o -> !r.str("id").equals(J.s(o, "id")));
        JsonArray out = new JsonArray();
        for (JsonObject o : J.page(all, J.i(r.data, "pageNo", 1), J.i(r.data, "pageSize", 20))) {
            out.add(J.pick(o, "id", "merchantId", "dispatchOrderType", "merchantName", "createTime", "status", "reason",
                    "auditComments"));
        }
        return ok(J.o("list", out, "total", all.size()));
    }

    private JsonObject detail(Req r) {
        JsonObject m = r.merchant();
        JsonObject o = order(m, r.need("id", "调单编号为空"));
        JsonObject out = J.pick(o, "id", "merchantId", "dispatchOrderType", "merchantName", "createTime", "reason",
                "auditComments", "span", "name", "mobile", "userAccount", "idCard", "merchantReplyInfo", "statusMsg");
        JsonArray txns = new JsonArray();
        for (String id : J.strings(o, "trades")) {
            JsonObject t = s.find("trades", "idTxnCtrl", id);
            if (t == null) continue;
            txns.add(J.o("merchantId", J.s(t, "merchantId"), "txnTypeName", J.s(t, "txnTypeName"), "amt", J.s(t, "tradeAmt"),
                    "span", J.s(o, "span"), "tradeTime", J.s(t, "tradeTime"), "idTxn", J.s(t, "innerOrderNo"),
                    "idTxnCtrl", id));
        }
        out.add("txnInfoBos", txns);
        JsonArray materials = new JsonArray();
        for (JsonObject mat : J.list(o, "materials")) {
            JsonArray files = new JsonArray();
            for (JsonObject f : J.list(mat, "files")) {
                JsonObject row = J.pick(f, "id", "fileId", "fileType", "fileName");
                row.addProperty("material", J.s(mat, "material"));
                row.addProperty("fileUrl", s.fileUrl(J.s(f, "fileId")));
                files.add(row);
            }
            materials.add(J.o("material", J.s(mat, "material"), "materialName", J.s(mat, "materialName"),
                    "materialTips", J.s(mat, "materialTips"), "materFileBos", files));
        }
        out.add("riskDispatchOrderMaterBos", materials);
        return ok(out);
    }

    private JsonObject upload(Req r) {
        JsonObject m = r.merchant();
        JsonObject o = order(m, r.need("id", "调单编号为空"));
        if (!open(o)) throw fail("调单已提交，不能修改");
        byte[] bytes = Crypto.unb64(r.need("file", "文件为空"));
        if (bytes.length == 0) throw fail("文件为空");
        String fileId = s.storeFile(bytes, r.str("fileName"), "dispatch", J.s(m, "merchantId"));
        return ok(J.o("fileId", fileId, "material", r.str("material")), "上传成功");
    }

    private JsonObject delete(Req r) {
        JsonObject m = r.merchant();
        String rowId = r.need("id", "文件编号为空");
        for (JsonObject o : s.where("dispatchOrders", "merchantId", J.s(m, "merchantId"))) {
            for (JsonObject mat : J.list(o, "materials")) {
                JsonArray files = mat.getAsJsonArray("files");
                for (int k = 0; files != null && k < files.size(); k++) {
                    JsonObject f = files.get(k).getAsJsonObject();
                    if (!rowId.equals(J.s(f, "id"))) continue;
                    if (!open(o)) throw fail("调单已提交，不能修改");
                    if ("0".equals(J.s(mat, "material"))) files.remove(k);
                    else f.addProperty("fileId", "");
                    return ok(new JsonObject(), "删除成功");
                }
            }
        }
        throw fail("文件不存在");
    }

    private JsonObject commit(Req r) {
        JsonObject m = r.merchant();
        JsonObject o = order(m, r.need("id", "调单编号为空"));
        if (!open(o)) throw fail("调单已提交，请勿重复提交");
        String reply = r.str("merchantReplyInfo");
        if (reply.length() > 200) throw fail("备注不能超过200字");
        for (JsonObject sent : r.list("riskDispatchOrderMaterBos")) {
            JsonObject mat = null;
            for (JsonObject candidate : J.list(o, "materials")) {
                if (J.s(candidate, "material").equals(J.s(sent, "material"))) mat = candidate;
            }
            if (mat == null) throw fail("材料类型不存在");
            if (!mat.has("files")) mat.add("files", new JsonArray());
            for (JsonObject f : J.list(sent, "materFileBos")) {
                String fileId = J.s(f, "fileId");
                if (fileId.isEmpty()) continue;
                s.file(fileId, "文件不存在，请重新上传");
                JsonObject slot = null;
                for (JsonObject row : J.list(mat, "files")) if (!J.s(f, "id").isEmpty() && J.s(f, "id").equals(J.s(row, "id"))) slot = row;
                if (slot == null) {
                    slot = J.o("id", s.id("DF"), "fileType", J.s(f, "fileType"));
                    mat.getAsJsonArray("files").add(slot);
                }
                slot.addProperty("fileId", fileId);
                slot.addProperty("fileName", J.s(f, "fileName"));
            }
        }
        for (JsonObject mat : J.list(o, "materials")) {
            String kind = J.s(mat, "material");
            if ("5".equals(kind)) {
                if (r.str("name").isEmpty() || r.str("idCard").isEmpty() || r.str("mobile").isEmpty()) {
                    throw fail("请填写完整的四要素信息");
                }
            } else if (!"0".equals(kind)) {
                for (JsonObject row : J.list(mat, "files")) if (J.s(row, "fileId").isEmpty()) throw fail("请上传" + J.s(mat, "materialName"));
            }
        }
        for (String k : new String[]{"name", "idCard", "mobile", "merchantReplyInfo"}) o.addProperty(k, r.str(k));
        o.addProperty("status", "1");
        o.addProperty("statusMsg", "审核中");
        o.addProperty("commitTime", J.now());
        s.schedule("dispatch", J.o("id", J.s(o, "id")));
        return ok(new JsonObject(), "提交成功");
    }

    private void review(JsonObject review) {
        JsonObject o = s.find("dispatchOrders", "id", J.s(review, "id"));
        if (o == null || !"1".equals(J.s(o, "status"))) return;
        o.addProperty("status", "2");
        o.addProperty("statusMsg", "已审核");
        o.addProperty("auditComments", "材料审核通过");
        o.addProperty("userAccount", "risk01");
    }
}
