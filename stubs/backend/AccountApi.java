package backend;

import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Accounts: captcha, SMS codes, login (with the SENTE9001 SMS step), registration, passwords,
 * phone change and deregistration.
 *
 * <p>Login demands the type-001 SMS code (SENTE9001) after config.maxLoginFail failed passwords
 * in a row, or, when config.newDeviceSms is "1", from a device the account has not logged in from.
 */
final class AccountApi extends Area {
    AccountApi(State s) {
        super(s);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("generateImageCaptcha", this::captcha);
        h.put("sendSmsVerificationCode", this::sendSms);
        h.put("accountLogin", this::login);
        h.put("accountRegister", this::register);
        h.put("accountSetPwd", this::setPassword);
        h.put("accountForgetPwd", this::forgetPassword);
        h.put("accountResetPwd", this::resetPassword);
        h.put("accountModifyPhoneNo", this::modifyPhone);
        h.put("cancelAccountConfigQueryService", MerchantApi::configQuery);
        h.put("cancelAccount", this::cancel);
        h.put("faceRecognitionLogout", this::logoutFace);
    }

    private static final String TYPES = "001 002 003 004";

    private JsonObject captcha(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String type = r.str("type");
        if (!J.mobile(mobile)) throw fail("手机号有误,请重新输入");
        if (!TYPES.contains(type) || type.length() != 3) throw fail("验证码类型错误");
        int a = 1 + Crypto.randomInt(20);
        int b = 1 + Crypto.randomInt(20);
        String question;
        int answer;
        switch (Crypto.randomInt(3)) {
            case 0:
                question = a + " + " + b + " = ?";
                answer = a + b;
                break;
            case 1:
                question = Math.max(a, b) + " - " + Math.min(a, b) + " = ?";
                answer = Math.max(a, b) - Math.min(a, b);
                break;
            default:
                a = 1 + Crypto.randomInt(9);
                b = 1 + Crypto.randomInt(9);
                question = a + " x " + b + " = ?";
                answer = a * b;
        }
        s.issueCode(s.captchas, mobile, type, String.valueOf(answer), s.cfgInt("codeSeconds", 300));
        System.out.println("[backend] captcha for " + mobile + " (type " + type + "): " + question + " " + answer);
        return ok(J.o("buffer", Crypto.b64(Images.captcha(question))));
    }

    private JsonObject sendSms(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String type = r.str("type");
        String answer = s.peekCode(s.captchas, mobile, type);
        s.captchas.remove(mobile + "|" + type);
        if (answer == null) throw fail("图形验证码已失效，请重新获取");
        if (!answer.equals(r.str("verifyCode"))) throw fail("计算结果错误，请重新获取");
        JsonObject account = s.find("accounts", "mobile", mobile);
        switch (type) {
            case "002":
                if (account == null || !J.s(account, "password").isEmpty()) throw fail("该手机号无需设置密码");
                break;
            case "004":
                if (account == null || account != r.account()) throw fail("请使用当前登录账号");
                break;
            default:
                if (account == null || !"1".equals(J.s(account, "status"))) throw fail("该手机号未注册");
        }
        s.sendSms(mobile, type, "verification");
        return ok(new JsonObject(), "验证码已发送");
    }

