package com.brivotec;

import com.solretix.a.setOnKeyListener;
import com.solretix.dependencies.internal.nimbusds.jose.util.Base64URL;

// 用于验证签名
public interface SignatureVerifier
{
    public abstract boolean verify(setOnKeyListener params, byte[] content, Base64URL signature);
}
