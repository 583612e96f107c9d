/*
 * Exposes a ByteArrayOutputStream's backing array and byte count without copying; only the first
 * getCount() bytes of getBuffer() hold written data.
 */
package com.brivotec;

import java.io.ByteArrayOutputStream;

public class AccessibleByteStream extends ByteArrayOutputStream {

 public int getCount() {
  return count;
 }

 public AccessibleByteStream() {
 }

 public AccessibleByteStream(int size) {
  super(size);
 }

 public byte[] getBuffer() {
  return buf;
 }
}
