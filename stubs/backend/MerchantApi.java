package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Merchant profile and verification (ID card, device binding and its policy, face / dual
 * recording, signature), levels and limits, location, reference data (areas, MCC), config,
 * banner and reach (spend-to-reward) info.
 */
final class MerchantApi extends Area {
    MerchantApi(State s) {
        super(s);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("queryMerchantPageInfo", this::pageInfo);
        h.put("idCardVerify", this::idCardVerify);
        h.put("queryDevicePolicy", this::devicePolicy);
        h.put("bindDevice", this::bindDevice);
        h.put("changeBindDevice", this::changeBindDevice);
        h.put("authDouble", this::authDouble);
        h.put("authDoubleSuccess", this::authDoubleSuccess);
        h.put("authDoubleFail", this::authDoubleFail);
        h.put("faceRecognition", this::face);
        h.put("authWriteSign", this::sign);
        h.put("limitConfigQueryAll", this::limits);
        h.put("merchantUpdateLocation", this::location);
        h.put("queryMccShowFlag", r -> ok(J.o("businessScopeFlag", s.cfg("businessScopeFlag"),
                "businessPhotoFlag", s.cfg("businessPhotoFlag"), "allowStandardStore", s.cfg("allowStandardStore"))));
        h.put("queryMerchantMccAliasGroup", this::mccTree);
        h.put("queryAllAreaInfo", this::areas);
        h.put("merchantParamConfig", r -> ok(J.o("configValue", s.cfg(r.str("configKey")))));
        h.put("orgAdvBannerQuery", this::banner);
        h.put("queryMerchantReachInfo", this::reach);
    }

    /** {config:{key:value}} for data.keyList (cancelAccountConfigQueryService, queryAuthSwitchConfig). */
    static JsonObject configQuery(Req r) {
        JsonObject merchant = r.merchant();
        JsonObject config = new JsonObject();
        for (String key : r.strings("keyList")) config.addProperty(key, r.s.merchantCfg(merchant, key));
        return ok(J.o("config", config));
    }

    /** Verification is complete: device bound and the device policy's step done. */
    static boolean verified(JsonObject m) {
        if (!"1".equals(J.s(m, "authMerchant"))) return false;
        switch (J.s(m, "authDoubleFlag")) {
            case "1":
                return "1".equals(J.s(m, "authDouble"));
            case "2":
                return "1".equals(J.s(m, "authFace"));
            default:
                return true;
        }
    }

    static String levelCode(JsonObject m) {
        if (!verified(m)) return "L01";
        return "1".equals(J.s(m, "authCreditCard")) ? "L03" : "L02";
    }

    private String levelName(String code) {
        for (JsonObject l : J.list(s.seed, "levels")) if (code.equals(J.s(l, "levelCode"))) return J.s(l, "levelName");
        return code;
    }

    private JsonObject pageInfo(Req r) {
        JsonObject m = r.merchant();
        JsonObject info = J.pick(m, "authCreditCard", "terminalId", "authIdCard", "merchantId", "authDouble",
                "reachCashBackType", "authMerchant", "authFace", "snCode", "authDoubleFlag", "name", "idCardNo",
                "status", "merchantName", "busiFileFlag", "frontBusinessScope");
        info.addProperty("levelCode", levelCode(m));
        info.addProperty("idCardFrontUrl", J.s(m, "idCardFrontFssId"));
        JsonObject rate = m.has("rateParam") ? J.obj(m, "rateParam") : J.obj(s.seed, "rateParam");
        boolean canModify = "1".equals(J.s(m, "authIdCard")) && s.activeSettleCard(J.s(m, "merchantId")) != null;
        return ok(J.o("rateParam", rate, "merchantInfo", info, "modifyPhoneNoFlag", canModify ? "1" : "0"));
    }

    private JsonObject idCardVerify(Req r) {
        JsonObject m = r.merchant();
        if (!J.s(m, "name").equals(r.str("name"))) throw fail("姓名与注册信息不一致");
        if (!J.s(m, "idCardNo").equalsIgnoreCase(r.str("idCardNo"))) throw fail("身份证号与注册信息不一致");
        String begin = r.str("validDateBegin");
        String end = r.str("validDateEnd");
        if (!begin.matches("\\d{8}") || !end.matches("\\d{8}")) throw fail("请填写正确的证件有效期");
        if (end.compareTo(J.today()) < 0) throw fail("身份证已过期");
        if (begin.compareTo(J.today()) > 0) throw fail("证件有效期开始日期有误");
        r.need("address", "请填写地址");
        r.need("vocation", "请选择职业");
        s.file(r.str("idCardFssId"), "请上传身份证人像面");
        s.file(r.str("idCardBackFssId"), "请上传身份证国徽面");
        for (String k : new String[]{"validDateBegin", "validDateEnd", "address", "vocation", "workUnit"}) {
            m.addProperty(k, r.str(k));
        }
        m.addProperty("idCardFrontFssId", r.str("idCardFssId"));
        m.addProperty("idCardBackFssId", r.str("idCardBackFssId"));
        m.addProperty("authIdCard", "1");
        return ok(new JsonObject(), "身份认证成功");
    }

