package com.brivotec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {

    /**
     * The MD5 of the text's UTF-8 bytes in lower-case hex; defValue when the text is null or the
     * digest fails.
     */
    public static String md5(String text, String defValue) {
        if (text == null) {
            return defValue;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return defValue;
        }
    }
}
