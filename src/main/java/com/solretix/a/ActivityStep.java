package com.solretix.a;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.ResultProcessor;

/**
 * Runs a card-verification step on top of an activity and hands its result to the processor.
 */
public class ActivityStep {
    public final FragmentActivity activity;
    public final ResultProcessor processor;

    public ActivityStep(FragmentActivity activity, ResultProcessor processor) {
        this.activity = activity;
        this.processor = processor;
    }
}
