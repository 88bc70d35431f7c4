/*
 * Declares class BR, which holds a single integer constant _all set to zero.
 */
package com.sylavex.app;

public class BR {
  public static final int _all = 0;
}
