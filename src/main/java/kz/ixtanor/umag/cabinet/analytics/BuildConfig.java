package kz.ixtanor.umag.cabinet.analytics;

/**
 * Automatically generated file. DO NOT MODIFY.
 *
 * This class contains build information as well as flavor specific constants.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "kz.ixtanor.umag.cabinet.analytics";
  public static final String BUILD_TYPE = "release";
  public static final String AMPLITUDE_ANALYTICS_API_KEY = "YOUR_AMPLITUDE_API_KEY";
}
