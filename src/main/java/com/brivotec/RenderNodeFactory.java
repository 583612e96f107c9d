/*
 * Thin wrapper that builds an android.graphics.RenderNode with the given name.
 */
package com.brivotec;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory  {
    public static RenderNode create(String name){
        return new RenderNode(name);
    }


}
