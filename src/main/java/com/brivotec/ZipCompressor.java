/*
 * Packs a byte array into an in-memory zip archive holding one entry named "log" and returns the
 * archive bytes. Null and empty input both yield null. Any error during writing also yields null
 * and is logged rather than thrown. Both streams are closed afterwards, and each close failure is
 * logged separately.
 */
package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip compression
 */
public class ZipCompressor extends Compressor {
    @Override
    public byte[] compress(byte[] content) {
        String[] logTags = CryptoUtil.logTags;
        if (content == null) {
            return null;
        }
        if (content.length != 0) {
            ZipOutputStream zipStream = null;
            ByteArrayOutputStream byteStream = null;
            try {
                byteStream = new ByteArrayOutputStream();
                zipStream = new ZipOutputStream(byteStream);
                zipStream.putNextEntry(new ZipEntry("log"));
                zipStream.write(content);
                zipStream.closeEntry();
                // finish writes the rest of the archive, including the central directory, so it
                // must come before toByteArray or the returned bytes would be incomplete.
                zipStream.finish();
                content = byteStream.toByteArray();
            } catch (Throwable th) {
                LogUtil.logError(th, "ut", "zp");
                // Callers get null rather than partial or uncompressed data when writing fails.
                content = null;
            } finally {
                if (zipStream != null) {
                    try {
                        zipStream.close();
                    } catch (Throwable th2) {
                        LogUtil.logError(th2, "ut", "zp1");
                    }
                }
                if (byteStream != null) {
                    try {
                        byteStream.close();
                    } catch (Throwable th3) {
                        LogUtil.logError(th3, "ut", "zp2");
                    }
                }
            }
            return content;
        }
        return null;
    }

}
