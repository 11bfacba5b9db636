package com.selvevik.chat;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tdm.messenger";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tdmProd";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "1.12.3";
  public static final String BASE_HOST_API_EXTERNAL = "https://dist.chat-service.example";
  public static final String BASE_HOST_API = "https://api.chat-service.example";
  public static final String BASE_HOST_API_UPLOAD = "https://upload.chat-service.example";
  public static final String BASE_HOST_PUSHER = "https://push.chat-service.example/api/v1/events";
  public static final boolean WORKSPACES_AVAILABLE = true;
  public static final boolean SELECTOR_AVAILABLE = true;
}
