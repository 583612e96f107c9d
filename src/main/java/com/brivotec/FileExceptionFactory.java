/*
 * Creates a java.nio NoSuchFileException from a file, an optional other file and a reason,
 * returning it without throwing it.
 */
package com.brivotec;

import java.nio.file.NoSuchFileException;

public abstract class FileExceptionFactory
{
    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason)
    {
        return new NoSuchFileException(file, other, reason);
    }
}
