package com.eldavik.receiptcapture.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eldavik.receiptcapture.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String STITCHING_PART = "StitchingPart_";
  public static final String STITCHING_RESULT_ORIGINAL = "StitchingResultOriginal_";
  public static final String STITCHING_RESULT_PERFECTED = "StitchingResultPerfected_";
  public static final int DOWNSCALING_WIDTH = 1000;
}
