package com.brivotec;

/**
 * The JSON readers of JsonUtils under the name that the push receivers and the response parsers
 * call them by.
 */
public class JsonHelper extends JsonUtils {
}
