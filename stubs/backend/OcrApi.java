package backend;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.EnumMap;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * OCR of ID cards, bank cards and business licences.
 *
 * <p>There is no real OCR. Convention: the photo shows its text as a QR code whose content is a
 * UTF-8 JSON object of the fields (anywhere on the image, any quarter-turn, dark on light or
 * inverted). The server decodes the picture (PNG or JPEG, via javax.imageio) and the QR code
 * (zxing), so the fields survive the app's re-encoding and downscaling as long as the code stays
 * legible (a few pixels per module). Fields read:
 * <ul>
 * <li>ID card portrait side: name, idNumber, address, gender, nation, birthday;
 * emblem side: validDateBegin, validDateEnd (yyyyMMdd, long-term 99991231), agency</li>
 * <li>bank card: cardNumber (the bank comes from the seed's BIN table)</li>
 * <li>business licence: businessRegno, merchantName, legaName, merchantType, handleDate, cancelDate,
 * province, city, county (union codes), address</li>
 * </ul>
 * An image without such a code, or without the fields a side needs, fails OCR with a message.
 */
final class OcrApi extends Area {
    OcrApi(State s) {
        super(s);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("idCardVerifyOcr", r -> idCard(r, r.merchant()));
        h.put("idCardOcr", r -> idCard(r, null));
        h.put("commonBankCardOcr", this::bankCard);
        h.put("businessRegOcr", r -> licence(r, J.s(r.merchantOrPending(), "merchantId")));
        h.put("businessLicOcr", r -> licence(r, ""));
    }

    /** The OCR fields an image carries (the JSON of its QR code), or null. */
    static JsonObject read(byte[] image) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(image));
        } catch (Exception e) {
            return null;
        }
        if (img == null) return null;
        int w = img.getWidth(), h = img.getHeight();
        LuminanceSource source = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        for (LuminanceSource variant : new LuminanceSource[] {source, source.invert()}) {
            for (BinaryBitmap bits : new BinaryBitmap[] {new BinaryBitmap(new HybridBinarizer(variant)),
                    new BinaryBitmap(new GlobalHistogramBinarizer(variant))}) {
                try {
                    JsonObject fields = J.parse(new QRCodeReader().decode(bits, hints).getText());
                    return fields.size() > 0 ? fields : null;
                } catch (ReaderException notFound) {
                    // next variant
                }
            }
        }
        return null;
    }

    private static byte[] image(Req r) {
        String buffer = r.need("imageBuffer", "请上传图片");
        try {
            return Crypto.unb64(buffer);
        } catch (IllegalArgumentException e) {
            throw fail("图片格式错误");
        }
    }

    private JsonObject idCard(Req r, JsonObject merchant) {
        byte[] bytes = image(r);
        JsonObject f = read(bytes);
        if (f == null) throw fail("未识别到身份证信息，请重新拍摄");
        String side = r.str("fileType");
        boolean front = !J.s(f, "idNumber").isEmpty() && !J.s(f, "name").isEmpty();
        boolean back = !J.s(f, "validDateBegin").isEmpty() && !J.s(f, "validDateEnd").isEmpty();
        if ("1".equals(side) && !front) throw fail("未识别到身份证人像面信息，请重新拍摄");
        if ("2".equals(side) && !back) throw fail("未识别到身份证国徽面信息，请重新拍摄");
        if (!front && !back) throw fail("未识别到身份证信息，请重新拍摄");
        String owner = merchant == null ? "" : J.s(merchant, "merchantId");
        String fssId = s.storeFile(bytes, r.str("fileName"), "2".equals(side) ? "2" : "1", owner);
        JsonObject out = J.pick(f, "name", "idNumber", "gender", "nation", "birthday", "agency", "validDateBegin",
                "validDateEnd", "address");
        out.addProperty("channel", "OCR");
        out.addProperty("fssId", fssId);
        out.addProperty("idNumberDeSensitized", J.mask(J.s(f, "idNumber"), 6, 4));
        String name = J.s(f, "name");
        out.addProperty("nameDeSensitized", name.isEmpty() ? "" : "*" + name.substring(1));
        return ok(out, "识别成功");
    }

    private JsonObject bankCard(Req r) {
        JsonObject f = read(image(r));
        String number = J.s(f, "cardNumber").replace(" ", "");
        if (!number.matches("\\d{12,19}")) throw fail("未识别到银行卡号，请重新拍摄");
        JsonObject bank = s.bank(number);
        return ok(J.o("cardNumber", number, "bankName", J.s(bank, "bankName"),
                "bankIdentificationNumber", J.s(bank, "bin"), "cardName", J.s(bank, "cardName"),
                "cardType", "2".equals(J.s(bank, "cardType")) ? "贷记卡" : bank == null ? "" : "借记卡"), "识别成功");
    }

    private JsonObject licence(Req r, String owner) {
        JsonObject f;
        String fssId = "";
        if (!r.str("businessRegno").isEmpty()) {
            f = null;
            for (JsonObject l : s.t("licences")) if (r.str("businessRegno").equals(J.s(l, "businessRegno"))) f = l;
            if (f == null) throw fail("未查询到该营业执照信息");
        } else {
            byte[] bytes = image(r);
            f = read(bytes);
            if (f == null || J.s(f, "businessRegno").isEmpty()) throw fail("未识别到营业执照信息，请重新拍摄");
            fssId = s.storeFile(bytes, r.str("fileName"), "25", owner);
        }
        JsonObject out = J.pick(f, "businessRegno", "legaName", "merchantName", "merchantType", "cancelDate",
                "handleDate", "province", "city", "county", "address");
        String[] names = s.areaNames(J.s(f, "province"), J.s(f, "city"), J.s(f, "county"));
        out.addProperty("provinceDesc", names[0]);
        out.addProperty("cityDesc", names[1]);
        out.addProperty("countyDesc", names[2]);
        out.addProperty("businessFssId", fssId);
        return ok(out, "识别成功");
    }
}
