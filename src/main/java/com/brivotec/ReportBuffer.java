/*
 * Mutable holder pairing a timestamp, -1 by default, with a raw entry list.
 */
package com.brivotec;

import java.util.ArrayList;
import java.util.List;

public class ReportBuffer {

    public long timestamp = -1L;
    public List entries = new ArrayList();
}
