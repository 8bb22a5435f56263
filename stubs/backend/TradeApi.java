package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Trades, settlement and merged payouts.
 *
 * <p>A trade: txnType "0200" card sale, "0500" refund, "0210" scan sale; tradeStatus "0"-"4";
 * settleStatus "S" once cleared (successful trades). Settlement follows the merchant's
 * billingType at trade time: "0" instant (remitStatus "00" paid to the active settlement card),
 * "1" merged (canMergeFundOut "1", waiting for mergeFundOutInstruct). A merged payout (serial)
 * is "P" processing until its review completes, then "S"; its trades show foStatus "D" while
 * in process. remitStatus "44" + push "1" = failed payout that tradePayOutReload re-issues.
 */
final class TradeApi extends Area {
    TradeApi(State s) {
        super(s);
        s.reviewers.put("payout", this::completePayout);
        s.reviewers.put("payoutRetry", this::completeRetry);
        for (JsonObject t : s.t("trades")) complete(s, t);
        for (JsonObject p : s.t("payouts")) {
            if ("P".equals(J.s(p, "foStatus"))) s.schedule("payout", J.o("serialId", J.s(p, "serialId")));
        }
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("queryTradeList", this::tradeList);
        h.put("queryTradeDetail", this::tradeDetail);
        h.put("tradeReceiptDownload", this::receipt);
        h.put("tradePayOutReload", this::payOutReload);
        h.put("querySettleRateParam", r -> {
            JsonObject m = r.merchant();
            String type = J.s(m, "billingType").isEmpty() ? "0" : J.s(m, "billingType");
            return ok(J.o("billingType", type, "billingTypeText", "1".equals(type) ? "合并提现" : "实时到账"));
        });
        h.put("queryBillingTypeText", r -> {
            r.merchant();
            return ok(J.o("mergePayoutDesc", s.text("mergePayoutDesc"), "instantPayoutDesc", s.text("instantPayoutDesc")));
        });
        h.put("changeBillingType", this::changeBilling);
        h.put("queryMergeFundOutConfig", r -> {
            JsonObject m = r.merchant();
            return ok(J.o("config", J.o("mergeLimitNum", s.cfgInt("mergeLimitNum", 20),
                    "allowMergeFundOut", s.merchantCfg(m, "allowMergeFundOut"))));
        });
        h.put("queryTradeStatistics", this::statistics);
        h.put("mergeFundOutInstruct", this::merge);
        h.put("queryMergeSerialList", this::serialList);
        h.put("queryMergeSettleSerialIdInfo", this::serialInfo);
    }

    private static final String[][] STATUS = {{"0", "交易处理中"}, {"1", "交易成功"}, {"2", "交易失败"}, {"3", "交易冲正"}, {"4", "交易撤销"}};

    private static String statusName(String code) {
        for (String[] kv : STATUS) if (kv[0].equals(code)) return kv[1];
        return "";
    }

    private static void fill(JsonObject t, String key, String value) {
        if (J.s(t, key).isEmpty()) t.addProperty(key, value);
    }

