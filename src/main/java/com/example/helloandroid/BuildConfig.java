package com.example.helloandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.storeapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 123;
  public static final String VERSION_NAME = "1.1.0";
  public static final String STRIPE_CONNECTION_TOKEN_URL = "https://shop.example/android/api.php?op=token";
  public static final String STRIPE_ENDPOINT_PASSWORD = "";
  public static final String STRIPE_ENDPOINT_USERNAME = "";
}
