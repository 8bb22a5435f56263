package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;
import javax.imageio.ImageIO;

/** PNG rendering (java.awt, headless): captcha questions, labelled placeholders, receipts. */
final class Images {
    private Images() {
    }

    /** A captcha image showing the question, with noise lines. */
    static byte[] captcha(String question) {
        BufferedImage img = new BufferedImage(200, 70, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(240, 244, 250));
        g.fillRect(0, 0, 200, 70);
        for (int k = 0; k < 8; k++) {
            g.setColor(new Color(150 + Crypto.randomInt(100), 150 + Crypto.randomInt(100), 150 + Crypto.randomInt(100)));
            g.drawLine(Crypto.randomInt(200), Crypto.randomInt(70), Crypto.randomInt(200), Crypto.randomInt(70));
        }
        g.setColor(new Color(30, 60, 120));
        text(g, question, 14, 46, 30);
        g.dispose();
        return png(img);
    }

    /** A plain image carrying a few text lines (placeholders, receipts). */
    static byte[] lines(int width, String... lines) {
        int height = 40 + lines.length * 26;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(60, 60, 60));
        g.setStroke(new BasicStroke(2));
        g.drawRect(4, 4, width - 9, height - 9);
        for (int k = 0; k < lines.length; k++) text(g, lines[k], 16, 40 + k * 26, 16);
        g.dispose();
        return png(img);
    }

    /** Text lines over a QR code of {@code code}: a stored photo whose OCR fields the server can read (OcrApi). */
    static byte[] withCode(String code, String... lines) {
        int side = 240;
        int top = 20 + lines.length * 26;
        BufferedImage img = new BufferedImage(360, top + side + 10, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 360, top + side + 10);
        g.setColor(new Color(60, 60, 60));
        for (int k = 0; k < lines.length; k++) text(g, lines[k], 16, 34 + k * 26, 16);
        g.dispose();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        try {
            BitMatrix bits = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side, hints);
            for (int y = 0; y < side; y++) for (int x = 0; x < side; x++) if (bits.get(x, y)) img.setRGB(60 + x, top + y, 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return png(img);
    }

    private static void text(Graphics2D g, String text, int x, int y, int size) {
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
            g.drawString(text, x, y);
        } catch (Throwable noFonts) {
            pixelText(g, text, x, y - size, Math.max(2, size / 6));
        }
    }

    // 3x5 glyphs for hosts without fonts: digits and the captcha operators.
    private static final String GLYPHS = "0123456789+-x=?";
    private static final int[] BITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF,
            0x05D0, 0x01C0, 0x0550, 0x0E38, 0x72C2};

    private static void pixelText(Graphics2D g, String text, int x, int y, int scale) {
        for (char ch : text.toCharArray()) {
            int idx = GLYPHS.indexOf(Character.toLowerCase(ch));
            if (idx >= 0) {
                for (int bit = 0; bit < 15; bit++) {
                    if ((BITS[idx] >> (14 - bit) & 1) != 0) {
                        g.fillRect(x + (bit % 3) * scale, y + (bit / 3) * scale, scale, scale);
                    }
                }
            }
            x += 4 * scale;
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
