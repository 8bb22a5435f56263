package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

/**
 * Stores. A store record is one UnionPay merchant registration (cupsMerId) with its terminal
 * (terminalId / cupsTerId) and the device on it (sn). merType "1" standard (licensed) store,
 * "0" micro store. reportFlag "3" reported, "1" reporting, "2" failed; status "1" operating
 * (device bound), "2" resting (no device), "0" not opened. New micro stores, store changes and
 * device moves are reviewed later (State.schedule / BackendServer.completeReviews).
 */
final class StoreApi extends Area {
    StoreApi(State s) {
        super(s);
        s.reviewers.put("storeReport", this::reviewReport);
        s.reviewers.put("storeChange", this::reviewChange);
        s.reviewers.put("storeMove", this::reviewMove);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("queryStoreList", this::storeList);
        h.put("queryStoreRemain", r -> {
            JsonObject m = r.merchant();
            return ok(J.o("remainChangeCount", J.i(m, "remainChangeCount", 0), "storeTips", s.text("storeTips"),
                    "businessAddressScript", s.text("businessAddressScript")));
        });
        h.put("queryReportConfig", r -> {
            r.merchant();
            return ok(J.o("config", J.pick(s.config, "REPORT_TIMES", "REPORT_CONFIG", "REPORT_FREQUENCY_DAYS")));
        });
        h.put("queryAvailableStoreList", this::available);
        h.put("changeStore", this::changeStore);
        h.put("queryStoreChangeHistory", this::history);
        h.put("queryStoreInfo", this::storeInfo);
        h.put("createStoreName", this::createName);
        h.put("addStore", this::addStore);
        h.put("merQuaSupplement", this::supplement);
        h.put("statisticsMerReport", this::statistics);
        h.put("qryMerRptNotSupportArea", r -> ok(J.o("provinceCodeList", J.obj(s.config, "notSupportArea").get("provinceCodeList"),
                "cityCodeList", J.obj(s.config, "notSupportArea").get("cityCodeList"), "desc", s.text("notSupportAreaDesc"))));
        h.put("addStandardStore", this::addStandard);
    }

    // ---- helpers shared with registration ----

    static boolean areaNotSupported(State s, String province, String city) {
        JsonObject area = J.obj(s.config, "notSupportArea");
        return J.strings(area, "provinceCodeList").contains(province) || J.strings(area, "cityCodeList").contains(city);
    }

    private static JsonObject baseStore(State s, JsonObject m, String merType, String name, String mcc, String alias,
                                        String province, String city, String district, String address,
                                        String location, String photo1, String photo2) {
        String[] parts = splitAddress(address, s.areaNames(province, city, district));
        String areaText = parts[0];
        String detail = parts[1];
        JsonObject mccEntry = s.mcc(mcc);
        String terminalId = s.id("T");
        JsonObject store = J.o("cupsMerId", "898" + Crypto.randomDigits(12), "cupsTerId", Crypto.randomDigits(8),
                "merchantId", J.s(m, "merchantId"), "terminalId", terminalId, "sn", "", "storeName", name,
                "mcc", mcc, "mccBuisAlisa", alias, "frontBusinessScope", J.s(mccEntry, "frontBusinessScope"),
                "provinceCode", province, "cityCode", city, "districtCode", district, "businessAddress", areaText,
                "detailAddress", detail, "location", location, "businessPhotoS1", photo1, "businessPhotoS2", photo2,
                "merType", merType, "merchantLegalName", J.s(m, "name"), "receiptTypeName", "1".equals(merType) ? "标准商户" : "小微商户",
                "status", "0", "reportFlag", "1", "openTime", "", "createTime", J.now(), "quickPassStatus", "1");
        s.t("stores").add(store);
        return store;
    }

    /**
     * {area text, detail address} of an address the app sent as "area-detail"; the area text may
     * hold dashes itself ("广东省-深圳市-南山区" from the area picker), so the detail starts after the
     * county name. An empty area text is taken from the codes' names.
     */
    static String[] splitAddress(String address, String[] names) {
        int at = names[2].isEmpty() ? -1 : address.indexOf(names[2] + "-");
        int dash = at >= 0 ? at + names[2].length() : address.indexOf('-');
        String area = dash >= 0 ? address.substring(0, dash).replace("-", "") : "";
        String detail = dash >= 0 ? address.substring(dash + 1) : address;
        return new String[]{area.isEmpty() ? names[0] + names[1] + names[2] : area, detail};
    }