    private JsonObject login(Req r) {
        String mobile = r.need("userAccount", "请输入手机号");
        JsonObject account = s.find("accounts", "mobile", mobile);
        if (account == null) throw fail("SENTE1001", "账号不存在，请先注册");
        if (!"1".equals(J.s(account, "status"))) throw fail("SENTE1001", "账号已注销");
        if (J.s(account, "password").isEmpty()) throw fail("SENTE1006", "账号未设置登录密码");
        int maxFail = s.cfgInt("maxLoginFail", 3);
        boolean knownDevice = J.strings(account, "devices").contains(r.deviceId);
        boolean needCode = J.i(account, "failCount", 0) >= maxFail || ("1".equals(s.cfg("newDeviceSms")) && !knownDevice);
        if (needCode) {
            String code = r.str("validateCode");
            if (code.isEmpty()) {
                throw fail("SENTE9001", knownDevice || J.i(account, "failCount", 0) >= maxFail
                        ? "为了您的账户安全，请输入短信验证码" : "首次在此设备登录，请输入短信验证码");
            }
            s.checkSms(mobile, "001", code);
        }
        if (!J.s(account, "password").equals(r.str("pwd"))) {
            int fails = J.i(account, "failCount", 0) + 1;
            account.addProperty("failCount", fails);
            if (fails >= maxFail) throw fail("SENTE9001", "密码错误次数过多，请获取短信验证码后登录");
            throw fail("SENTE1002", "账号或密码错误，还可尝试" + (maxFail - fails) + "次");
        }
        account.addProperty("failCount", 0);
        if (!knownDevice) account.getAsJsonArray("devices").add(r.deviceId);
        String token = Crypto.randomToken();
        s.tokens.put(token, account);
        JsonObject reply = ok(J.o("merchantId", J.s(account, "merchantId")), "登录成功");
        reply.addProperty("loginToken", token);
        return reply;
    }

    private void dropTokens(JsonObject account) {
        s.tokens.values().removeIf(a -> a == account);
    }

    private static void checkPassword(String pwd) {
        if (!pwd.matches("(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{8,16}")) throw fail("密码须为8-16位字母和数字组合");
    }

