/*
 * Empty abstract base class that declares no members or behavior.
 */
package com.brivotec;

public abstract class AbstractLoaderBase {
}
