/*
 * Declares a contract for objects that expose their components as a raw List.
 */
package com.brivotec;

import java.util.List;

public interface ComponentContainer {

    List getComponents();
}
