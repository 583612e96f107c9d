package com.brivotec;

/**
 * Work that the live view hands back when it resumes.
 */
public interface ResumeHelper {
    void onResume();
}
