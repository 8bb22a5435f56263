package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cards. A card record's settleCardType: "1" settlement card, "2" signed credit pay card,
 * "5" signed debit pay card, "3" D0 industry card, "4" certified card; cardBelong "1" own,
 * "0" another person's; cardType "1" debit, "2" credit. D0 work orders are reviewed later
 * (State.schedule / BackendServer.completeReviews) and an approved one adds a D0 card.
 * Card signing sends its SMS code under type "sign" to the bank-reserved phone.
 */
final class CardApi extends Area {
    /** open signing sessions: "merchantId|cardNo" or "merchantId|#cardId" -> request data. */
    private final Map<String, JsonObject> signing = new HashMap<>();

    CardApi(State s) {
        super(s);
        s.reviewers.put("d0", this::reviewD0);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("queryBankCardInfo", this::cards);
        h.put("allowAddSettleCardCheck", r -> ok(J.o("allowFlag",
                settleCards(J.s(r.merchant(), "merchantId")).size() < s.cfgInt("maxSettleCards", 5) ? "1" : "0")));
        h.put("addSettleCard", this::addSettleCard);
        h.put("changeSettleCard", this::changeSettleCard);
        h.put("deleteSettleCard", r -> delete(r, "1"));
        h.put("deleteD0Card", r -> delete(r, "3"));
        h.put("querySettleCardDetail", this::cardDetail);
        h.put("queryCardBinInfo", this::cardBin);
        h.put("queryCreditCardProtocolPayAuth", r -> support(r, false));
        h.put("queryCreditCardProtocolPayAuth2V", r -> support(r, true));
        h.put("settleCardBankQuickPayProtocolQuery", this::protocols);
        h.put("settleCardOthersSwitchQuery", r -> ok(J.o("canQuery", s.merchantCfg(r.merchant(), "settleCardOthersSwitch"))));
        h.put("protocolSignEditSwitchQueryService", r -> ok(J.o("canEdit", s.merchantCfg(r.merchant(), "protocolSignEditSwitch"))));
        h.put("quickPaySignSwitchQuery", r -> ok(J.o("result", s.merchantCfg(r.merchant(), "quickPaySignSwitch"))));
        h.put("protocolSignCreditCardInfoShowSwitchQueryService",
                r -> ok(J.o("show", s.merchantCfg(r.merchant(), "creditCardInfoShowSwitch"))));
        h.put("creditCardAuthSignSendSms", this::signSms);
        h.put("creditCardAuthSignConfirm", this::signConfirm);
        h.put("creditCardAuthSignRelease", this::release);
        h.put("bankAuth", this::bankAuth);
        h.put("queryAuthSwitchConfig", MerchantApi::configQuery);
        h.put("queryD0CardText", r -> {
            r.merchant();
            return ok(J.o("d0IndustryCardText", s.text("d0IndustryCardText"), "d0CardText", s.text("d0CardText")));
        });
        h.put("d0CardAuth", this::d0Apply);
        h.put("pagingD0AuthWorkOrder", this::d0List);
        h.put("queryD0AuthWorkOrderDetail", this::d0Detail);
    }

    /** The bank of a card number; fails when the BIN is unknown. */
    static JsonObject bank(State s, String cardNo) {
        JsonObject bank = s.bank(cardNo);
        if (bank == null) throw fail("暂不支持该银行卡，请更换");
        return bank;
    }

    /** The bank of a debit card number; fails for unknown or credit cards. */
    static JsonObject debitBank(State s, String cardNo) {
        JsonObject bank = bank(s, cardNo);
        if (!"1".equals(J.s(bank, "cardType"))) throw fail("结算卡仅支持借记卡");
        return bank;
    }

