package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Map;

/**
 * UnionPay QR collection: per-store opening (quickPassStatus "1" can apply, "2" open, "3" failed),
 * QR orders (tradeCode "C0" pending, "00" paid, "EX" expired) and the payer side
 * ({@link BackendServer#payQrCode}), which turns a paid order into a scan trade.
 */
final class QuickPassApi extends Area {
    QuickPassApi(State s) {
        super(s);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("quickPassShow", this::show);
        h.put("quickPassList", this::list);
        h.put("quickPassQrCodeOpen", this::open);
        h.put("scanPay", this::scanPay);
        h.put("scanLqry", this::query);
    }

    private JsonObject show(Req r) {
        JsonObject m = r.merchant();
        boolean on = "1".equals(s.merchantCfg(m, "quickPassShow")) && MerchantApi.verified(m);
        return ok(J.o("showFlag", on ? "1" : "0", "singleAmtPrompt", s.text("singleAmtPrompt"),
                "dayUsedCntPrompt", s.text("dayUsedCntPrompt"), "txnTimePeriodPrompt", s.text("txnTimePeriodPrompt"),
                "remark", s.text("quickPassRemark"), "nonShowDesc", s.text("quickPassNonShowDesc"),
                "emptyShowDesc", s.text("quickPassEmptyShowDesc")));
    }

    private JsonObject list(Req r) {
        JsonObject m = r.merchant();
        JsonArray out = new JsonArray();
        for (JsonObject st : s.where("stores", "merchantId", J.s(m, "merchantId"))) {
            if (!"1".equals(J.s(st, "status"))) continue;
            JsonObject row = J.pick(st, "merchantId", "terminalId", "cupsMerId", "cupsTerId", "storeName", "quickPassStatus",
                    "failedReason");
            row.addProperty("termType", "POS");
            out.add(row);
        }
        return ok(J.o("storeTotal", String.valueOf(out.size()), "storeList", out));
    }

    private JsonObject store(JsonObject m, String terminalId) {
        JsonObject st = s.find("stores", "terminalId", terminalId);
        if (st == null || !J.s(st, "merchantId").equals(J.s(m, "merchantId"))) throw fail("门店不存在");
        return st;
    }

    private JsonObject open(Req r) {
        JsonObject m = r.merchant();
        JsonObject st = store(m, r.need("terminalId", "终端号为空"));
        if (!J.s(st, "cupsMerId").equals(r.str("cupsMerchId"))) throw fail("门店信息不一致");
        if (!"1".equals(J.s(st, "status"))) throw fail("门店未营业，暂不能开通");
        if ("2".equals(J.s(st, "quickPassStatus"))) throw fail("该门店已开通云闪付收款");
        if ("0".equals(J.s(s.mcc(J.s(st, "mcc")), "quickPass"))) {
            st.addProperty("quickPassStatus", "3");
            st.addProperty("failedReason", "该经营类目暂不支持云闪付收款");
            throw fail("开通失败：该经营类目暂不支持云闪付收款");
        }
        st.addProperty("quickPassStatus", "2");
        st.addProperty("failedReason", "");
        return J.o("rspCode", "0000", "rspMsg", "开通成功", "errorMsg", "");
    }

