package com.eldavik.ncpmobile;

import com.eldavik.ncpmobile.models.configuration.BuildVariant;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.aztec.scanngo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "scangoRcvmobile";
  public static final int VERSION_CODE = 286003;
  public static final String VERSION_NAME = "6.0.3";
  public static final String API_ENDPOINT = "https://api.scanner.example/aztec-ws/";
  public static final String FILE_PROVIDER_AUTORITY = "ncp.scanngo.fileprovider";
  public static final String FLAVOR_environment = "rcvmobile";
  public static final BuildVariant BUILD_VARIANT = BuildVariant.CANADA_HOMESCAN;
  public static final String FLAVOR_target = "scango";
}
