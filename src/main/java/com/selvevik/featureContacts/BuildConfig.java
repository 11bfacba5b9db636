package com.selvevik.featureContacts;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.selvevik.featureContacts";
  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.selvevik.featureContacts";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tdmProd";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "1.12.3";
  public static final boolean SELECTOR_AVAILABLE = true;
  public static final boolean WORKSPACES_AVAILABLE = true;
}
