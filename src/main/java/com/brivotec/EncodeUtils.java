package com.brivotec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The tag by which the server finds the camera that was set up with a QR code: the MD5 of the
 * code's content and a salt, in lower-case hex.
 */
public final class EncodeUtils {

    public static String encode(String content, String salt) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(((content == null ? "" : content) + (salt == null ? "" : salt))
                    .getBytes(StandardCharsets.UTF_8));
            return HexUtils.toHex(digest);
        } catch (Exception e) {
            return "";
        }
    }
}
