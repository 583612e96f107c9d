/*
 * A final class with no members, so its instances carry no state.
 */
package com.brivotec;

public final class EmptyHolder {

}
