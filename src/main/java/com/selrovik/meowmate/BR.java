/*
 * Fixed integer ids, one per bindable name, numbered from _all at 0 in alphabetical order of the
 * names.
 */
package com.selrovik.meowmate;

/**
 * Binding-variable ids, as the mapper's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int curVersion = 2;

  public static final int data = 3;

  public static final int isDowning = 4;

  public static final int isEnglish = 5;

  public static final int isForce = 6;

  public static final int msgInfo = 7;

  public static final int userInfo = 8;

  public static final int viewModel = 9;

  /**
   * A separate id from viewModel, not an alias of it.
   */
  public static final int viewModle = 10;
}
