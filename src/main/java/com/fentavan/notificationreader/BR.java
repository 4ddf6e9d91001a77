/*
 * Ids for the binding variables; DataBinderMapperImpl's InnerBrLookup maps them back to their
 * names.
 */
package com.fentavan.notificationreader;

public class BR {
  public static final int _all = 0;

  public static final int drawerListener = 1;

  public static final int listener = 2;
}