    private List<JsonObject> settleCards(String merchantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("cards", "merchantId", merchantId)) if ("1".equals(J.s(c, "settleCardType"))) out.add(c);
        return out;
    }

    private JsonObject card(JsonObject m, String id, String... types) {
        JsonObject c = s.find("cards", "id", id);
        if (c == null || !J.s(c, "merchantId").equals(J.s(m, "merchantId"))
                || !Arrays.asList(types).contains(J.s(c, "settleCardType"))) {
            throw fail("银行卡不存在");
        }
        return c;
    }

    private static JsonObject view(JsonObject c) {
        return J.pick(c, "accountName", "bankBranch", "bankType", "bankMobilePhone", "idCardNo", "cardType", "bankName",
                "bankCity", "merchantId", "settleCardNo", "bankProvince", "settleCardType", "bankId", "id",
                "bankContactId", "status");
    }

    private JsonObject cards(Req r) {
        JsonObject m = r.merchantOrPending();
        List<String> types = r.strings("settleCardTypeList");
        String type = r.str("settleCardType");
        String belong = r.str("cardBelong");
        if (types.isEmpty() && !type.isEmpty()) types.add(type);
        if (types.isEmpty() && belong.isEmpty()) {
            types.add("4");
            belong = "1";
        }
        boolean all = "1".equals(r.str("ignoreStatus"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : s.where("cards", "merchantId", J.s(m, "merchantId"))) {
            if (!types.isEmpty() && !types.contains(J.s(c, "settleCardType"))) continue;
            if (!belong.isEmpty() && !belong.equals(J.s(c, "cardBelong"))) continue;
            if (!all && !"1".equals(J.s(c, "status"))) continue;
            found.add(c);
        }
        found = J.newestFirst(found, "createTime");
        found.sort(java.util.Comparator.comparing(c -> "1".equals(J.s(c, "status")) ? 0 : 1));
        JsonArray out = new JsonArray();
        for (JsonObject c : found) out.add(view(c));
        return ok(J.o("bankCardInfoList", out));
    }

    private JsonObject newCard(JsonObject m, String type, String belong, String cardNo, JsonObject bank, String name,
                               String idCardNo, String mobile) {
        JsonObject c = J.o("id", s.id("C"), "merchantId", J.s(m, "merchantId"), "settleCardType", type,
                "cardBelong", belong, "status", "1", "accountName", name, "idCardNo", idCardNo,
                "bankMobilePhone", mobile, "bankName", J.s(bank, "bankName"), "bankId", J.s(bank, "bankId"),
                "bankBranch", J.s(bank, "bankName"), "settleCardNo", cardNo, "cardType", J.s(bank, "cardType"),
                "createTime", J.now());
        s.t("cards").add(c);
        return c;
    }

    private JsonObject addSettleCard(Req r) {
        JsonObject m = r.merchant();
        String cardNo = r.need("settleCardNo", "请输入卡号").replace(" ", "");
        JsonObject bank = debitBank(s, cardNo);
        s.file(r.need("bankFssid", "请上传银行卡照片"), "银行卡照片不存在，请重新上传");
        if (r.str("cityName").isEmpty()) throw fail("请选择开户城市");
        List<JsonObject> existing = settleCards(J.s(m, "merchantId"));
        for (JsonObject c : existing) if (cardNo.equals(J.s(c, "settleCardNo"))) throw fail("该卡已添加");
        if (existing.size() >= s.cfgInt("maxSettleCards", 5)) throw fail("结算卡数量已达上限");
        JsonObject active = s.activeSettleCard(J.s(m, "merchantId"));
        JsonObject c = newCard(m, "1", "1", cardNo, bank, J.s(m, "name"), J.s(m, "idCardNo"),
                active == null ? J.s(m, "mobile") : J.s(active, "bankMobilePhone"));
        c.addProperty("bankBranch", r.str("bankBranch").isEmpty() ? J.s(bank, "bankName") : r.str("bankBranch"));
        c.addProperty("bankProvince", r.str("provinceName"));
        c.addProperty("bankCity", r.str("cityName"));
        c.addProperty("bankFssId", r.str("bankFssid"));
        c.addProperty("status", "0");
        if ("1".equals(r.str("setSettleCardFlag")) || active == null) activate(m, c);
        return ok(new JsonObject(), "添加成功");
    }

    private void activate(JsonObject m, JsonObject card) {
        for (JsonObject c : settleCards(J.s(m, "merchantId"))) c.addProperty("status", c == card ? "1" : "0");
    }

    private JsonObject changeSettleCard(Req r) {
        JsonObject m = r.merchant();
        activate(m, card(m, r.need("toChangeId", "请选择结算卡"), "1"));
        return ok(new JsonObject(), "结算卡已更换");
    }

    private JsonObject delete(Req r, String type) {
        JsonObject m = r.merchant();
        JsonObject c = card(m, r.need("id", "请选择银行卡"), type);
        if ("1".equals(type) && "1".equals(J.s(c, "status"))) throw fail("当前结算卡不能删除");
        s.t("cards").remove(c);
        return ok(new JsonObject(), "删除成功");
    }

    private JsonObject cardDetail(Req r) {
        JsonObject m = r.merchant();
        JsonObject c = card(m, r.need("id", "请选择银行卡"), "1", "2", "3", "4", "5");
        JsonObject bank = s.bank(J.s(c, "settleCardNo"));
        JsonObject limits = c.has("singleLimit") ? c : bank == null ? new JsonObject() : bank;
        return ok(J.pick(limits, "singleLimit", "dayLimit", "monthLimit"));
    }

    private JsonObject cardBin(Req r) {
        JsonObject bank = bank(s, r.need("cardNo", "请输入卡号").replace(" ", ""));
        return ok(J.pick(bank, "cardType", "bankId", "bankName"));
    }

    /** Whether the card can be signed by SMS for the scene ("1" level auth needs a credit card). */
    private JsonObject support(Req r, boolean withHolder) {
        String cardNo = r.need("cardNo", "请输入卡号").replace(" ", "");
        JsonObject bank = bank(s, cardNo);
        String scene = r.str("authScene");
        if ("1".equals(scene) && !"2".equals(J.s(bank, "cardType"))) throw fail("请使用本人信用卡进行认证");
        if (withHolder) {
            JsonObject m = r.merchant();
            if ("true".equals(r.str("userSelf")) && (!J.s(m, "name").equals(r.str("name"))
                    || !J.s(m, "idCardNo").equalsIgnoreCase(r.str("idCardNo")))) {
                throw fail("持卡人信息与商户信息不一致");
            }
        }
        boolean protocol = "1".equals(J.s(bank, "protocol"));
        String rise = "3".equals(scene) ? J.s(bank, "unionRiseRate") : "";
        return ok(J.o("result", protocol ? "true" : "false", "bankName", J.s(bank, "bankName"), "unionRiseRate", rise,
                "unionRiseRateDesc", rise.isEmpty() ? "" : s.text("unionRiseRateDesc").replace("{rate}", rise),
                "bankNo", J.s(bank, "bankId")));
    }

    private JsonObject protocols(Req r) {
        JsonObject bank = bank(s, r.need("cardNo", "请输入卡号").replace(" ", ""));
        JsonArray list = new JsonArray();
        list.add(J.o("name", "《快捷支付服务协议》", "url", s.baseUrl + "pages/quickPayAgreement"));
        list.add(J.o("name", "《" + J.s(bank, "bankName") + "快捷支付业务协议》", "url", s.baseUrl + "pages/bankQuickPayAgreement"));
        return ok(J.o("infoList", list));
    }

    private void checkExpiry(String expDt) {
        if (!expDt.matches("(0[1-9]|1[0-2])\\d{2}")) throw fail("信用卡有效期格式不正确");
        Calendar now = Calendar.getInstance();
        int year = 2000 + Integer.parseInt(expDt.substring(2));
        int month = Integer.parseInt(expDt.substring(0, 2));
        if (year * 100 + month < now.get(Calendar.YEAR) * 100 + now.get(Calendar.MONTH) + 1) throw fail("信用卡已过期");
    }

    /** Holder name and ID: the merchant's for userSelf "true", else as given. */
    private String[] holder(Req r, JsonObject m) {
        boolean self = "true".equals(r.str("userSelf"));
        String name = r.str("name").isEmpty() && self ? J.s(m, "name") : r.str("name");
        String id = r.str("idCardNo").isEmpty() && self ? J.s(m, "idCardNo") : r.str("idCardNo");
        if (name.isEmpty()) throw fail("请输入持卡人姓名");
        if (!J.idCard(id)) throw fail("身份证号格式不正确");
        if (self && (!name.equals(J.s(m, "name")) || !id.equalsIgnoreCase(J.s(m, "idCardNo")))) {
            throw fail("持卡人信息与商户信息不一致");
        }
        return new String[]{name, id.toUpperCase(), self ? "1" : "0"};
    }

    private JsonObject signSms(Req r) {
        JsonObject m = r.merchant();
        String mid = J.s(m, "merchantId");
        if ("1".equals(r.str("operateType"))) {
            JsonObject c = card(m, r.need("id", "请选择银行卡"), "2", "5");
            String mobile = r.str("mobileNo").isEmpty() ? J.s(c, "bankMobilePhone") : r.str("mobileNo");
            if (!J.mobile(mobile)) throw fail("手机号格式不正确");
            signing.put(mid + "|#" + J.s(c, "id"), J.o("mobileNo", mobile));
            s.sendSms(mobile, "sign", "card re-signing");
            return ok(J.o("scene", "0"), "验证码已发送");
        }
        String cardNo = r.need("cardNo", "请输入卡号").replace(" ", "");
        JsonObject bank = bank(s, cardNo);
        String mobile = r.need("mobileNo", "请输入预留手机号");
        if (!J.mobile(mobile)) throw fail("手机号格式不正确");
        String[] holder = holder(r, m);
        if ("2".equals(J.s(bank, "cardType")) && "1".equals(s.merchantCfg(m, "creditCardInfoShowSwitch"))) {
            checkExpiry(r.need("expDt", "请输入信用卡有效期"));
            if (!r.str("cvn2").matches("\\d{3}")) throw fail("CVN2格式不正确");
        }
        for (JsonObject c : s.where("cards", "merchantId", mid)) {
            if (cardNo.equals(J.s(c, "settleCardNo")) && "1".equals(J.s(c, "status"))
                    && ("2".equals(J.s(c, "settleCardType")) || "5".equals(J.s(c, "settleCardType")))) {
                return ok(J.o("scene", "1"), "该卡已签约");
            }
        }
        signing.put(mid + "|" + cardNo, J.o("mobileNo", mobile, "name", holder[0], "idCardNo", holder[1], "belong", holder[2]));
        s.sendSms(mobile, "sign", "card signing");
        return ok(J.o("scene", "0"), "验证码已发送");
    }

    private JsonObject signConfirm(Req r) {
        JsonObject m = r.merchant();
        String mid = J.s(m, "merchantId");
        String scene = r.str("authScene");
        if ("1".equals(r.str("operateType"))) {
            JsonObject c = card(m, r.need("id", "请选择银行卡"), "2", "5");
            JsonObject session = signing.remove(mid + "|#" + J.s(c, "id"));
            if (session == null) throw fail("请先获取验证码");
            s.checkSms(J.s(session, "mobileNo"), "sign", r.need("verifyCode", "请输入验证码"));
            checkRise(r, c.get("settleCardNo").getAsString());
            c.addProperty("bankMobilePhone", J.s(session, "mobileNo"));
            c.addProperty("status", "1");
            c.addProperty("signTime", J.now());
            return ok(new JsonObject(), "签约成功");
        }
        String cardNo = r.need("cardNo", "请输入卡号").replace(" ", "");
        JsonObject bank = bank(s, cardNo);
        JsonObject session = signing.get(mid + "|" + cardNo);
        String[] holder;
        String mobile;
        if ("1".equals(J.s(bank, "protocol"))) {
            if (session == null) throw fail("请先获取验证码");
            s.checkSms(J.s(session, "mobileNo"), "sign", r.need("verifyCode", "请输入验证码"));
            signing.remove(mid + "|" + cardNo);
            holder = new String[]{J.s(session, "name"), J.s(session, "idCardNo"), J.s(session, "belong")};
            mobile = J.s(session, "mobileNo");
        } else {
            // banks without SMS signing: the four elements are checked directly
            holder = holder(r, m);
            mobile = r.need("mobileNo", "请输入预留手机号");
            if (!J.mobile(mobile)) throw fail("手机号格式不正确");
        }
        checkRise(r, cardNo);
        String type;
        switch (scene) {
            case "1":
                if (!"2".equals(J.s(bank, "cardType"))) throw fail("请使用本人信用卡进行认证");
                if (!"1".equals(holder[2])) throw fail("请使用本人信用卡进行认证");
                m.addProperty("authCreditCard", "1");
                type = "2";
                break;
            case "2":
                type = "4";
                break;
            default:
                type = "2".equals(J.s(bank, "cardType")) ? "2" : "5";
        }
        for (JsonObject c : s.where("cards", "merchantId", mid)) {
            if (cardNo.equals(J.s(c, "settleCardNo")) && type.equals(J.s(c, "settleCardType"))) s.t("cards").remove(c);
        }
        JsonObject c = newCard(m, type, holder[2], cardNo, bank, holder[0], holder[1], mobile);
        c.addProperty("signTime", J.now());
        return ok(new JsonObject(), "1".equals(scene) ? "信用卡认证成功" : "签约成功");
    }

    private void checkRise(Req r, String cardNo) {
        JsonObject bank = s.bank(cardNo);
        if ("3".equals(r.str("authScene")) && bank != null && !J.s(bank, "unionRiseRate").isEmpty()
                && !"1".equals(r.str("agreeUnionRise"))) {
            throw fail("请先同意银联加收手续费");
        }
    }

    private JsonObject release(Req r) {
        JsonObject m = r.merchant();
        s.t("cards").remove(card(m, r.need("cardId", "请选择银行卡"), "2", "5"));
        return ok(new JsonObject(), "解绑成功");
    }

    private JsonObject bankAuth(Req r) {
        JsonObject m = r.merchant();
        String cardNo = r.need("cardNo", "请输入卡号").replace(" ", "");
        JsonObject bank = bank(s, cardNo);
        String[] holder = holder(r, m);
        String mobile = r.need("mobile", "请输入预留手机号");
        if (!J.mobile(mobile)) throw fail("手机号格式不正确");
        // the pay-card flow checks the elements of a card that may already be certified: renew it
        for (JsonObject c : s.where("cards", "merchantId", J.s(m, "merchantId"))) {
            if (cardNo.equals(J.s(c, "settleCardNo")) && "4".equals(J.s(c, "settleCardType"))) s.t("cards").remove(c);
        }
        newCard(m, "4", holder[2], cardNo, bank, holder[0], holder[1], mobile);
        return ok(new JsonObject(), "认证成功");
    }

    // ---- D0 industry cards ----

    private static final String[] D0_LISTS = {"loanCertificateFileList", "receiptDetailsFileList", "idCardFileList",
            "holdCardFileList"};

    private JsonObject d0Apply(Req r) {
        JsonObject m = r.merchant();
        String cardNo = r.need("bankCardNo", "请输入卡号").replace(" ", "");
        JsonObject bank = bank(s, cardNo);
        String name = r.need("accountName", "请输入持卡人姓名");
        String idCardNo = r.need("idCardNo", "请输入身份证号");
        String mobile = r.need("mobileNo", "请输入手机号");
        if (!J.idCard(idCardNo)) throw fail("身份证号格式不正确");
        if (!J.mobile(mobile)) throw fail("手机号格式不正确");
        JsonObject order;
        String workOrderId = r.str("workOrderId");
        if (!workOrderId.isEmpty()) {
            order = s.find("d0Orders", "workOrderId", workOrderId);
            if (order == null || !J.s(order, "merchantId").equals(J.s(m, "merchantId"))) throw fail("工单不存在");
            if (!"2".equals(J.s(order, "auditResult"))) throw fail("该工单审核中或已通过，不能重复提交");
        } else {
            for (JsonObject o : s.where("d0Orders", "merchantId", J.s(m, "merchantId"))) {
                if (cardNo.equals(J.s(o, "bankCardNo")) && "0".equals(J.s(o, "auditResult"))) throw fail("该卡已有审核中的申请");
            }
            order = J.o("workOrderId", s.id("WO"), "merchantId", J.s(m, "merchantId"));
            s.t("d0Orders").add(order);
        }
        for (String list : D0_LISTS) {
            List<JsonObject> files = r.list(list);
            if (files.isEmpty()) throw fail("请上传全部资料");
            JsonArray stored = new JsonArray();
            int seq = 1;
            for (JsonObject f : files) {
                s.file(J.s(f, "fssId"), "资料文件不存在，请重新上传");
                stored.add(J.o("fileSeqNo", String.valueOf(seq++), "fileName", J.s(f, "fileName"),
                        "fssId", J.s(f, "fssId"), "id", J.s(f, "id").isEmpty() ? s.id("DF") : J.s(f, "id")));
            }
            order.add(list, stored);
        }
        for (String[] kv : new String[][]{{"bankCardNo", cardNo}, {"bankName", J.s(bank, "bankName")},
                {"accountName", name}, {"idCardNo", idCardNo}, {"mobileNo", mobile}, {"userSelf", r.str("userSelf")},
                {"d0CardType", r.str("d0CardType")}, {"workOrderType", "1"}, {"auditResult", "0"},
                {"auditResultText", "审核中"}, {"auditComments", ""}, {"applyTime", J.now()}}) {
            order.addProperty(kv[0], kv[1]);
        }
        s.schedule("d0", J.o("workOrderId", J.s(order, "workOrderId")));
        return J.o("rspCode", "0000", "rspMsg", "提交成功，请等待审核", "errorMsg", "");
    }

    private void reviewD0(JsonObject review) {
        JsonObject order = s.find("d0Orders", "workOrderId", J.s(review, "workOrderId"));
        if (order == null || !"0".equals(J.s(order, "auditResult"))) return;
        JsonObject m = s.find("merchants", "merchantId", J.s(order, "merchantId"));
        JsonObject bank = s.bank(J.s(order, "bankCardNo"));
        order.addProperty("auditResult", "1");
        order.addProperty("auditResultText", "审核通过");
        order.addProperty("auditComments", "资料齐全，审核通过");
        if (m != null && bank != null) {
            newCard(m, "3", "1".equals(J.s(order, "userSelf")) || "true".equals(J.s(order, "userSelf")) ? "1" : "0",
                    J.s(order, "bankCardNo"), bank, J.s(order, "accountName"), J.s(order, "idCardNo"), J.s(order, "mobileNo"));
        }
    }

    private JsonObject d0List(Req r) {
        JsonObject m = r.merchant();
        JsonObject pageInfo = r.obj("pageInfo");
        int pageNum = J.i(pageInfo, "pageNum", 1);
        int pageSize = J.i(pageInfo, "pageSize", 20);
        List<JsonObject> all = J.newestFirst(s.where("d0Orders", "merchantId", J.s(m, "merchantId")), "applyTime");
        JsonArray list = new JsonArray();
        for (JsonObject o : J.page(all, pageNum, pageSize)) {
            JsonObject row = J.pick(o, "workOrderId", "applyTime", "auditResult", "auditResultText", "auditComments");
            row.addProperty("cardNo", J.mask(J.s(o, "bankCardNo"), 6, 4));
            list.add(row);
        }
        return ok(J.o("list", list, "pageInfo", J.o("pageNum", pageNum, "pageSize", pageSize, "total", all.size())));
    }

    private JsonObject d0Detail(Req r) {
        JsonObject m = r.merchant();
        JsonObject o = s.find("d0Orders", "workOrderId", r.need("workOrderId", "工单编号为空"));
        if (o == null || !J.s(o, "merchantId").equals(J.s(m, "merchantId"))) throw fail("工单不存在");
        JsonObject out = J.pick(o, "workOrderId", "bankCardNo", "bankName", "accountName", "idCardNo", "mobileNo",
                "workOrderType", "d0CardType", "auditResult", "auditComments", "auditResultText");
        for (String list : D0_LISTS) {
            JsonArray files = new JsonArray();
            for (JsonObject f : J.list(o, list)) {
                JsonObject file = J.pick(f, "fileSeqNo", "fileName", "fssId", "id");
                file.addProperty("fileUrl", s.fileUrl(J.s(f, "fssId")));
                files.add(file);
            }
            out.add(list, files);
        }
        return ok(out);
    }
}
