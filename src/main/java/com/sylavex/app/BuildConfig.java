package com.sylavex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sylavex.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "0.2.110";
  public static final String DEEPLINK_DOMAIN = "https://deeplink.example/";
  public static final String DEEPLINK_URL_PREFIX = "https://deeplink.example/";
  public static final String EULA_URL = "https://storage.example/static/law1.pdf";
  public static final boolean ROOM_DEBUG = false;
  public static final boolean WITH_PODCASTS = true;
  public static final boolean WITH_PODCASTS_DEBUG = false;
}
