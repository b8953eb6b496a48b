package kz.ixtanor.umag.cabinet.organizations;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "kz.ixtanor.umag.cabinet.organizations";

  public static final String BUILD_TYPE = "release";

  public static final String AMPLITUDE_ANALYTICS_API_KEY = "YOUR_AMPLITUDE_API_KEY";

  public static final String API_VERSION = "3.0";

  public static final String PLATFORM = "ANDROID";

  public static final int VERSION_CODE = 233;

  public static final String VERSION_NAME = "2.26.2";
}