    private JsonObject scanPay(Req r) {
        JsonObject m = r.merchant();
        JsonObject st = store(m, r.need("terminalId", "终端号为空"));
        if (!"2".equals(J.s(st, "quickPassStatus"))) throw fail("该门店未开通云闪付收款");
        String amt = r.need("amt", "请输入金额");
        if (!amt.matches("\\d{1,9}") || Long.parseLong(amt) <= 0) throw fail("金额不正确");
        if (Long.parseLong(amt) > s.cfgInt("quickPassSingleLimit", 500000)) throw fail(s.text("singleAmtPrompt"));
        String today = J.now().substring(0, 10);
        int count = 0;
        for (JsonObject o : s.where("qrOrders", "merchantId", J.s(m, "merchantId"))) if (J.s(o, "txnTime").startsWith(today)) count++;
        if (count >= s.cfgInt("quickPassDayCount", 50)) throw fail(s.text("dayUsedCntPrompt"));
        String no = s.id("QR" + J.today());
        int seconds = s.cfgInt("qrSeconds", 120);
        JsonObject order = J.o("externalTraceNo", no, "idTxnCtrl", s.id("Q"), "innerOrderNo", "IO" + no,
                "merchantId", J.s(m, "merchantId"), "terminalId", J.s(st, "terminalId"), "cupsMerId", J.s(st, "cupsMerId"),
                "cupsTerId", J.s(st, "cupsTerId"), "amt", amt, "tradeCode", "C0", "tradeMsg", "等待付款",
                "txnTime", J.now(), "expireAt", String.valueOf(System.currentTimeMillis() + seconds * 1000L),
                "expireTime", String.valueOf(seconds), "dimensionCode", s.baseUrl + "qr/" + no, "appType", r.str("appType"));
        s.t("qrOrders").add(order);
        JsonObject out = J.pick(order, "merchantId", "terminalId", "externalTraceNo", "txnTime", "amt", "innerOrderNo",
                "idTxnCtrl", "dimensionCode", "expireTime", "tradeCode");
        out.addProperty("tradeMsg", "下单成功");
        out.addProperty("authMerchantId", J.s(st, "cupsMerId"));
        out.addProperty("authTerminalId", J.s(st, "cupsTerId"));
        out.addProperty("authMerchantName", J.s(st, "storeName"));
        out.addProperty("authMcc", J.s(st, "mcc"));
        return ok(out, "下单成功");
    }

    private static void expire(JsonObject order) {
        if ("C0".equals(J.s(order, "tradeCode")) && Long.parseLong(J.s(order, "expireAt")) < System.currentTimeMillis()) {
            order.addProperty("tradeCode", "EX");
            order.addProperty("tradeMsg", "收款码已过期");
        }
    }

    private JsonObject query(Req r) {
        JsonObject m = r.merchant();
        JsonObject order = s.find("qrOrders", "externalTraceNo", r.need("externalTraceNo", "订单号为空"));
        if (order == null || !J.s(order, "merchantId").equals(J.s(m, "merchantId"))) throw fail("订单不存在");
        expire(order);
        JsonObject st = s.find("stores", "terminalId", J.s(order, "terminalId"));
        JsonObject data = J.pick(order, "merchantId", "terminalId", "externalTraceNo", "idTxnCtrl", "txnTime", "tradeCode",
                "tradeMsg");
        data.addProperty("txnFlg", "00".equals(J.s(order, "tradeCode")) ? "1" : "0");
        data.addProperty("authMerchantName", J.s(st, "storeName"));
        data.addProperty("authMerchantId", J.s(st, "cupsMerId"));
        data.addProperty("authTerminalId", J.s(st, "cupsTerId"));
        data.addProperty("authMcc", J.s(st, "mcc"));
        data.addProperty("authRef", J.s(order, "authRef"));
        data.addProperty("cardType", J.s(order, "cardType"));
        return J.o("rspCode", "0000", "rspMsg", J.s(order, "tradeMsg"), "errorMsg", "", "data", data);
    }

    /** The payer side: pays a pending, unexpired order and books it as a scan trade. */
    static boolean pay(State s, String externalTraceNo) {
        JsonObject order = s.find("qrOrders", "externalTraceNo", externalTraceNo);
        if (order == null) return false;
        expire(order);
        if (!"C0".equals(J.s(order, "tradeCode"))) return false;
        order.addProperty("tradeCode", "00");
        order.addProperty("tradeMsg", "交易成功");
        order.addProperty("txnTime", J.now());
        order.addProperty("authRef", Crypto.randomDigits(12));
        order.addProperty("cardType", "01");
        BigDecimal yuan = new BigDecimal(J.s(order, "amt")).movePointLeft(2);
        TradeApi.add(s, J.o("idTxnCtrl", J.s(order, "idTxnCtrl"), "merchantId", J.s(order, "merchantId"),
                "terminalId", J.s(order, "terminalId"), "tradeAmt", J.yuan(yuan), "tradeTime", J.now(), "txnType", "0210",
                "appType", "CUPCSB", "tradeStatus", "1", "innerOrderNo", J.s(order, "innerOrderNo")));
        System.out.println("[backend] QR order " + externalTraceNo + " paid: " + J.yuan(yuan));
        return true;
    }
}
