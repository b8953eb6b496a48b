package ixtanor.umag.cabinet.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "kz.umag.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 233;

  public static final String VERSION_NAME = "2.26.2";

  public static final String API_VERSION = "3.0";

  public static final String PLATFORM = "ANDROID";

  public static final String AMPLITUDE_ANALYTICS_API_KEY = "YOUR_AMPLITUDE_API_KEY";
}
