/*
 * Integer ids 0 to 2, mapped back to names by InnerBrLookup.
 */
package com.melneria.merchantpayapp;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;
}
