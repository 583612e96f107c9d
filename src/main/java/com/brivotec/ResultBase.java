package com.brivotec;

public abstract class ResultBase
{

  /**
   * This class has no state, so construction does nothing beyond the implicit super call.
   */
  public ResultBase()
  {
  }
}