    private JsonObject device(String sn) {
        JsonObject d = s.find("devices", "sn", sn);
        if (d == null) throw fail("SENTE1090", "机具序列号不存在，请核对后重试");
        return d;
    }

    private JsonObject devicePolicy(Req r) {
        JsonObject m = r.merchant();
        String sn = r.str("snCode").isEmpty() ? J.s(m, "snCode") : r.str("snCode");
        String op = r.str("operatorType");
        JsonObject d = device(sn);
        String owner = J.s(d, "merchantId");
        if ("1".equals(op)) {
            if (J.s(m, "snCode").isEmpty()) throw fail("请先绑定机具");
            if (!owner.isEmpty()) throw fail("SENTE1092", "该机具已被绑定，无法更换");
        }
        // a first binding's SN bound elsewhere is refused by bindDevice (SENTE1092 notice)
        String flag = J.s(d, "policyFlag").isEmpty() ? s.cfg("defaultAuthDoubleFlag") : J.s(d, "policyFlag");
        JsonObject policy = null;
        for (JsonObject p : s.where("policies", "merchantId", J.s(m, "merchantId"))) {
            if (sn.equals(J.s(p, "snCode")) && op.equals(J.s(p, "operatorType")) && !J.is(p, "signed")) policy = p;
        }
        if (policy == null) {
            policy = J.o("policyId", s.id("P"), "merchantId", J.s(m, "merchantId"), "snCode", sn,
                    "operatorType", op, "authDoubleFlag", flag, "createTime", J.now());
            s.t("policies").add(policy);
        }
        String product = J.s(d, "productScript").isEmpty() ? s.text("productScript") : J.s(d, "productScript");
        return ok(J.o("policyId", J.s(policy, "policyId"), "authDoubleFlag", flag,
                "authDoubleScript", s.text("authDoubleScript").replace("{name}", J.s(m, "name")),
                "authWriteSignScript", s.text("authWriteSignScript"),
                "authWriteSignScriptHtml", s.text("authWriteSignScriptHtml"), "productScript", product));
    }

    private static JsonObject deviceReply(String desc) {
        return J.o("rspCode", "0000", "rspMsg", desc, "errorMsg", "", "data", J.o("desc", desc));
    }

    private JsonObject terminalStore(JsonObject m, String terminalId) {
        String tid = terminalId.isEmpty() ? J.s(m, "terminalId") : terminalId;
        JsonObject store = s.find("stores", "terminalId", tid);
        if (store == null || !J.s(store, "merchantId").equals(J.s(m, "merchantId"))) throw fail("终端不存在");
        return store;
    }

    private JsonObject bindDevice(Req r) {
        JsonObject m = r.merchant();
        if (!"1".equals(J.s(m, "authIdCard"))) throw fail("请先完成身份认证");
        JsonObject d = device(r.need("snCode", "请输入机具序列号"));
        if (!J.s(d, "merchantId").isEmpty()) throw fail("SENTE1092", "该机具已被绑定，请联系客服");
        JsonObject store = terminalStore(m, r.str("terminalId"));
        if (!J.s(store, "sn").isEmpty()) throw fail("该终端已绑定机具，如需更换请使用更换机具");
        attach(m, store, d);
        m.addProperty("authMerchant", "1");
        m.addProperty("authDoubleFlag", J.s(d, "policyFlag").isEmpty() ? s.cfg("defaultAuthDoubleFlag") : J.s(d, "policyFlag"));
        return deviceReply("机具绑定成功");
    }

    private void attach(JsonObject m, JsonObject store, JsonObject d) {
        d.addProperty("merchantId", J.s(m, "merchantId"));
        d.addProperty("terminalId", J.s(store, "terminalId"));
        store.addProperty("sn", J.s(d, "sn"));
        store.addProperty("status", "1");
        if (J.s(store, "openTime").isEmpty()) store.addProperty("openTime", J.now());
        if (J.s(store, "terminalId").equals(J.s(m, "terminalId"))) m.addProperty("snCode", J.s(d, "sn"));
    }

