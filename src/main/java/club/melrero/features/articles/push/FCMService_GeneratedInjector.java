package club.melrero.features.articles.push;

/**
 * Hilt entry point through which the service's fields are injected.
 */
public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fCMService);
}
