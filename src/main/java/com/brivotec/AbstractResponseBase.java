/*
 * Abstract class with an empty body that declares nothing of its own.
 */
package com.brivotec;

public abstract class AbstractResponseBase {

}