    private JsonObject register(Req r) {
        String mobile = r.need("userAccount", "请输入手机号");
        String name = r.need("name", "请输入姓名");
        String idCardNo = r.need("idCardNo", "请输入身份证号").toUpperCase();
        String cardNo = r.need("settleCardNo", "请输入结算卡号").replace(" ", "");
        if (!J.mobile(mobile)) throw fail("手机号有误,请重新输入");
        if (!J.idCard(idCardNo)) throw fail("身份证号格式不正确");
        JsonObject existing = s.find("accounts", "mobile", mobile);
        if (existing != null) {
            JsonObject pending = s.find("merchants", "merchantId", J.s(existing, "merchantId"));
            // a registration not finished yet (no password) by the same person is replaced
            if (!J.s(existing, "password").isEmpty() || pending == null || !idCardNo.equals(J.s(pending, "idCardNo"))) {
                throw fail("SENTE1005", "该手机号已注册，请直接登录");
            }
            for (String table : new String[]{"accounts", "merchants", "cards", "stores"}) {
                s.t(table).removeIf(o -> J.s(o, "merchantId").equals(J.s(pending, "merchantId")));
            }
        }
        for (JsonObject m : s.where("merchants", "idCardNo", idCardNo)) {
            if (!"9".equals(J.s(m, "status"))) throw fail("SENTE1005", "该身份证已注册商户");
            if (State.parseTime(J.s(m, "cancelTime")).getTime()
                    + s.cfgInt("registerLimitDays", 90) * 86400000L > System.currentTimeMillis()) {
                throw fail("注销未满" + s.cfg("registerLimitDays") + "天，暂不能重新注册");
            }
        }
        JsonObject bank = CardApi.debitBank(s, cardNo);
        if (!r.str("idCardFssId").isEmpty()) s.file(r.str("idCardFssId"), "身份证照片不存在，请重新上传");
        if (!r.str("bankFssId").isEmpty()) s.file(r.str("bankFssId"), "银行卡照片不存在，请重新上传");
        String mcc = r.str("mcc").isEmpty() ? s.cfg("defaultMcc") : r.str("mcc");
        JsonObject mccEntry = s.mcc(mcc);
        if (mccEntry == null) throw fail("经营范围不存在");
        String province = r.str("businessProvinceCode");
        String city = r.str("businessCityCode");
        String district = r.str("businessDistrictCode");
        if (s.areaNames(province, city, district)[2].isEmpty()) throw fail("经营地区不存在");
        String photo1 = r.str("businessPhotoS1");
        String photo2 = r.str("businessPhotoS2");
        if (!photo1.isEmpty()) s.file(photo1, "门头照不存在，请重新上传");
        if (!photo2.isEmpty()) s.file(photo2, "内景照不存在，请重新上传");

        JsonObject lic = r.obj("businessLicInfo");
        boolean standard = "1".equals(r.str("merType")) && lic.size() > 0;
        String problem = standard
                ? StoreApi.checkLicence(s, J.obj(lic, "businessLicenseInfo"), J.obj(lic, "legalPersonInfo"), name) : "";

        String merchantId = s.id("M");
        JsonObject merchant = J.o("merchantId", merchantId, "name", name, "idCardNo", idCardNo, "mobile", mobile,
                "merchantName", "个体户" + name, "status", "1", "authIdCard", "0", "authMerchant", "0",
                "authFace", "0", "authDouble", "0", "authCreditCard", "0", "authDoubleFlag", "",
                "terminalId", "", "snCode", "", "busiFileFlag", !photo1.isEmpty() && !photo2.isEmpty() ? "1" : "0",
                "businessPhotoS1", photo1, "businessPhotoS2", photo2,
                "frontBusinessScope", J.s(mccEntry, "frontBusinessScope"), "billingType", "0",
                "location", r.str("location"), "idCardFrontFssId", r.str("idCardFssId"), "registerTime", J.now(),
                "remainChangeCount", s.cfgInt("storeChangeCount", 3), "forbidPayout", "0", "tradeStatus", "1",
                "markContractFlag", "0", "config", new JsonObject());
        s.t("merchants").add(merchant);
        s.t("accounts").add(J.o("mobile", mobile, "password", "", "merchantId", merchantId, "status", "1",
                "failCount", 0, "devices", J.arr(java.util.Collections.singletonList(r.deviceId))));
        s.t("cards").add(J.o("id", s.id("C"), "merchantId", merchantId, "settleCardType", "1", "cardBelong", "1",
                "status", "1", "accountName", name, "idCardNo", idCardNo, "bankMobilePhone", r.str("bankMobilePhone"),
                "bankName", J.s(bank, "bankName"), "bankId", J.s(bank, "bankId"), "bankBranch", r.str("bankName"),
                "bankProvince", r.str("provinceName"), "bankCity", r.str("cityName"), "settleCardNo", cardNo,
                "cardType", "1", "bankFssId", r.str("bankFssId"), "createTime", J.now()));
        JsonObject data = J.o("merchantId", merchantId);
        String address = r.str("businessAddress");

        if (standard) {
            if (problem.isEmpty()) {
                JsonObject store = StoreApi.createStandardStore(s, merchant, lic, J.obj(lic, "businessLicenseInfo"),
                        J.obj(lic, "legalPersonInfo"));
                merchant.addProperty("terminalId", J.s(store, "terminalId"));
                return registered(data, "注册成功");
            }
            if (StoreApi.areaNotSupported(s, province, city) || "0".equals(J.s(mccEntry, "micro"))) {
                return registered("SENTE1129", data, "营业执照校验未通过（" + problem + "），请重新填写营业执照信息");
            }
            JsonObject store = StoreApi.createMicroStore(s, merchant, mcc, r.str("mccBuisAlisa"), province, city,
                    district, address, r.str("location"), photo1, photo2, "");
            merchant.addProperty("terminalId", J.s(store, "terminalId"));
            return registered("SENTE1129", data, "营业执照校验未通过（" + problem + "），已为您开通小微商户");
        }
        if (StoreApi.areaNotSupported(s, province, city)) {
            return registered("SENTE1093", data, "该地区暂不支持开通小微门店，请开通标准门店");
        }
        if ("0".equals(J.s(mccEntry, "micro"))) {
            return registered("SENTE1094", data, "所选经营范围需提供营业执照，可稍后开通标准门店");
        }
        JsonObject store = StoreApi.createMicroStore(s, merchant, mcc, r.str("mccBuisAlisa"), province, city, district,
                address, r.str("location"), photo1, photo2, "");
        merchant.addProperty("terminalId", J.s(store, "terminalId"));
        return registered(data, "注册成功");
    }

    private static JsonObject registered(JsonObject data, String message) {
        return ok(data, message);
    }

    private static JsonObject registered(String code, JsonObject data, String message) {
        return J.o("rspCode", code, "rspMsg", message, "errorMsg", message, "data", data);
    }