    private JsonObject changeBindDevice(Req r) {
        JsonObject m = r.merchant();
        String sn = r.need("snCode", "请输入机具序列号");
        JsonObject d = device(sn);
        if (!J.s(d, "merchantId").isEmpty()) throw fail("SENTE1092", "该机具已被绑定，无法更换");
        JsonObject policy = null;
        for (JsonObject p : s.where("policies", "merchantId", J.s(m, "merchantId"))) {
            if (sn.equals(J.s(p, "snCode")) && "1".equals(J.s(p, "operatorType")) && J.is(p, "signed")
                    && !J.is(p, "used")) policy = p;
        }
        if (policy == null) throw fail("请先完成更换机具的身份核验");
        JsonObject store = terminalStore(m, r.str("terminalId"));
        JsonObject old = s.find("devices", "sn", J.s(store, "sn"));
        if (old != null) {
            old.addProperty("merchantId", "");
            old.addProperty("terminalId", "");
            old.addProperty("status", "replaced");
        }
        attach(m, store, d);
        policy.addProperty("used", "1");
        StoreApi.record(s, store, "更换机具", "1");
        return deviceReply("机具更换成功");
    }

    private JsonObject policy(Req r, JsonObject m) {
        JsonObject p = s.find("policies", "policyId", r.str("policyId"));
        if (p == null || !J.s(p, "merchantId").equals(J.s(m, "merchantId"))) throw fail("认证流程已失效，请重新开始");
        return p;
    }

    private JsonObject authDouble(Req r) {
        JsonObject m = r.merchant();
        JsonObject p = policy(r, m);
        if (!"1".equals(J.s(p, "authDoubleFlag"))) throw fail("当前机具无需双录");
        String orderNo = s.id("OR") + Crypto.randomDigits(6);
        String nonce = Crypto.randomToken().substring(0, 32);
        String faceId = s.id("FACE");
        String appId = s.cfg("faceAppId");
        p.addProperty("orderNo", orderNo);
        p.addProperty("recordingMsg", r.str("recordingMsg"));
        return ok(J.o("appId", appId, "faceId", faceId, "orderNo", orderNo, "nonce", nonce,
                "merchantId", J.s(m, "merchantId"), "licence", s.cfg("faceLicence"),
                "sign", sha256(appId + orderNo + nonce + faceId)));
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject authDoubleSuccess(Req r) {
        JsonObject m = r.merchant();
        JsonObject p = policy(r, m);
        if (!J.s(p, "orderNo").equals(r.str("orderNo")) || r.str("orderNo").isEmpty()) throw fail("双录订单不存在");
        String video = r.need("videoBuffer", "视频不能为空");
        p.addProperty("videoFssId", s.storeFile(Crypto.unb64(video), r.str("fileName"), "6", J.s(m, "merchantId")));
        p.addProperty("recordDone", "1");
        return ok(new JsonObject(), "视频上传成功");
    }

    private JsonObject authDoubleFail(Req r) {
        JsonObject m = r.merchant();
        JsonObject p = policy(r, m);
        p.addProperty("recordDone", "0");
        p.addProperty("orderStatus", "failed");
        return ok();
    }

    private JsonObject face(Req r) {
        JsonObject m = r.merchant();
        JsonObject p = policy(r, m);
        String image = r.need("imageBuffer", "人脸照片不能为空");
        p.addProperty("faceFssId", s.storeFile(Crypto.unb64(image), r.str("fileName"), "9", J.s(m, "merchantId")));
        p.addProperty("faceDone", "1");
        return ok(new JsonObject(), "人脸识别成功");
    }

    private JsonObject sign(Req r) {
        JsonObject m = r.merchant();
        JsonObject p = policy(r, m);
        String flag = J.s(p, "authDoubleFlag");
        if ("1".equals(flag) && !J.is(p, "recordDone")) throw fail("请先完成双录");
        if ("2".equals(flag) && !J.is(p, "faceDone")) throw fail("请先完成人脸识别");
        String image = r.need("imageBuffer", "签名不能为空");
        p.addProperty("signFssId", s.storeFile(Crypto.unb64(image), r.str("fileName"), "8", J.s(m, "merchantId")));
        p.addProperty("signed", "1");
        if (J.s(p, "operatorType").isEmpty() && J.s(p, "snCode").equals(J.s(m, "snCode"))) {
            if ("1".equals(flag)) m.addProperty("authDouble", "1");
            if ("2".equals(flag)) m.addProperty("authFace", "1");
        }
        return ok(new JsonObject(), "签名成功");
    }

    private JsonObject limits(Req r) {
        JsonObject m = r.merchant();
        JsonArray levels = new JsonArray();
        for (JsonObject l : J.list(s.seed, "levels")) levels.add(J.pick(l, "levelCode", "levelName", "payMedium"));
        String code = levelCode(m);
        return ok(J.o("currentLevelCode", code, "currentLevelName", levelName(code), "merchantLimits", levels));
    }

    private JsonObject location(Req r) {
        JsonObject m = r.merchant();
        String loc = r.need("location", "定位信息为空");
        String[] parts = loc.split(",");
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(parts[0]);
            lat = Double.parseDouble(parts[1]);
        } catch (RuntimeException e) {
            throw fail("定位信息格式错误");
        }
        String province = "";
        String city = "";
        double best = Double.MAX_VALUE;
        for (JsonObject p : J.list(s.seed, "areas")) {
            for (JsonObject c : J.list(p, "cityInfoList")) {
                double dLon = J.money(J.s(c, "lon")).doubleValue() - lon;
                double dLat = J.money(J.s(c, "lat")).doubleValue() - lat;
                if (dLon * dLon + dLat * dLat < best) {
                    best = dLon * dLon + dLat * dLat;
                    province = J.s(p, "provinceName");
                    city = J.s(c, "cityName");
                }
            }
        }
        m.addProperty("location", loc);
        return ok(J.o("location", loc, "provinceName", province, "cityName", city));
    }

