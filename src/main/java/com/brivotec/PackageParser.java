package com.brivotec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads a thumbnail package: a zip archive whose entries are named by the sort keys they were
 * requested by ("12-30-45.jpg").
 */
public class PackageParser {

    /**
     * The package inside a device's byte reply: the bytes from the archive's first header on, or
     * null when the reply holds none.
     */
    public static byte[] unpack(byte[] data) {
        for (int i = 0; i + 3 < data.length; i++) {
            if (data[i] == 'P' && data[i + 1] == 'K' && data[i + 2] == 3 && data[i + 3] == 4) {
                return i == 0 ? data : Arrays.copyOfRange(data, i, data.length);
            }
        }
        return null;
    }

    public static List<PackageEntry> parseEntries(byte[] data) {
        List<PackageEntry> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                if (entry.isDirectory()) continue;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                String name = entry.getName();
                entries.add(new PackageEntry(name.substring(name.lastIndexOf('/') + 1), out.toByteArray()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return entries;
    }
}
