package com.brivotec;

import com.hw.bean.BaseResult;

/**
 * The answer to a cloud replay request, as the replay screen receives it.
 */
public class ReplayResult extends BaseResult {
}
