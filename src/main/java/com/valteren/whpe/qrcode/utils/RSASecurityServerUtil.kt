package com.valteren.whpe.qrcode.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

/** Signs what the app sends to its servers. */
object RSASecurityServerUtil {

    /** SHA256withRSA over the UTF-8 bytes of data with a Base64 PKCS#8 private key; Base64 result. */
    @JvmStatic
    fun sign(data: String, priKey: String): String {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(priKey, Base64.DEFAULT)))
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(key)
        signature.update(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
