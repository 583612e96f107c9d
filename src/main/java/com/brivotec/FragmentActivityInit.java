/*
 * Builds an ActivityStep from a FragmentActivity and a ResultProcessor, passing both unchanged to
 * the superclass.
 */
package com.brivotec;

import androidx.fragment.app.FragmentActivity;

import com.solretix.a.ActivityStep;

public class FragmentActivityInit extends ActivityStep
{

    public FragmentActivityInit(FragmentActivity wrapperView, ResultProcessor processor)
    {
        super(wrapperView, processor);
    }

}