    private JsonObject mccTree(Req r) {
        boolean standard = "1".equals(r.str("scope"));
        String scope = r.str("frontBusinessScope");
        JsonArray out = new JsonArray();
        for (JsonObject cat : J.list(s.seed, "mcc")) {
            JsonArray items = new JsonArray();
            for (JsonObject item : J.list(cat, "mccConfigInfoList")) {
                if (standard && "0".equals(J.s(item, "standard"))) continue;
                if (!scope.isEmpty() && !scope.equals(J.s(item, "frontBusinessScope"))) continue;
                items.add(J.pick(item, "frontBusinessScope", "mcc", "businessAliasConfigInfoList"));
            }
            if (items.size() > 0) {
                out.add(J.o("frontLargeCategory", J.s(cat, "frontLargeCategory"),
                        "orderNumber", J.s(cat, "orderNumber"), "mccConfigInfoList", items));
            }
        }
        return ok(J.o("mccConfigs", out));
    }

    private JsonObject areas(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : J.list(s.seed, "areas")) {
            JsonArray cities = new JsonArray();
            for (JsonObject c : J.list(p, "cityInfoList")) {
                JsonObject city = J.pick(c, "cityCode", "cityUnionCode", "cityName", "countyInfoList");
                cities.add(city);
            }
            JsonObject prov = J.pick(p, "provinceCode", "provinceUnionCode", "provinceName");
            prov.add("cityInfoList", cities);
            out.add(prov);
        }
        return ok(out);
    }

    private JsonObject banner(Req r) {
        JsonObject m = r.merchant();
        String level = levelCode(m);
        for (JsonObject b : s.t("banners")) {
            List<String> levels = J.strings(b, "levelCodes");
            if (levels.isEmpty() || levels.contains(level)) {
                return ok(J.o("fssId", J.s(b, "fssId"), "bannerUrl", J.s(b, "bannerUrl").replace("{base}", s.baseUrl)));
            }
        }
        return ok(J.o("fssId", "", "bannerUrl", ""));
    }

    private JsonObject reach(Req r) {
        JsonObject m = r.merchant();
        String month = J.fmt("yyyy-MM", new java.util.Date());
        List<JsonObject> trades = new ArrayList<>();
        for (JsonObject t : s.where("trades", "merchantId", J.s(m, "merchantId"))) {
            if ("1".equals(J.s(t, "tradeStatus")) && J.s(t, "tradeTime").startsWith(month)) trades.add(t);
        }
        trades.sort((a, b) -> J.s(a, "tradeTime").compareTo(J.s(b, "tradeTime")));
        List<JsonObject> rules = J.list(s.seed, "reachRules");
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal reached = BigDecimal.ZERO;
        BigDecimal cashBack = BigDecimal.ZERO;
        String last = "";
        int nextRule = 0;
        for (JsonObject t : trades) {
            total = total.add(J.money(J.s(t, "tradeAmt")));
            // a rule is reached at the trade that brings the month's sum to its amount
            while (nextRule < rules.size() && total.compareTo(J.money(J.s(rules.get(nextRule), "amount"))) >= 0) {
                reached = J.money(J.s(rules.get(nextRule), "amount"));
                cashBack = cashBack.add(J.money(J.s(rules.get(nextRule), "cashBackAmt")));
                last = J.s(t, "tradeTime");
                nextRule++;
            }
        }
        JsonArray ruleArr = new JsonArray();
        for (JsonObject rule : rules) ruleArr.add(J.pick(rule, "amount", "level", "cashBackAmt"));
        String dig = nextRule < rules.size() ? J.yuan(J.money(J.s(rules.get(nextRule), "amount")).subtract(total)) : "0.00";
        return ok(J.o("reachAmt", J.yuan(reached), "totalReachAmt", J.yuan(cashBack), "totalAmt", J.yuan(total),
                "merchantId", J.s(m, "merchantId"), "reachRules", ruleArr, "lastReachBackTime", last,
                "activeDate", month, "digAmount", dig));
    }
}
