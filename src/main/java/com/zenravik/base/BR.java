package com.zenravik.base;

/**
 * A convenience class to access generated variable id's
 * for data binding.
 */
public class BR {
  public static final int _all = 0;

  public static final int mModel = 1;
}
