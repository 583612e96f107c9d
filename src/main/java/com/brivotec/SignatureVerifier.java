/*
 * Declares one check: given a SignatureHeader, the signed bytes and a Base64URL signature, verify
 * returns a boolean result.
 */
package com.brivotec;

import com.solretix.a.SignatureHeader;
import com.solretix.dependencies.internal.nimbusds.jose.util.Base64URL;

// 用于验证签名
public interface SignatureVerifier
{
    public abstract boolean verify(SignatureHeader params, byte[] content, Base64URL signature);
}
