package com.selvevik.feature.splash;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.selvevik.feature.splash";
  public static final boolean WORKSPACES_AVAILABLE = Boolean.parseBoolean("true");
  public static final boolean SELECTOR_AVAILABLE = Boolean.parseBoolean("true");
  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.selvevik.feature.splash";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tdmProd";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "1.12.3";
}