    /** Fills a trade's derived members (names, fee, settlement) from its core members. */
    static void complete(State s, JsonObject t) {
        String type = J.s(t, "txnType");
        String app = J.s(t, "appType").toUpperCase();
        String card = J.s(t, "payCardType");
        JsonObject m = s.find("merchants", "merchantId", J.s(t, "merchantId"));
        JsonObject store = s.find("stores", "terminalId", J.s(t, "terminalId"));
        fill(t, "tradeStatus", "1");
        fill(t, "snCode", J.s(store, "sn"));
        fill(t, "cupsMerId", J.s(store, "cupsMerId"));
        fill(t, "tradeMerchantName", J.s(store, "storeName"));
        fill(t, "innerOrderNo", "IO" + J.s(t, "tradeTime").replaceAll("\\D", "") + J.s(t, "idTxnCtrl"));
        fill(t, "termTraceNo", String.format("%06d", Math.abs(J.s(t, "idTxnCtrl").hashCode()) % 1000000));
        fill(t, "txnTypeName", "0500".equals(type) ? "退货" : "0200".equals(type) ? "消费" : "扫码消费");
        fill(t, "tradeStatusName", statusName(J.s(t, "tradeStatus")));
        boolean cardTrade = "0200".equals(type) || "0500".equals(type);
        String cardName = cardTrade ? ("0001".equals(card) ? "信用卡" : "0002".equals(card) ? "储蓄卡" : "银行卡")
                : app.startsWith("ALIPAY") ? "支付宝" : app.startsWith("WECHAT") ? "微信" : "云闪付";
        fill(t, "payCardTypeName", cardName);
        fill(t, "showTypeName", cardTrade ? "刷卡" : "扫码");
        String cardNo = J.s(t, "payCardNo");
        fill(t, "panSuffix", cardNo.length() >= 4 ? cardNo.substring(cardNo.length() - 4) : "");
        if (!cardNo.isEmpty() && !cardNo.contains("*")) t.addProperty("payCardNo", J.mask(cardNo, 6, 4));
        fill(t, "rtType", "T1");
        fill(t, "rtTypeName", "T1结算");
        fill(t, "tradeMessage", "1".equals(J.s(t, "tradeStatus")) ? "交易成功" : J.s(t, "tradeStatusName"));
        // fee at the merchant's rate (percent), debit cards capped
        JsonObject rate = m != null && m.has("rateParam") ? J.obj(m, "rateParam") : J.obj(s.seed, "rateParam");
        BigDecimal amount = J.money(J.s(t, "tradeAmt"));
        String rateKey = cardTrade ? ("0001".equals(card) ? "cuRateCredit" : "cuRateDebit")
                : app.startsWith("ALIPAY") ? "alipayRate" : app.startsWith("WECHAT") ? "wechatWalletRate" : "cuRateCreditMp";
        BigDecimal fee = amount.multiply(J.money(J.s(rate, rateKey))).divide(new BigDecimal(100));
        if ("cuRateDebit".equals(rateKey) && !J.s(rate, "cuDebitMaxFee").isEmpty()) fee = fee.min(J.money(J.s(rate, "cuDebitMaxFee")));
        fill(t, "scFee", J.yuan(fee));
        fill(t, "esimFee", "");
        if (!"1".equals(J.s(t, "tradeStatus")) || "0500".equals(type)) {
            fill(t, "canMergeFundOut", "0");
            return;
        }
        fill(t, "settleStatus", "S");
        fill(t, "settleAmount", J.yuan(amount.subtract(J.money(J.s(t, "scFee")))));
        JsonObject active = s.activeSettleCard(J.s(t, "merchantId"));
        if (J.s(t, "remitStatus").isEmpty() && "1".equals(J.s(m, "billingType"))) {
            fill(t, "canMergeFundOut", "1");
            fill(t, "remitStatusName", "待提现");
            fill(t, "mergePayoutFlg", "1");
        } else {
            fill(t, "canMergeFundOut", "0");
            fill(t, "remitStatus", "00");
            fill(t, "remitStatusName", "00".equals(J.s(t, "remitStatus")) ? "已到账" : "44".equals(J.s(t, "remitStatus")) ? "出款失败" : "出款中");
            fill(t, "payeeBankName", J.s(active, "bankName"));
            fill(t, "payeeBankNo", J.mask(J.s(active, "settleCardNo"), 4, 4));
        }
        fill(t, "push", "0");
    }

    /** Records a new trade (e.g. a paid QR order). */
    static JsonObject add(State s, JsonObject t) {
        complete(s, t);
        s.t("trades").add(t);
        return t;
    }

    private JsonObject trade(JsonObject m, String id) {
        JsonObject t = s.find("trades", "idTxnCtrl", id);
        if (t == null || !J.s(t, "merchantId").equals(J.s(m, "merchantId"))) throw fail("交易不存在");
        return t;
    }

