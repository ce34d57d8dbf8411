/*
 * Integer ids for bindable properties: zero for all, one for mModel.
 */
package com.zenravik.dhy;

public class BR {
  public static final int _all = 0;

  public static final int mModel = 1;
}
