package com.sylavex.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sylavex.data";
  public static final String BUILD_TYPE = "release";

  public static final String COMMON_ENDPOINT = "https://historic-app.example/";

  /**
   * The system property historic.api.endpoint points the app at another server (e.g. the stand-in on this machine).
   */
  public static final String API_ENDPOINT = System.getProperty("historic.api.endpoint", "https://historic-app.example/api/v2/");

  public static final int SCHEMA_VERSION = 26;
}
