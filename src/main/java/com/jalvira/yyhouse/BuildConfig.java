package com.jalvira.yyhouse;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvira.yyhouse";
  public static final int VERSION_CODE = 293;
  public static final String VERSION_NAME = "2.9.3";
  public static final boolean SHOW_INTRO = true;
}