    private List<JsonObject> filter(Req r, JsonObject m) {
        String month = r.str("tradeTime");
        String merge = r.str("canMergeFundOut");
        String status = r.str("status");
        String settle = r.str("settleStatus");
        List<String> ids = r.strings("idTxnCtrlList");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.where("trades", "merchantId", J.s(m, "merchantId"))) {
            if (!month.isEmpty() && !J.s(t, "tradeTime").replace("-", "").startsWith(month)) continue;
            if (!merge.isEmpty() && !merge.equals(J.s(t, "canMergeFundOut"))) continue;
            if (!status.isEmpty() && !status.equals(J.s(t, "tradeStatus"))) continue;
            if (!settle.isEmpty() && !settle.equals(J.s(t, "settleStatus"))) continue;
            if (!ids.isEmpty() && !ids.contains(J.s(t, "idTxnCtrl"))) continue;
            out.add(t);
        }
        return J.newestFirst(out, "tradeTime");
    }

    private JsonObject tradeList(Req r) {
        JsonObject m = r.merchant();
        JsonObject pageInfo = r.obj("pageInfo");
        int pageNum = J.i(pageInfo, "pageNum", 1);
        int pageSize = J.i(pageInfo, "pageSize", 20);
        List<JsonObject> all = filter(r, m);
        JsonArray list = new JsonArray();
        for (JsonObject t : J.page(all, pageNum, pageSize)) {
            list.add(J.pick(t, "terminalId", "merchantId", "snCode", "txnType", "appType", "tradeStatus", "tradeStatusName",
                    "tradeAmt", "idTxnCtrl", "tradeTime", "txnTypeName", "payCardType", "payCardTypeName",
                    "showTypeName", "panSuffix", "foStatus", "foStatusDesc"));
        }
        return ok(J.o("tradeList", list, "pageInfo", J.o("pageNum", pageNum, "pageSize", pageSize, "total", all.size())));
    }

    private JsonObject tradeDetail(Req r) {
        JsonObject m = r.merchant();
        JsonObject t = trade(m, r.need("idTxnCtrl", "交易编号为空"));
        JsonObject detail = J.pick(t, "tradeMerchantName", "txnType", "txnTypeName", "innerOrderNo", "idTxnCtrl",
                "tradeTime", "payCardNo", "payCardType", "rtType", "rtTypeName", "tradeAmt", "termTraceNo", "tradeMessage",
                "scFee", "esimFee", "mergePayoutFlg", "foSerialId");
        detail.addProperty("tradeMerchantId", J.s(t, "cupsMerId"));
        detail.addProperty("tradeCode", J.s(t, "tradeStatus"));
        JsonObject settle = null;
        if ("S".equals(J.s(t, "settleStatus"))) {
            settle = J.o("remitStatus", J.s(t, "remitStatus"), "remitStatusName", J.s(t, "remitStatusName"),
                    "amount", J.s(t, "settleAmount"), "payeeBankName", J.s(t, "payeeBankName"),
                    "payeeBankNo", J.s(t, "payeeBankNo"), "push", J.s(t, "push"));
            JsonObject payout = s.find("payouts", "serialId", J.s(t, "foSerialId"));
            settle.add("txnDetailList", payout == null ? new JsonArray() : payout.get("trades"));
        }
        return ok(J.o("tradeDetail", detail, "settleInfo", settle));
    }

    private JsonObject receipt(Req r) {
        JsonObject t = s.find("trades", "idTxnCtrl", r.need("idTxnCtrl", "交易编号为空"));
        JsonObject m = r.merchant();
        if (t == null || !J.s(t, "merchantId").equals(J.s(m, "merchantId"))) throw fail("交易不存在");
        if (!"1".equals(J.s(t, "tradeStatus"))) throw fail("该笔交易无签购单");
        byte[] png = Images.lines(420, "MERCHANT RECEIPT",
                "MERCHANT NO: " + J.s(t, "cupsMerId"),
                "TERMINAL NO: " + J.s(t, "terminalId"),
                "CARD NO: " + (J.s(t, "payCardNo").isEmpty() ? "-" : J.s(t, "payCardNo")),
                "TRANS TYPE: " + ("0500".equals(J.s(t, "txnType")) ? "REFUND" : "SALE") + " " + J.s(t, "appType"),
                "DATE/TIME: " + J.s(t, "tradeTime"),
                "TRACE NO: " + J.s(t, "termTraceNo"),
                "REF NO: " + J.s(t, "idTxnCtrl"),
                "AMOUNT: RMB " + J.s(t, "tradeAmt"));
        return ok(J.o("imgBuffer", Crypto.b64(png)));
    }

    private void checkPayout(JsonObject m) {
        if ("1".equals(DispatchApi.forbidPayout(s, m))) throw fail("商户出款已冻结，请先处理调单");
        if (s.activeSettleCard(J.s(m, "merchantId")) == null) throw fail("请先设置结算卡");
    }

    private JsonObject payOutReload(Req r) {
        JsonObject m = r.merchant();
        JsonObject t = trade(m, r.need("idTxnCtrl", "交易编号为空"));
        if (!"1".equals(J.s(t, "push"))) throw fail("该笔交易无需重新出款");
        checkPayout(m);
        JsonObject card = s.activeSettleCard(J.s(m, "merchantId"));
        t.addProperty("push", "0");
        t.addProperty("remitStatus", "01");
        t.addProperty("remitStatusName", "出款中");
        t.addProperty("payeeBankName", J.s(card, "bankName"));
        t.addProperty("payeeBankNo", J.mask(J.s(card, "settleCardNo"), 4, 4));
        s.schedule("payoutRetry", J.o("idTxnCtrl", J.s(t, "idTxnCtrl")));
        return ok(new JsonObject(), "已重新发起出款");
    }

    private void completeRetry(JsonObject review) {
        JsonObject t = s.find("trades", "idTxnCtrl", J.s(review, "idTxnCtrl"));
        if (t != null && "01".equals(J.s(t, "remitStatus"))) {
            t.addProperty("remitStatus", "00");
            t.addProperty("remitStatusName", "已到账");
        }
    }

    private JsonObject changeBilling(Req r) {
        JsonObject m = r.merchant();
        String to = r.str("toChangeBillingType");
        if (!"0".equals(to) && !"1".equals(to)) throw fail("结算模式不正确");
        if ("1".equals(to) && !"1".equals(s.merchantCfg(m, "allowMergeFundOut"))) throw fail("暂不支持合并提现");
        String current = J.s(m, "billingType").isEmpty() ? "0" : J.s(m, "billingType");
        if (current.equals(to)) throw fail("当前已是该结算模式");
        m.addProperty("billingType", to);
        return ok(new JsonObject(), "结算模式已切换");
    }

    private List<JsonObject> selectable(Req r, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : filter(r, m)) if (!"D".equals(J.s(t, "foStatus"))) out.add(t);
        return out;
    }

    private JsonObject statistics(Req r) {
        JsonObject m = r.merchant();
        BigDecimal total = BigDecimal.ZERO;
        List<JsonObject> trades = selectable(r, m);
        for (JsonObject t : trades) total = total.add(J.money(J.s(t, "tradeAmt")));
        return ok(J.o("txnCount", trades.size(), "amtTotal", total.doubleValue()));
    }

    private JsonObject merge(Req r) {
        JsonObject m = r.merchant();
        List<String> ids = r.strings("txnDetailList");
        if (ids.isEmpty()) throw fail("请选择提现交易");
        if (ids.size() > s.cfgInt("mergeLimitNum", 20)) throw fail("单次最多选择" + s.cfgInt("mergeLimitNum", 20) + "笔");
        if (!"1".equals(s.merchantCfg(m, "allowMergeFundOut"))) throw fail("暂不支持合并提现");
        checkPayout(m);
        List<JsonObject> trades = new ArrayList<>();
        String day = null;
        BigDecimal amount = BigDecimal.ZERO;
        for (String id : ids) {
            JsonObject t = trade(m, id);
            if (!"1".equals(J.s(t, "canMergeFundOut")) || "D".equals(J.s(t, "foStatus"))) throw fail("交易" + id + "不可提现");
            String d = J.s(t, "tradeTime").substring(0, 10);
            if (day != null && !day.equals(d)) throw fail("仅支持同一天的交易合并提现");
            day = d;
            trades.add(t);
            amount = amount.add(J.money(J.s(t, "settleAmount")));
        }
        BigDecimal fee = J.money(s.cfg("mergeFee"));
        if (amount.compareTo(fee) <= 0) throw fail("提现金额不足以支付手续费");
        JsonObject card = s.activeSettleCard(J.s(m, "merchantId"));
        String serialId = s.id("MS" + J.today());
        JsonObject payout = J.o("serialId", serialId, "merchantId", J.s(m, "merchantId"), "txnCount", String.valueOf(ids.size()),
                "foAmt", J.yuan(amount.subtract(fee)), "tradeFee", J.yuan(fee), "foStatus", "P", "foStatusText", "处理中",
                "foTime", J.now(), "trades", J.arr(ids), "payeeBankName", J.s(card, "bankName"),
                "payeeBankNo", J.mask(J.s(card, "settleCardNo"), 4, 4));
        s.t("payouts").add(payout);
        for (JsonObject t : trades) {
            t.addProperty("foStatus", "D");
            t.addProperty("foStatusDesc", "提现处理中");
            t.addProperty("foSerialId", serialId);
            t.addProperty("mergePayoutFlg", "1");
            t.addProperty("remitStatus", "01");
            t.addProperty("remitStatusName", "出款中");
            t.addProperty("payeeBankName", J.s(card, "bankName"));
            t.addProperty("payeeBankNo", J.mask(J.s(card, "settleCardNo"), 4, 4));
        }
        s.schedule("payout", J.o("serialId", serialId));
        return J.o("rspCode", "0000", "rspMsg", "提现申请已提交", "errorMsg", "");
    }

    private void completePayout(JsonObject review) {
        JsonObject payout = s.find("payouts", "serialId", J.s(review, "serialId"));
        if (payout == null || !"P".equals(J.s(payout, "foStatus"))) return;
        payout.addProperty("foStatus", "S");
        payout.addProperty("foStatusText", "提现成功");
        for (String id : J.strings(payout, "trades")) {
            JsonObject t = s.find("trades", "idTxnCtrl", id);
            if (t == null) continue;
            t.addProperty("foStatus", "S");
            t.addProperty("foStatusDesc", "已提现");
            t.addProperty("canMergeFundOut", "0");
            t.addProperty("remitStatus", "00");
            t.addProperty("remitStatusName", "已到账");
        }
    }

    private JsonObject serialList(Req r) {
        JsonObject m = r.merchant();
        String serialId = r.str("serialId");
        String month = r.str("searchDate");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : J.newestFirst(s.where("payouts", "merchantId", J.s(m, "merchantId")), "foTime")) {
            if (!serialId.isEmpty() && !serialId.equals(J.s(p, "serialId"))) continue;
            if (!month.isEmpty() && !J.s(p, "foTime").replace("-", "").startsWith(month)) continue;
            all.add(p);
        }
        JsonObject pageInfo = r.obj("pageInfo");
        int pageNum = J.i(pageInfo, "pageNum", 1);
        int pageSize = J.i(pageInfo, "pageSize", 20);
        JsonArray list = new JsonArray();
        for (JsonObject p : J.page(all, pageNum, pageSize)) {
            list.add(J.pick(p, "serialId", "txnCount", "foAmt", "foStatus", "foStatusText", "tradeFee", "foTime"));
        }
        return ok(J.o("list", list, "pageInfo", J.o("pageNum", pageNum, "pageSize", pageSize, "total", all.size())));
    }

    private JsonObject serialInfo(Req r) {
        JsonObject m = r.merchant();
        JsonObject p = s.find("payouts", "serialId", r.need("serialId", "提现流水号为空"));
        if (p == null || !J.s(p, "merchantId").equals(J.s(m, "merchantId"))) throw fail("提现记录不存在");
        JsonArray list = new JsonArray();
        for (String id : J.strings(p, "trades")) {
            JsonObject t = s.find("trades", "idTxnCtrl", id);
            if (t == null) continue;
            JsonObject row = J.pick(t, "idTxnCtrl", "tradeStatus", "txnType", "payCardType", "panSuffix", "tradeTime",
                    "tradeAmt", "showTypeName");
            row.addProperty("tradeStatusText", J.s(t, "tradeStatusName"));
            row.addProperty("txnTypeText", J.s(t, "txnTypeName"));
            row.addProperty("payCardTypeText", J.s(t, "payCardTypeName"));
            list.add(row);
        }
        return ok(J.o("serialId", J.s(p, "serialId"), "foTime", J.s(p, "foTime"), "txnDetailList", list));
    }
}
