package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An ASN.1 OBJECT IDENTIFIER in dotted form ("1.3.6.1"); branch appends arcs. Its DER contents
 * hold 40 * first + second and then each arc in base 128, high groups flagged with 0x80.
 */
public class ChallengeElement extends Asn1Primitive {
    public static final ConcurrentHashMap<String, ChallengeElement> pool = new ConcurrentHashMap<>();

    public final String identifier;

    public ChallengeElement(String identifier) {
        if (identifier == null) {
            throw new NullPointerException("'identifier' cannot be null");
        }
        if (!isValid(identifier, 2)) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    public ChallengeElement(ChallengeElement parent, String branchId) {
        if (!isValid(branchId, 0)) {
            throw new IllegalArgumentException("string " + branchId + " not a valid OID branch");
        }
        this.identifier = parent.identifier + "." + branchId;
    }

    /**
     * The first arc is 0, 1 or 2, and every arc is a run of digits without a leading zero.
     */
    public static boolean isValid(String id, int start) {
        String[] arcs = id.split("\\.", -1);
        if (start == 2 && (arcs.length < 2 || arcs[0].length() != 1 || arcs[0].charAt(0) > '2')) {
            return false;
        }
        for (String arc : arcs) {
            if (arc.isEmpty() || (arc.length() > 1 && arc.charAt(0) == '0')) {
                return false;
            }
            for (int i = 0; i < arc.length(); i++) {
                if (!Character.isDigit(arc.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static ChallengeElement fromContents(byte[] contents) {
        StringBuilder id = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        boolean first = true;
        for (byte b : contents) {
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    int head = value.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : value.intValue() / 40;
                    id.append(head).append('.').append(value.subtract(BigInteger.valueOf(40L * head)));
                    first = false;
                } else {
                    id.append('.').append(value);
                }
                value = BigInteger.ZERO;
            }
        }
        return new ChallengeElement(id.toString());
    }

    public static ChallengeElement getInstance(Object obj) {
        if (obj == null || obj instanceof ChallengeElement) {
            return (ChallengeElement) obj;
        }
        if (obj instanceof Encodable) {
            AbstractValue value = ((Encodable) obj).onCReqSuccess();
            if (value instanceof ChallengeElement) {
                return (ChallengeElement) value;
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static ChallengeElement fromObject(Object obj) {
        return getInstance(obj);
    }

    public String getId() {
        return identifier;
    }

    public ChallengeElement branch(String branchId) {
        return new ChallengeElement(this, branchId);
    }

    /**
     * The one shared instance for this identifier.
     */
    public ChallengeElement intern() {
        ChallengeElement existing = pool.putIfAbsent(identifier, this);
        return existing == null ? this : existing;
    }

    @Override
    public int getTag() {
        return 0x06;
    }

    @Override
    public byte[] getContents() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String[] arcs = identifier.split("\\.");
        BigInteger head = new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1]));
        writeArc(out, head);
        for (int i = 2; i < arcs.length; i++) {
            writeArc(out, new BigInteger(arcs[i]));
        }
        return out.toByteArray();
    }

    public static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int group = arc.shiftRight(i * 7).intValue() & 0x7f;
            out.write(i > 0 ? group | 0x80 : group);
        }
    }

    @Override
    public String getString() {
        return identifier;
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public boolean valueEquals(AbstractValue other) {
        return other instanceof ChallengeElement && identifier.equals(((ChallengeElement) other).identifier);
    }
}