    static JsonObject createMicroStore(State s, JsonObject m, String mcc, String alias, String province, String city,
                                       String district, String address, String location, String photo1, String photo2,
                                       String name) {
        String storeName = name.isEmpty() ? storeName(s, m, city, alias) : name;
        JsonObject store = baseStore(s, m, "0", storeName, mcc, alias, province, city, district, address, location, photo1, photo2);
        reported(store);
        record(s, store, "新增门店", "1");
        return store;
    }

    private static void reported(JsonObject store) {
        store.addProperty("reportFlag", "3");
        store.addProperty("reportFlagText", "报备成功");
        store.addProperty("status", J.s(store, "sn").isEmpty() ? "2" : "1");
    }

    static JsonObject createStandardStore(State s, JsonObject m, JsonObject req, JsonObject lic, JsonObject legal) {
        JsonObject store = baseStore(s, m, "1", J.s(lic, "merShortName").isEmpty() ? J.s(lic, "merName") : J.s(lic, "merShortName"),
                J.s(req, "mcc"), "", J.s(req, "provinceCode"), J.s(req, "cityCode"), J.s(req, "districtCode"),
                J.s(req, "businessAddress"), J.s(req, "location"), J.s(req, "businessPhotoS1"), J.s(req, "businessPhotoS2"));
        JsonObject registry = null;
        for (JsonObject l : s.t("licences")) if (J.s(l, "businessRegno").equals(J.s(lic, "businessLicenseNumber"))) registry = l;
        store.add("licence", lic.deepCopy());
        store.add("legalPerson", legal.deepCopy());
        store.addProperty("merProvinceCode", J.s(registry, "province"));
        store.addProperty("merCityCode", J.s(registry, "city"));
        store.addProperty("merDistrictCode", J.s(registry, "county"));
        store.addProperty("merBusinessAddress", J.s(registry, "provinceDesc") + J.s(registry, "cityDesc") + J.s(registry, "countyDesc"));
        store.addProperty("merDetailAddress", J.s(registry, "address"));
        reported(store);
        record(s, store, "新增标准门店", "1");
        return store;
    }

    /** "" when the licence checks out against the registry, else the reason. */
    static String checkLicence(State s, JsonObject lic, JsonObject legal, String merchantName) {
        String number = J.s(lic, "businessLicenseNumber");
        if (number.isEmpty()) throw fail("请填写营业执照号");
        if (!J.s(lic, "businessLicenseFssId").isEmpty()) s.file(J.s(lic, "businessLicenseFssId"), "营业执照照片不存在，请重新上传");
        s.file(J.s(legal, "idCardFrontFssId"), "请上传法人身份证人像面");
        s.file(J.s(legal, "idCardBackFssId"), "请上传法人身份证国徽面");
        JsonObject registry = null;
        for (JsonObject l : s.t("licences")) if (number.equals(J.s(l, "businessRegno"))) registry = l;
        if (registry == null) return "营业执照号不存在";
        if (!J.s(registry, "legaName").equals(J.s(lic, "businessLicLegalPerName"))
                || !J.s(registry, "legaName").equals(J.s(legal, "name"))) {
            return "法人姓名与营业执照不一致";
        }
        if (!merchantName.isEmpty() && !merchantName.equals(J.s(legal, "name"))) return "法人与商户本人不一致";
        String valid = J.s(lic, "validTime");
        if (valid.matches("\\d{8}") && valid.compareTo(J.today()) < 0) return "营业执照已过期";
        return "";
    }

