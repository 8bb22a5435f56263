package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's envelope crypto (utils/AESUtil, utils/RSAUtil) on the server side:
 * AES/CBC/PKCS5Padding with a 128-bit key = PBKDF2WithHmacSHA256(key text, salt, 1000);
 * packed values Base64(salt)]Base64(iv)]Base64(cipher); RSA/ECB/PKCS1Padding; SHA256withRSA;
 * keys as Base64 X.509 (public) / PKCS#8 (private).
 */
final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** Decodes Base64 text; line breaks (Base64.DEFAULT on the app side) are ignored. */
    static byte[] unb64(String text) {
        return Base64.getMimeDecoder().decode(text == null ? "" : text);
    }

    static byte[] aes(int mode, byte[] data, byte[] salt, byte[] iv, String key) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt, 1000, 128);
        byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /** Encrypts with a fresh random salt and IV and packs the result. */
    static String packEncrypt(String plain, String key) {
        try {
            byte[] salt = new byte[32];
            byte[] iv = new byte[16];
            RANDOM.nextBytes(salt);
            RANDOM.nextBytes(iv);
            byte[] cipher = aes(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8), salt, iv, key);
            return b64(salt) + "]" + b64(iv) + "]" + b64(cipher);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of a packed value, or null when it does not decrypt with this key. */
    static String unpackDecrypt(String packed, String key) {
        if (packed == null || key == null) return null;
        String[] parts = packed.split("]");
        if (parts.length < 3) return null;
        try {
            byte[] plain = aes(Cipher.DECRYPT_MODE, unb64(parts[2]), unb64(parts[0]), unb64(parts[1]), key);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static PublicKey publicKey(String b64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(unb64(b64)));
    }

    static PrivateKey privateKey(String b64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(unb64(b64)));
    }

    /** RSA-decrypts Base64 ciphertext; null on failure. */
    static String rsaDecrypt(String b64, PrivateKey key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(unb64(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String rsaEncrypt(String plain, String publicKeyB64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKeyB64));
        return b64(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String sign(String data, PrivateKey key) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return b64(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean verify(String data, String sign, String publicKeyB64) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey(publicKeyB64));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(unb64(sign));
        } catch (Exception e) {
            return false;
        }
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
