package club.melrero;

/**
 * Build settings that the Android Gradle plugin would generate; this Maven build has none, so
 * they stand here.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "club.melrero";
  /** Full HTTP body logging (di/ApiModule). */
  public static final boolean hasLogs = true;
  /** The club's API base URL; the system property {@code club.melrero.api_url} overrides it. */
  public static final String API_URL = "https://app.example/";

  public static String apiUrl() {
    return System.getProperty("club.melrero.api_url", API_URL);
  }

  private BuildConfig() {}
}
