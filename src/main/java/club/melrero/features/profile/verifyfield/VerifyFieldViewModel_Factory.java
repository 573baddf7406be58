/*
 * Builds VerifyFieldViewModel from two runtime values, a SavedStateHandle and a FieldType, plus
 * three use cases pulled from providers on every get. create stores the providers, and newInstance
 * calls the constructor with handle and type first, then the use cases.
 */
package club.melrero.features.profile.verifyfield;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.domain.usecase.auth.AuthUseCase;
import club.melrero.domain.usecase.auth.LogoutUseCase;
import club.melrero.domain.usecase.user.AddVerifiedFieldUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyFieldViewModel_Factory {
  // Supplies the AddVerifiedFieldUseCase, the third constructor argument.
  private final Provider<AddVerifiedFieldUseCase> verifyFieldUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public VerifyFieldViewModel_Factory(
      Provider<AddVerifiedFieldUseCase> verifyFieldUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.verifyFieldUseCaseProvider = verifyFieldUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  // The caller supplies both the handle and the FieldType; the graph only provides the use cases,
  // fetched from each provider per call.
  public VerifyFieldViewModel get(SavedStateHandle savedStateHandle, FieldType type) {
    return newInstance(savedStateHandle, type, verifyFieldUseCaseProvider.get(), authUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static VerifyFieldViewModel_Factory create(
      Provider<AddVerifiedFieldUseCase> verifyFieldUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new VerifyFieldViewModel_Factory(verifyFieldUseCaseProvider, authUseCaseProvider, logoutUseCaseProvider);
  }

  // Parameter order must match the VerifyFieldViewModel constructor; type goes second, right after
  // the handle.
  public static VerifyFieldViewModel newInstance(SavedStateHandle savedStateHandle,
      FieldType type, AddVerifiedFieldUseCase verifyFieldUseCase, AuthUseCase authUseCase,
      LogoutUseCase logoutUseCase) {
    return new VerifyFieldViewModel(savedStateHandle, type, verifyFieldUseCase, authUseCase, logoutUseCase);
  }
}
