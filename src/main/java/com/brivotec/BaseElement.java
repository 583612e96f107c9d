/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package com.brivotec;

public abstract class BaseElement
{

  public BaseElement()
  {
  }
}
