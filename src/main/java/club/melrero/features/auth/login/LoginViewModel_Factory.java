/*
 * Builds LoginViewModel instances from two values given by the caller at creation time, a
 * SavedStateHandle and a FieldType, plus three use cases taken from javax.inject Providers. The
 * providers are stored when the factory is built. Each get call pulls fresh values from them and
 * passes everything to newInstance, which calls the LoginViewModel constructor.
 */
package club.melrero.features.auth.login;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.domain.usecase.auth.AuthGoogleUseCase;
import club.melrero.domain.usecase.auth.AuthUseCase;
import club.melrero.domain.usecase.auth.CheckUserAuthenticatedUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory {
  private final Provider<CheckUserAuthenticatedUseCase> checkUserAuthenticatedUseCaseProvider;

  private final Provider<AuthGoogleUseCase> authGoogleUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public LoginViewModel_Factory(
      Provider<CheckUserAuthenticatedUseCase> checkUserAuthenticatedUseCaseProvider,
      Provider<AuthGoogleUseCase> authGoogleUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.checkUserAuthenticatedUseCaseProvider = checkUserAuthenticatedUseCaseProvider;
    this.authGoogleUseCaseProvider = authGoogleUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  // The caller's values come first, followed by the provider values, in the order the
  // LoginViewModel constructor expects.
  public LoginViewModel get(SavedStateHandle savedStateHandle, FieldType type) {
    return newInstance(savedStateHandle, type, checkUserAuthenticatedUseCaseProvider.get(), authGoogleUseCaseProvider.get(), authUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<CheckUserAuthenticatedUseCase> checkUserAuthenticatedUseCaseProvider,
      Provider<AuthGoogleUseCase> authGoogleUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new LoginViewModel_Factory(checkUserAuthenticatedUseCaseProvider, authGoogleUseCaseProvider, authUseCaseProvider);
  }

  // Skips the providers entirely, so the caller must supply every dependency.
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle, FieldType type,
      CheckUserAuthenticatedUseCase checkUserAuthenticatedUseCase,
      AuthGoogleUseCase authGoogleUseCase, AuthUseCase authUseCase) {
    return new LoginViewModel(savedStateHandle, type, checkUserAuthenticatedUseCase, authGoogleUseCase, authUseCase);
  }
}