    static void record(State s, JsonObject store, String what, String status) {
        JsonObject rec = J.pick(store, "storeName", "cupsMerId", "frontBusinessScope", "businessAddress",
                "receiptTypeName", "cupsTerId", "sn");
        rec.addProperty("merchantId", J.s(store, "merchantId"));
        rec.addProperty("terminalId", J.s(store, "terminalId"));
        rec.addProperty("status", status);
        rec.addProperty("statusText", what + ("1".equals(status) ? "成功" : "0".equals(status) ? "审核中" : "失败"));
        rec.addProperty("openTime", J.now());
        rec.addProperty("recordId", s.id("R"));
        s.t("storeRecords").add(rec);
    }

    private static String storeName(State s, JsonObject m, String city, String alias) {
        String cityName = s.areaNames(cityProvince(s, city), city, "")[1];
        String base = cityName + J.s(m, "name") + alias;
        String name = base;
        int n = 2;
        while (nameTaken(s, m, name)) name = base + (n++);
        return name;
    }

    private static String cityProvince(State s, String city) {
        for (JsonObject p : J.list(s.seed, "areas")) {
            for (JsonObject c : J.list(p, "cityInfoList")) {
                if (city.equals(J.s(c, "cityUnionCode")) || city.equals(J.s(c, "cityCode"))) return J.s(p, "provinceUnionCode");
            }
        }
        return "";
    }

    private static boolean nameTaken(State s, JsonObject m, String name) {
        for (JsonObject st : s.where("stores", "merchantId", J.s(m, "merchantId"))) if (name.equals(J.s(st, "storeName"))) return true;
        return false;
    }

    private JsonObject store(JsonObject m, String terminalId) {
        JsonObject st = s.find("stores", "terminalId", terminalId.isEmpty() ? J.s(m, "terminalId") : terminalId);
        if (st == null || !J.s(st, "merchantId").equals(J.s(m, "merchantId"))) throw fail("门店不存在");
        return st;
    }

    /** Takes the cost of an operation (config REPORT_TIMES) from the merchant's remaining changes. */
    private void consumeChanges(JsonObject m, String operation) {
        int cost = J.i(J.obj(s.config, "REPORT_TIMES"), operation, 1);
        int remain = J.i(m, "remainChangeCount", 0);
        if (remain <= 0 || remain < cost) throw fail("门店变更次数已用完");
        m.addProperty("remainChangeCount", remain - cost);
    }

