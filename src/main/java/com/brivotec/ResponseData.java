package com.brivotec;

/**
 * The answer that a ResultMatcher tests. No job reads its contents.
 */
public class ResponseData {
}
