package com.melneria.merchantpayapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melneria.merchantpayapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "betaOther";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "2.1.7";
  public static final String BASEURL = "https://api.example:8859/";
  public static final String BETAURL = "https://api.example:8859/";
  public static final String COPYURL = "https://api.example:8859/";
  public static final String DEFENSEURL = "https://api.example:8859/";
  public static final String TESTPHONE = "10000000000";
  public static final String SERVICETYPE = "1";
  public static final String WEBH5URL = "https://h5.example/app/#/";
}
