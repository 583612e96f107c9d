/*
 * Holds headers, a body and an integer status as public fields.
 */
package com.brivotec;

import java.util.Map;

public class EncodedRecord {

    public Map headers;

    public byte[] body;

    public int status;
}
