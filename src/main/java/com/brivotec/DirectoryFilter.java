package com.brivotec;

import java.io.File;
import java.io.FileFilter;

/**
 * 目录Filter
 */
public final class DirectoryFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // Plain files and paths that do not exist are rejected.
        return file.isDirectory();
    }
}
