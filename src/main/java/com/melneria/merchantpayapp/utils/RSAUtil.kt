/*
 * Turns Base64 key texts into RSA keys and uses them to encrypt, sign and verify. genKeyPair makes
 * a 2048-bit pair and stores both halves in CacheUtil: the public key X.509-encoded, the private
 * key PKCS#8. publicKey and privateKey decode texts in those same formats for the other calls. Any
 * failure in encryptByPublicKey or signByPrivateKey returns null, and in verifyByPublicKey returns
 * false, so a caller cannot tell a bad key from bad input.
 */
package com.melneria.merchantpayapp.utils

import android.util.Base64
import com.melneria.merchantpayapp.ext.CacheUtil
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA with keys as Base64 (NO_WRAP) texts: X.509 public keys, PKCS#8 private keys.
 * Encryption RSA/ECB/PKCS1Padding, signatures SHA256withRSA over the UTF-8 text; results Base64.
 */
object RSAUtil {

    /** Makes the client's 2048-bit pair and caches it. */
    fun genKeyPair() {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048)
        val pair = generator.generateKeyPair()
        // For Java RSA keys, encoded gives X.509 SubjectPublicKeyInfo for the public half and
        // PKCS#8 for the private half, which matches what publicKey and privateKey expect.
        CacheUtil.setRsaPublicKey(Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP))
        CacheUtil.setRsaPrivateKey(Base64.encodeToString(pair.private.encoded, Base64.NO_WRAP))
    }

    private fun publicKey(key: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)))

    private fun privateKey(key: String): PrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)))

    fun encryptByPublicKey(publicKey: String, data: String): String? {
        return try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKey))
            // PKCS#1 v1.5 padding takes at most the key size minus 11 bytes. With a 2048-bit key
            // that is 245 UTF-8 bytes, and longer data throws, so the call returns null.
            Base64.encodeToString(cipher.doFinal(data.encodeToByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    fun signByPrivateKey(privateKey: String, data: String): String? {
        return try {
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initSign(privateKey(privateKey))
            signature.update(data.encodeToByteArray())
            Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    fun verifyByPublicKey(publicKey: String, sign: String, data: String): Boolean {
        return try {
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initVerify(publicKey(publicKey))
            signature.update(data.encodeToByteArray())
            // A sign that is not valid Base64 throws in decode and ends as false, the same result
            // as a signature that does not match.
            signature.verify(Base64.decode(sign, Base64.NO_WRAP))
        } catch (e: Exception) {
            false
        }
    }
}
