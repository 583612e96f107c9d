/*
 * Marker interface that adds no members of its own to AdCallbackBase.
 */
package com.brivotec;

public interface AdCallback extends AdCallbackBase
{
}