    private JsonObject setPassword(Req r) {
        JsonObject account = s.find("accounts", "mobile", r.need("userAccount", "请输入手机号"));
        if (account == null) throw fail("账号不存在");
        if (!J.s(account, "password").isEmpty()) throw fail("SENTE1006", "登录密码已设置，请直接登录");
        String pwd = r.need("pwd", "请输入密码");
        checkPassword(pwd);
        account.addProperty("password", pwd);
        if (!J.strings(account, "devices").contains(r.deviceId)) account.getAsJsonArray("devices").add(r.deviceId);
        return ok(new JsonObject(), "密码设置成功");
    }

    private JsonObject forgetPassword(Req r) {
        String mobile = r.need("userAccount", "请输入手机号");
        JsonObject account = s.find("accounts", "mobile", mobile);
        if (account == null || !"1".equals(J.s(account, "status"))) throw fail("该手机号未注册");
        String pwd = r.need("newPwd", "请输入新密码");
        checkPassword(pwd);
        s.checkSms(mobile, "003", r.need("validateCode", "请输入验证码"));
        account.addProperty("password", pwd);
        account.addProperty("failCount", 0);
        dropTokens(account);
        return ok(new JsonObject(), "密码重置成功");
    }

    private JsonObject resetPassword(Req r) {
        JsonObject account = r.login();
        if (!J.s(account, "mobile").equals(r.str("userAccount"))) throw fail("账号信息不匹配");
        if (!J.s(account, "password").equals(r.str("pwd"))) throw fail("原密码错误");
        String pwd = r.need("newPwd", "请输入新密码");
        checkPassword(pwd);
        if (pwd.equals(r.str("pwd"))) throw fail("新密码不能与原密码相同");
        account.addProperty("password", pwd);
        return ok(new JsonObject(), "密码修改成功");
    }

    private JsonObject modifyPhone(Req r) {
        JsonObject merchant = r.merchant();
        JsonObject account = s.accountOf(merchant);
        if (!J.s(account, "mobile").equals(r.str("phoneNo"))) throw fail("原手机号不正确");
        if (!J.s(merchant, "name").equals(r.str("name"))) throw fail("姓名与商户信息不一致");
        if (!J.s(merchant, "idCardNo").equalsIgnoreCase(r.str("idCardNo"))) throw fail("身份证号与商户信息不一致");
        JsonObject card = s.activeSettleCard(J.s(merchant, "merchantId"));
        if (card == null || !J.s(card, "settleCardNo").equals(r.str("settleCardNo").replace(" ", ""))) {
            throw fail("结算卡号与当前结算卡不一致");
        }
        String newPhone = r.str("newPhoneNo");
        if (!J.mobile(newPhone)) throw fail("新手机号格式不正确");
        if (s.find("accounts", "mobile", newPhone) != null) throw fail("新手机号已被注册");
        account.addProperty("mobile", newPhone);
        merchant.addProperty("mobile", newPhone);
        dropTokens(account);
        return ok(null, "手机号已修改成功，请重新登录");
    }

    private JsonObject cancel(Req r) {
        JsonObject merchant = r.merchant();
        JsonObject account = s.accountOf(merchant);
        if ("1".equals(J.s(merchant, "authFace")) && !J.is(account, "logoutFace")) throw fail("请先完成人脸识别");
        s.checkSms(J.s(account, "mobile"), "004", r.need("validateCode", "请输入验证码"));
        account.addProperty("status", "9");
        merchant.addProperty("status", "9");
        merchant.addProperty("cancelTime", J.now());
        merchant.addProperty("cancelReason", r.str("remark"));
        dropTokens(account);
        return ok(new JsonObject(), "账号已注销");
    }

    private JsonObject logoutFace(Req r) {
        JsonObject merchant = r.merchant();
        String image = r.need("imageBuffer", "人脸照片不能为空");
        s.storeFile(Crypto.unb64(image), r.str("fileName"), "9", J.s(merchant, "merchantId"));
        s.accountOf(merchant).addProperty("logoutFace", "1");
        return ok(new JsonObject(), "人脸识别成功");
    }
}
