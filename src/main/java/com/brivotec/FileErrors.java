/*
 * Static factory building a FileSystemException from a file name, other file and reason.
 */
package com.brivotec;

import java.nio.file.FileSystemException;

public abstract class FileErrors {

    public static FileSystemException createFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