    private boolean pending(JsonObject store) {
        for (JsonObject r : s.t("reviews")) {
            if (J.s(store, "cupsMerId").equals(J.s(r, "cupsMerId")) || J.s(store, "cupsMerId").equals(J.s(r, "targetCupsMerId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- operations ----

    private JsonObject storeList(Req r) {
        JsonObject m = r.merchant();
        JsonArray out = new JsonArray();
        List<JsonObject> stores = s.where("stores", "merchantId", J.s(m, "merchantId"));
        for (JsonObject st : stores) {
            JsonObject row = J.pick(st, "cupsMerId", "cupsTerId", "merchantId", "terminalId", "mcc", "frontBusinessScope",
                    "reportFlag", "reportFlagText", "sn", "receiptTypeName", "storeName", "openTime", "status", "merType");
            row.addProperty("businessAddress", J.s(st, "businessAddress") + J.s(st, "detailAddress"));
            row.addProperty("subReportFlag", "");
            String status = J.s(st, "status");
            row.addProperty("statusText", "1".equals(status) ? "营业中" : "2".equals(status) ? "休息中" : "未开通");
            row.addProperty("showChangeDevice", "1".equals(status) && !J.s(st, "sn").isEmpty() ? "1" : "0");
            row.addProperty("changeScript", pending(st) ? s.text("storePendingScript")
                    : "3".equals(J.s(st, "reportFlag")) ? "" : s.text("storeReportingScript"));
            out.add(row);
        }
        return ok(J.o("storeList", out, "storeTotal", stores.size()));
    }

    private JsonObject available(Req r) {
        JsonObject m = r.merchant();
        JsonArray out = new JsonArray();
        for (JsonObject st : s.where("stores", "merchantId", J.s(m, "merchantId"))) {
            if (J.s(st, "sn").isEmpty() && "3".equals(J.s(st, "reportFlag")) && !pending(st)) {
                out.add(J.pick(st, "storeName", "cupsMerId", "merType"));
            }
        }
        return ok(J.o("storeList", out));
    }

    private JsonObject changeStore(Req r) {
        JsonObject m = r.merchant();
        if (!"1".equals(J.s(J.obj(s.config, "REPORT_CONFIG"), "CHANGE_MER"))) throw fail("暂不支持更换门店");
        JsonObject source = store(m, r.need("terminalId", "终端号为空"));
        JsonObject target = s.find("stores", "cupsMerId", r.need("targetCupsMerId", "请选择门店"));
        if (target == null || !J.s(target, "merchantId").equals(J.s(m, "merchantId"))) throw fail("门店不存在");
        if (!J.s(target, "sn").isEmpty() || !"3".equals(J.s(target, "reportFlag"))) throw fail("该门店不可选择");
        if (!J.s(source, "sn").equals(r.str("sn")) || J.s(source, "sn").isEmpty()) throw fail("机具信息不一致");
        if (pending(source) || pending(target)) throw fail("门店变更审核中，请稍后再试");
        consumeChanges(m, "CHANGE_MERCHANT");
        s.schedule("storeMove", J.o("cupsMerId", J.s(source, "cupsMerId"), "targetCupsMerId", J.s(target, "cupsMerId")));
        record(s, target, "门店更换", "0");
        return J.o("rspCode", "0000", "rspMsg", "门店更换已提交", "errorMsg", "");
    }

    private void reviewMove(JsonObject review) {
        JsonObject source = s.find("stores", "cupsMerId", J.s(review, "cupsMerId"));
        JsonObject target = s.find("stores", "cupsMerId", J.s(review, "targetCupsMerId"));
        if (source == null || target == null) return;
        JsonObject device = s.find("devices", "sn", J.s(source, "sn"));
        JsonObject m = s.find("merchants", "merchantId", J.s(source, "merchantId"));
        target.addProperty("sn", J.s(source, "sn"));
        target.addProperty("status", "1");
        if (J.s(target, "openTime").isEmpty()) target.addProperty("openTime", J.now());
        source.addProperty("sn", "");
        source.addProperty("status", "2");
        if (device != null) device.addProperty("terminalId", J.s(target, "terminalId"));
        if (m != null && J.s(m, "terminalId").equals(J.s(source, "terminalId"))) m.addProperty("terminalId", J.s(target, "terminalId"));
        record(s, target, "门店更换", "1");
    }

    private JsonObject history(Req r) {
        JsonObject m = r.merchant();
        JsonArray out = new JsonArray();
        for (JsonObject rec : J.newestFirst(s.where("storeRecords", "merchantId", J.s(m, "merchantId")), "openTime")) {
            out.add(J.pick(rec, "storeName", "cupsMerId", "frontBusinessScope", "businessAddress", "statusText", "status",
                    "receiptTypeName", "cupsTerId", "sn", "openTime"));
        }
        return ok(J.o("storeList", out));
    }

    private JsonObject storeInfo(Req r) {
        JsonObject m = r.merchant();
        JsonObject st = store(m, r.str("terminalId"));
        JsonObject out = J.pick(st, "cupsMerId", "cupsTerId", "merchantId", "terminalId", "mcc", "businessAddress",
                "storeName", "receiptTypeName", "businessPhotoS1", "businessPhotoS2", "provinceCode", "cityCode",
                "districtCode", "sn", "reportFlag", "detailAddress", "merchantLegalName", "frontBusinessScope");
        out.addProperty("remainChangeCount", J.i(m, "remainChangeCount", 0));
        out.addProperty("businessAddressScript", s.text("businessAddressScript"));
        out.addProperty("changeSceneScript", s.text("storeTips"));
        out.addProperty("businessPhotoS1Url", s.fileUrl(J.s(st, "businessPhotoS1")));
        out.addProperty("businessPhotoS2Url", s.fileUrl(J.s(st, "businessPhotoS2")));
        out.addProperty("reportSwitch", s.cfg("reportSwitch"));
        out.addProperty("modifyMccSwitch", s.cfg("modifyMccSwitch"));
        JsonObject area = J.obj(s.config, "notSupportArea");
        out.add("notSupportProvinceList", area.has("provinceCodeList") ? area.get("provinceCodeList") : new JsonArray());
        out.add("notSupportCityList", area.has("cityCodeList") ? area.get("cityCodeList") : new JsonArray());
        out.addProperty("modifyMerNameTimes", String.valueOf(J.i(m, "remainChangeCount", 0)));
        out.addProperty("modifyMccTimes", String.valueOf(J.i(m, "remainChangeCount", 0)));
        boolean standard = "1".equals(J.s(st, "merType"));
        out.addProperty("merProvinceCode", standard ? J.s(st, "merProvinceCode") : J.s(st, "provinceCode"));
        out.addProperty("merCityCode", standard ? J.s(st, "merCityCode") : J.s(st, "cityCode"));
        out.addProperty("merDistrictCode", standard ? J.s(st, "merDistrictCode") : J.s(st, "districtCode"));
        out.addProperty("merBusinessAddress", standard ? J.s(st, "merBusinessAddress") : J.s(st, "businessAddress"));
        out.addProperty("merDetailAddress", standard ? J.s(st, "merDetailAddress") : J.s(st, "detailAddress"));
        return ok(out);
    }

    private JsonObject createName(Req r) {
        JsonObject m = r.merchant();
        JsonObject mcc = s.mcc(r.str("mcc"));
        if (mcc == null) throw fail("经营范围不存在");
        // the rename option sends no alias: the name then follows the business scope
        String alias = r.str("mccBuisAlisa").isEmpty() ? J.s(mcc, "frontBusinessScope") : r.str("mccBuisAlisa");
        String city = r.need("cityCode", "请选择经营地区");
        if (s.areaNames(r.str("provinceCode"), city, "")[1].isEmpty()) throw fail("经营地区不存在");
        return ok(J.o("storeName", storeName(s, m, city, alias), "merchantLegalName", J.s(m, "name")));
    }

    private int microCount(JsonObject m) {
        int n = 0;
        for (JsonObject other : s.where("merchants", "idCardNo", J.s(m, "idCardNo"))) {
            for (JsonObject st : s.where("stores", "merchantId", J.s(other, "merchantId"))) if (!"1".equals(J.s(st, "merType"))) n++;
        }
        return n;
    }

    private void checkStoreFields(Req r) {
        String province = r.need("provinceCode", "请选择经营地区");
        if (s.areaNames(province, r.str("cityCode"), r.str("districtCode"))[2].isEmpty()) throw fail("经营地区不存在");
        if (areaNotSupported(s, province, r.str("cityCode"))) throw fail(s.text("notSupportAreaDesc"));
        JsonObject mcc = s.mcc(r.need("mcc", "请选择经营范围"));
        if (mcc == null) throw fail("经营范围不存在");
        s.file(r.need("businessPhotoS1", "请上传门头照"), "门头照不存在，请重新上传");
        s.file(r.need("businessPhotoS2", "请上传内景照"), "内景照不存在，请重新上传");
    }

    private JsonObject addStore(Req r) {
        JsonObject m = r.merchant();
        if (!MerchantApi.verified(m)) throw fail("请先完成商户认证");
        if (microCount(m) >= s.cfgInt("microStoreLimit", 3)) throw fail("小微门店数量已达上限");
        checkStoreFields(r);
        if ("0".equals(J.s(s.mcc(r.str("mcc")), "micro"))) throw fail("该经营范围需开通标准门店");
        String name = r.need("storeName", "请输入门店名称");
        if (nameTaken(s, m, name)) throw fail("门店名称已存在");
        JsonObject store = baseStore(s, m, "0", name, r.str("mcc"), r.str("mccBuisAlisa"), r.str("provinceCode"),
                r.str("cityCode"), r.str("districtCode"), r.str("businessAddress"), r.str("location"),
                r.str("businessPhotoS1"), r.str("businessPhotoS2"));
        store.addProperty("reportFlagText", "报备中");
        s.schedule("storeReport", J.o("cupsMerId", J.s(store, "cupsMerId")));
        record(s, store, "新增门店", "0");
        return J.o("rspCode", "0000", "rspMsg", "门店已提交，报备结果请稍后查看", "errorMsg", "");
    }

    private void reviewReport(JsonObject review) {
        JsonObject store = s.find("stores", "cupsMerId", J.s(review, "cupsMerId"));
        if (store == null) return;
        reported(store);
        record(s, store, "新增门店", "1");
    }

    private JsonObject supplement(Req r) {
        JsonObject m = r.merchant();
        String terminalId = r.str("terminalId");
        if (terminalId.isEmpty() && r.str("cupsMerId").isEmpty()) {
            // photo form: the merchant's business premises photos
            if ("1".equals(J.s(m, "busiFileFlag"))) throw fail("CUST2001102", "经营场所照片已提交");
            s.file(r.need("businessPhotoS1", "请上传门头照"), "门头照不存在，请重新上传");
            s.file(r.need("businessPhotoS2", "请上传内景照"), "内景照不存在，请重新上传");
            m.addProperty("businessPhotoS1", r.str("businessPhotoS1"));
            m.addProperty("businessPhotoS2", r.str("businessPhotoS2"));
            m.addProperty("busiFileFlag", "1");
            for (JsonObject st : s.where("stores", "merchantId", J.s(m, "merchantId"))) {
                if (J.s(st, "businessPhotoS1").isEmpty()) st.addProperty("businessPhotoS1", r.str("businessPhotoS1"));
                if (J.s(st, "businessPhotoS2").isEmpty()) st.addProperty("businessPhotoS2", r.str("businessPhotoS2"));
            }
            return J.o("rspCode", "0000", "rspMsg", "照片提交成功", "errorMsg", "");
        }
        JsonObject st = terminalId.isEmpty() ? s.find("stores", "cupsMerId", r.str("cupsMerId")) : store(m, terminalId);
        if (st == null || !J.s(st, "merchantId").equals(J.s(m, "merchantId"))) throw fail("门店不存在");
        if (pending(st)) throw fail("CUST2001102", "材料已提交，请耐心等待审核");
        boolean standard = "1".equals(J.s(st, "merType"));
        boolean rename = "1".equals(r.str("scene"));
        JsonObject change = J.o("cupsMerId", J.s(st, "cupsMerId"));
        String name = r.str("storeName");
        if (rename) {
            JsonObject reportConfig = J.obj(s.config, "REPORT_CONFIG");
            if (!"1".equals(J.s(reportConfig, standard ? "STANDARD_CUPS_MER_MODIFY_MER_NAME" : "MODIFY_MER_NAME"))) {
                throw fail("暂不支持更新名称");
            }
            if (name.isEmpty()) throw fail("请输入门店名称");
            if (!name.equals(J.s(st, "storeName")) && nameTaken(s, m, name)) throw fail("门店名称已存在");
            int days = J.i(J.obj(s.config, "REPORT_FREQUENCY_DAYS"), "MODIFY_NAME", 0);
            String last = J.s(st, "renameTime");
            if (standard && days > 0 && !last.isEmpty()
                    && State.parseTime(last).getTime() + days * 86400000L > System.currentTimeMillis()) {
                throw fail("距上次修改不足" + days + "天");
            }
            consumeChanges(m, "MODIFY_NAME");
            change.addProperty("storeName", name);
        }
        if (!standard) {
            checkStoreFields(r);
            for (String k : new String[]{"provinceCode", "cityCode", "districtCode", "mcc", "mccBuisAlisa", "location",
                    "businessPhotoS1", "businessPhotoS2"}) {
                change.addProperty(k, r.str(k));
            }
            change.addProperty("businessAddress", r.str("businessAddress"));
        }
        s.schedule("storeChange", change);
        record(s, st, rename ? "门店名称变更" : "门店资料变更", "0");
        return J.o("rspCode", "0000", "rspMsg", "提交成功，请耐心等待审核", "errorMsg", "");
    }

    private void reviewChange(JsonObject change) {
        JsonObject st = s.find("stores", "cupsMerId", J.s(change, "cupsMerId"));
        if (st == null) return;
        if (change.has("storeName")) {
            st.addProperty("storeName", J.s(change, "storeName"));
            st.addProperty("renameTime", J.now());
        }
        for (String k : new String[]{"provinceCode", "cityCode", "districtCode", "mcc", "mccBuisAlisa", "location",
                "businessPhotoS1", "businessPhotoS2"}) {
            if (change.has(k)) st.addProperty(k, J.s(change, k));
        }
        if (change.has("mcc")) st.addProperty("frontBusinessScope", J.s(s.mcc(J.s(change, "mcc")), "frontBusinessScope"));
        String address = J.s(change, "businessAddress");
        if (!address.isEmpty()) {
            String[] parts = splitAddress(address, s.areaNames(J.s(st, "provinceCode"), J.s(st, "cityCode"), J.s(st, "districtCode")));
            st.addProperty("businessAddress", parts[0]);
            st.addProperty("detailAddress", parts[1]);
        }
        record(s, st, "门店资料变更", "1");
    }

    private JsonObject statistics(Req r) {
        JsonObject m = r.merchant();
        int standard = 0;
        for (JsonObject st : s.where("stores", "merchantId", J.s(m, "merchantId"))) if ("1".equals(J.s(st, "merType"))) standard++;
        int micro = microCount(m);
        int microLimit = s.cfgInt("microStoreLimit", 3);
        int licLimit = s.cfgInt("licenceStoreLimit", 5);
        return ok(J.o("idCardReportCount", micro, "idCardReportAllowCount", microLimit,
                "idCardReportDesc", s.text("idCardReportDesc").replace("{count}", String.valueOf(micro)).replace("{limit}", String.valueOf(microLimit)),
                "businessLicenseNumberReportCount", standard, "businessLicenseNumberReportAllowCount", licLimit,
                "businessLicenseNumberReportDesc", s.text("businessLicenseNumberReportDesc").replace("{count}", String.valueOf(standard))
                        .replace("{limit}", String.valueOf(licLimit))));
    }

    private JsonObject addStandard(Req r) {
        JsonObject m = r.merchantOrPending();
        JsonObject lic = r.obj("businessLicenseInfo");
        JsonObject legal = r.obj("legalPersonInfo");
        if (s.mcc(r.need("mcc", "请选择经营范围")) == null) throw fail("经营范围不存在");
        String province = r.need("provinceCode", "请选择经营地区");
        if (s.areaNames(province, r.str("cityCode"), r.str("districtCode"))[2].isEmpty()) throw fail("经营地区不存在");
        s.file(r.need("businessPhotoS1", "请上传门头照"), "门头照不存在，请重新上传");
        s.file(r.need("businessPhotoS2", "请上传内景照"), "内景照不存在，请重新上传");
        String problem = checkLicence(s, lic, legal, J.s(m, "name"));
        int count = 0;
        for (JsonObject st : s.t("stores")) {
            if (J.s(J.obj(st, "licence"), "businessLicenseNumber").equals(J.s(lic, "businessLicenseNumber"))) count++;
        }
        boolean canResolve = true;
        if (problem.isEmpty() && count >= s.cfgInt("licenceStoreLimit", 5)) {
            problem = "该营业执照开通门店数量已达上限";
            canResolve = false;
        }
        if (problem.isEmpty() && "0".equals(J.s(s.mcc(r.str("mcc")), "standard"))) problem = "该经营范围暂不支持标准门店";
        if (problem.isEmpty() && J.strings(J.obj(s.config, "notSupportArea"), "standardProvinceCodeList").contains(province)) {
            problem = s.text("notSupportAreaDesc");
            canResolve = false;
        }
        if (!problem.isEmpty()) {
            return J.o("rspCode", "0000", "rspMsg", "标准门店报备失败：" + problem, "errorMsg", "",
                    "data", J.o("cupsMerId", "", "canResolve", canResolve ? "1" : "0", "merchRptStatus", "3"));
        }
        JsonObject store = createStandardStore(s, m, r.data, lic, legal);
        if (J.s(m, "terminalId").isEmpty()) m.addProperty("terminalId", J.s(store, "terminalId"));
        return J.o("rspCode", "0000", "rspMsg", "标准门店报备成功", "errorMsg", "",
                "data", J.o("cupsMerId", J.s(store, "cupsMerId"), "canResolve", "1", "merchRptStatus", "2"));
    }
}
