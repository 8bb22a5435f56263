package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Files (upload, download, seeded images), messages and notices, merchant agreements. */
final class InfoApi extends Area {
    InfoApi(State s) {
        super(s);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("fileUpload", this::upload);
        h.put("fileDownload", this::download);
        h.put("messageQuery", r -> messages(r, true));
        h.put("messageListQuery", r -> messages(r, false));
        h.put("messageDetailQuery", this::messageDetail);
        h.put("qryMerContractConfig", r -> ok(J.o("config", J.o("markContractFlag",
                J.s(r.merchant(), "markContractFlag").isEmpty() ? "0" : J.s(r.merchant(), "markContractFlag")))));
        h.put("qryContractList", this::contracts);
        h.put("agreeContract", this::agree);
    }

    /** Seed files are rendered as labelled PNG placeholders ({id, fileName, fileType, owner, label, optional ocr fields}). */
    static void seedFiles(State s) {
        for (JsonObject f : J.list(s.seed, "files")) {
            String[] label = J.s(f, "label").split("\\|");
            // an ID photo carries its OCR fields, as an uploaded one does
            byte[] png = f.has("ocr") ? Images.withCode(J.obj(f, "ocr").toString(), label) : Images.lines(360, label);
            String id = J.s(f, "id");
            s.files.put(id, new State.StoredFile(id, png, J.s(f, "fileName"), J.s(f, "fileType"), J.s(f, "owner")));
        }
    }

    private String owner(Req r) {
        JsonObject account = r.account();
        return account == null ? "" : J.s(account, "merchantId");
    }

    private JsonObject upload(Req r) {
        byte[] bytes;
        try {
            bytes = Crypto.unb64(r.str("buffer"));
        } catch (IllegalArgumentException e) {
            throw fail("文件内容无效");
        }
        if (bytes.length == 0) throw fail("文件内容为空");
        String id = s.storeFile(bytes, r.str("fileName"), r.str("fileType"), owner(r));
        return ok(J.o("fssId", id, "fileName", r.str("fileName"), "fileType", r.str("fileType")), "上传成功");
    }

    private JsonObject download(Req r) {
        JsonObject m = r.merchant();
        State.StoredFile f = s.file(r.need("fssId", "文件编号为空"), "文件不存在");
        if (!f.owner.isEmpty() && !f.owner.equals(J.s(m, "merchantId"))) throw fail("无权查看该文件");
        return ok(J.o("buffer", Crypto.b64(f.bytes), "fileName", f.fileName, "fileType", f.fileType));
    }

    private List<JsonObject> messagesOf(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject msg : s.t("messages")) {
            String to = J.s(msg, "merchantId");
            if (to.isEmpty() || to.equals(J.s(m, "merchantId"))) out.add(msg);
        }
        return J.newestFirst(out, "createTime");
    }

    private static JsonObject view(JsonObject msg) {
        return J.pick(msg, "msgId", "msgTitle", "isShow", "showContext", "times", "buttonName", "skipFlag",
                "skipContent", "createTime");
    }

    /** popup: the notices marked for showing that this merchant has not opened yet. */
    private JsonObject messages(Req r, boolean popup) {
        JsonObject m = r.merchant();
        JsonArray out = new JsonArray();
        for (JsonObject msg : messagesOf(m)) {
            if (popup && (!"1".equals(J.s(msg, "isShow")) || J.strings(msg, "readBy").contains(J.s(m, "merchantId")))) {
                continue;
            }
            out.add(view(msg));
        }
        return ok(J.o("messageInfos", out));
    }

    private JsonObject messageDetail(Req r) {
        JsonObject m = r.merchant();
        String id = r.need("msgId", "消息编号为空");
        for (JsonObject msg : messagesOf(m)) {
            if (id.equals(J.s(msg, "msgId"))) {
                if (!msg.has("readBy")) msg.add("readBy", new JsonArray());
                if (!J.strings(msg, "readBy").contains(J.s(m, "merchantId"))) msg.getAsJsonArray("readBy").add(J.s(m, "merchantId"));
                return ok(view(msg));
            }
        }
        throw fail("消息不存在");
    }

    private JsonObject contracts(Req r) {
        JsonObject m = r.merchant();
        String status = r.str("contractStatus");
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("contracts", "merchantId", J.s(m, "merchantId"))) {
            if (status.isEmpty() || status.equals(J.s(c, "contractStatus"))) {
                list.add(J.pick(c, "merchantId", "cupsMerId", "contractName", "contractStatus"));
            }
        }
        return ok(J.o("contractTitle", s.text("contractTitle"), "contractDesc", s.text("contractDesc"), "contractList", list));
    }

    private JsonObject agree(Req r) {
        JsonObject m = r.merchant();
        int count = 0;
        for (JsonObject c : s.where("contracts", "merchantId", J.s(m, "merchantId"))) {
            if ("0".equals(J.s(c, "contractStatus"))) {
                c.addProperty("contractStatus", "1");
                c.addProperty("agreeTime", J.now());
                count++;
            }
        }
        if (count == 0) throw fail("没有待签署的协议");
        m.addProperty("markContractFlag", "1");
        return J.o("rspCode", "0000", "rspMsg", "协议签署成功", "errorMsg", "");
    }
}
