/*
 * Base64-decodes the text and then decrypts it with DES in ECB mode with PKCS5 padding, keyed by
 * the bytes of the des_key config value. Any failure, such as bad Base64, a wrong key or bad
 * padding, is thrown to the caller.
 */
package com.obvanix.sdk.channel.platform.tools;

import com.obvanix.sdk.channel.platform.core.InstanceCore;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtil {
    public static String getPdxvReceiveString(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(InstanceCore.getConfig("des_key").getBytes(), "DES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)));
    }
}
