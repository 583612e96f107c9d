/*
 * Abstract base for encodable objects whose equality, hash code and encodings all come from the
 * AbstractValue returned by onCReqSuccess. configure picks an output form by an exact,
 * case-sensitive name: "DER" and "DL" each write the value through their own writer into a fresh
 * byte buffer. Any other name falls back to getEncoded, which writes this object through
 * OutputWriter.
 */
package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class DerEncodable
        implements Encodable {
    public final byte[] configure(String paramString)
            throws IOException {
        // A null name throws NullPointerException here, because equals is called on it.
        if (paramString.equals("DER")) {
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            DerWriter localDerWriter = new DerWriter(localByteArrayOutputStream);
            onCReqSuccess().getWarnings().getInstance(localDerWriter);
            return localByteArrayOutputStream.toByteArray();
        }
        if (paramString.equals("DL")) {
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            DlWriter localDlWriter = new DlWriter(localByteArrayOutputStream);
            onCReqSuccess().getSDKVersion().getInstance(localDlWriter);
            return localByteArrayOutputStream.toByteArray();
        }
        return getEncoded();
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        // Any Encodable is accepted, so objects of different classes compare equal when their
        // values are equal; hashCode uses the same value, so equal objects get equal hashes.
        if (!(paramObject instanceof Encodable)) {
            return false;
        }
        Encodable localCloneable = (Encodable)paramObject;
        return onCReqSuccess().equals(localCloneable.onCReqSuccess());
    }

    public byte[] getEncoded()
            throws IOException {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        OutputWriter localWriter = new OutputWriter(localByteArrayOutputStream);
        localWriter.writeObject(this);
        return localByteArrayOutputStream.toByteArray();
    }

    @Override
    public int hashCode() {
        return onCReqSuccess().hashCode();
    }

    @Override
    public abstract AbstractValue onCReqSuccess();
}
