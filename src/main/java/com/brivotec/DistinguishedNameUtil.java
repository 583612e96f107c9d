/*
 * Renders and compares distinguished-name attribute values as escaped strings. appendRdn and
 * appendAttribute write type=value pairs, using a symbol table before the raw OID, and
 * attributeValueToString produces the escaped value text. attributeEquals and namesEqual compare
 * entries by passing each value through attributeValueToString and then canonicalize, which
 * lowercases the text, unwraps hex-encoded string values and trims escaped edge spaces.
 */
package com.brivotec;

import java.io.IOException;
import java.util.Hashtable;

import org.spongycastle.util.Strings;

public class DistinguishedNameUtil {
  /**
   * Lowercases the value; if it starts with '#', it decodes it as hex DER and keeps the decoded
   * text only when that is a StringValue. It then strips escaped-space pairs from both ends, so
   * for "\ \ ab\ " the scan ends with v=4 and end=5 and leaves "ab". Finally it collapses runs of
   * spaces.
   */
  public static String canonicalize(String dn) {
    String canonical = Strings.toLowerCase(dn);
    if (canonical.length() > 0 && canonical.charAt(0) == '#') {
      Asn1Object obj = parseValue(canonical);
      if (obj instanceof StringValue) canonical = Strings.toLowerCase(((StringValue) obj).getString());
    }
    if (canonical.length() > 1) {
      int v = 0;
      while (v + 1 < canonical.length() && canonical.charAt(v) == '\\' && canonical.charAt(v + 1) == ' ') v += 2;
      int end = canonical.length() - 1;
      while (end - 1 > 0 && canonical.charAt(end - 1) == '\\' && canonical.charAt(end) == ' ') end -= 2;
      if (v > 0 || end < canonical.length() - 1) canonical = canonical.substring(v, end + 1);
    }
    return collapseSpaces(canonical);
  }
  /**
   * Two single-valued holders compare their first entries. Two multi-valued holders must have
   * equal counts and match position by position, so order matters. A single-valued holder never
   * equals a multi-valued one.
   */
  public static boolean namesEqual(
      AttributeListHolder entries_dn1,
      AttributeListHolder entries_dn2) {
    if (!entries_dn1.hasMultiple()) {
      if (entries_dn2.hasMultiple()) return false;
      else return attributeEquals(entries_dn1.getFirst(), entries_dn2.getFirst());
    }
    if (entries_dn2.hasMultiple()) {
      AttributeEntry[] attr_dn1 = entries_dn1.getAll();
      AttributeEntry[] attr_dn2 = entries_dn2.getAll();
      if (attr_dn1.length == attr_dn2.length) {
        for (int v = 0; v != attr_dn1.length; v++)
          if (!attributeEquals(attr_dn1[v], attr_dn2[v])) return false;
        return true;
      }
    }
    return false;
  }
  /**
   * Writes type=value, preferring the symbol mapped to the attribute type in oidSymbols and
   * falling back to the OID's identifier string.
   */
  public static void appendAttribute(
      StringBuffer sb,
      AttributeEntry attr,
      Hashtable oidSymbols) {
    String sym = (String) oidSymbols.get(attr.getType());
    if (sym != null) sb.append(sym);
    else sb.append(attr.getType().getId());
    sb.append('=');
    sb.append(attributeValueToString(attr.getValue()));
  }
  /**
   * Non-string values and any SpecialValue become '#' followed by the hex of their DER encoding. A
   * string that itself starts with '#' gets a backslash prefix, so canonicalize does not treat it
   * as hex.
   */
  public static String attributeValueToString(Asn1Tag value) {
    StringBuffer buffer = null;
    if (!(value instanceof StringValue) || value instanceof SpecialValue) {
      try {
        byte[] enc = value.toAsn1Primitive().getEncoded("DER");
        buffer = new StringBuffer();
        buffer.append('#');
        buffer.append(
            bytesToString(
                HexCodec.encode(enc)));
      } catch (IOException e) {
        throw new IllegalArgumentException("Other value has no encoded form");
      }
    } else {
      String tmp = ((StringValue) value).getString();
      if (tmp.length() > 0 && tmp.charAt(0) == '#') {
        buffer = new StringBuffer();
        buffer.append("\\" + tmp);
      } else buffer = new StringBuffer(tmp);
    }
    int end = buffer.length();
    int v = 0;
    // Skips the backslash-hash prefix so that its backslash is not escaped a second time.
    if (buffer.length() >= 2 && buffer.charAt(0) == '\\' && buffer.charAt(1) == '#') {
      v += 2;
    }
    for (; v != end; v++) {
      char c = buffer.charAt(v);
      // Inserting at v and then advancing v steps over the original character, and end grows to
      // match the longer buffer, so a,b becomes a\,b.
      if (c == ',' || c == '"' || c == '\\' || c == '+' || c == '=' || c == '<' || c == '>' || c == ';') {
        buffer.insert(v++, '\\');
        end++;
      }
    }
    // escape leading spaces from the start of the value
    v = 0;
    if (buffer.length() > 0) {
      while (buffer.length() > v && buffer.charAt(v) == ' ') {
        buffer.insert(v, '\\');
        // Advances past both the new backslash and its space, so two leading spaces become "\ \ ".
        v += 2;
      }
    }
    // Walks back from the last character and puts a backslash before each trailing space, so "ab"
    // followed by two spaces ends as "ab\ \ ".
    v = buffer.length() - 1;
    while (v >= 0 && buffer.charAt(v) == ' ') {
      buffer.insert(v, '\\');
      v--;
    }
    return buffer.toString();
  }
  /**
   * Joins the entries of a multi-valued RDN with '+'; otherwise it writes the lone first entry, or
   * nothing when that entry is null.
   */
  public static void appendRdn(
      StringBuffer buffer,
      AttributeListHolder rdn,
      Hashtable oidSymbols) {
    if (rdn.hasMultiple()) {
      AttributeEntry[] atav = rdn.getAll();
      boolean firstAtav = true;
      for (int j = 0; j != atav.length; j++) {
        if (firstAtav) firstAtav = false;
        else buffer.append('+');
        appendAttribute(buffer, atav[j], oidSymbols);
      }
    } else if (rdn.getFirst() != null) appendAttribute(buffer, rdn.getFirst(), oidSymbols);
  }
  /**
   * Keeps a character unless both it and the one before it are spaces, so "a   b" becomes "a b";
   * an empty input returns an empty string.
   */
  public static String collapseSpaces(String str) {
    StringBuffer buffer = new StringBuffer();
    if (str.length() != 0) {
      char prevChar, c = str.charAt(0);
      buffer.append(c);
      for (int v = 1; v < str.length(); v++) {
        prevChar = c;
        c = str.charAt(v);
        if (!(prevChar == ' ' && c == ' ')) buffer.append(c);
      }
    }
    return buffer.toString();
  }
  /**
   * Maps each byte to the char with the same unsigned value from 0 to 255, one char per byte.
   */
  public static String bytesToString(byte[] data) {
    char[] cs = new char[data.length];
    for (int v = 0; v != cs.length; v++)
      cs[v] = (char) (data[v] & 0xff);
    return new String(cs);
  }
  /**
   * Drops the first character, expected to be '#', then hex-decodes the rest and parses it; an
   * IOException from this becomes an IllegalStateException.
   */
  public static Asn1Object parseValue(String dValue) {
    try {
      return Asn1Object.fromBytes(HexCodec.decode(dValue.substring(1)));
    } catch (IOException e) {
      throw new IllegalStateException("unknown encoding in name: " + e);
    }
  }
  /**
   * Identical references, including two nulls, match. Otherwise both entries must be non-null with
   * equal types and equal canonical value strings, so ABC and abc compare equal.
   */
  public static boolean attributeEquals(AttributeEntry attr1, AttributeEntry attr2) {
    if (attr1 == attr2) return true;
    if (attr1 == null) return false;
    if (attr2 == null) return false;
    if (!attr1.getType().equals(attr2.getType())) return false;
    String value = canonicalize(attributeValueToString(attr1.getValue()));
    String oValue = canonicalize(attributeValueToString(attr2.getValue()));
    if (!value.equals(oValue)) return false;
    return true;
  }
}
