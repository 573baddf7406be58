/*
 * Creates EnterCodeViewModel instances from three values the caller gives, the SavedStateHandle,
 * FieldType and field string, plus three use cases held as providers. get() resolves the providers
 * when it is called and hands all six values to newInstance(). newInstance() passes them to the
 * constructor in that exact order. create() and the constructor only store the providers, so
 * nothing is resolved until get() runs.
 */
package club.melrero.features.auth.enter_code;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.domain.usecase.auth.AuthUseCase;
import club.melrero.domain.usecase.auth.CheckUserAuthenticatedUseCase;
import club.melrero.domain.usecase.user.AddVerifiedFieldUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EnterCodeViewModel_Factory {
  // Held as providers, not instances, so each get() receives whatever its binding yields at that
  // moment.
  private final Provider<AddVerifiedFieldUseCase> addVerifiedFieldUseCaseProvider;

  private final Provider<CheckUserAuthenticatedUseCase> checkUserAuthenticatedUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public EnterCodeViewModel_Factory(
      Provider<AddVerifiedFieldUseCase> addVerifiedFieldUseCaseProvider,
      Provider<CheckUserAuthenticatedUseCase> checkUserAuthenticatedUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.addVerifiedFieldUseCaseProvider = addVerifiedFieldUseCaseProvider;
    this.checkUserAuthenticatedUseCaseProvider = checkUserAuthenticatedUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  // Argument order matters: the three runtime values come first, then the add-verified-field,
  // authenticated-check and auth use cases, matching newInstance().
  public EnterCodeViewModel get(SavedStateHandle savedState, FieldType fieldType,
      String fieldValue) {
    return newInstance(savedState, fieldType, fieldValue, addVerifiedFieldUseCaseProvider.get(), checkUserAuthenticatedUseCaseProvider.get(), authUseCaseProvider.get());
  }

  public static EnterCodeViewModel_Factory create(
      Provider<AddVerifiedFieldUseCase> addVerifiedFieldUseCaseProvider,
      Provider<CheckUserAuthenticatedUseCase> checkUserAuthenticatedUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new EnterCodeViewModel_Factory(addVerifiedFieldUseCaseProvider, checkUserAuthenticatedUseCaseProvider, authUseCaseProvider);
  }

  public static EnterCodeViewModel newInstance(SavedStateHandle savedState,
      FieldType fieldType, String fieldValue, AddVerifiedFieldUseCase addVerifiedFieldUseCase,
      CheckUserAuthenticatedUseCase checkUserAuthenticatedUseCase, AuthUseCase authUseCase) {
    return new EnterCodeViewModel(savedState, fieldType, fieldValue, addVerifiedFieldUseCase, checkUserAuthenticatedUseCase, authUseCase);
  }
}
