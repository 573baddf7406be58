/*
 * Builds ProfileViewModel objects by combining one runtime value, the SavedStateHandle, with five
 * use cases drawn from providers. create wraps the providers once; get is then called per
 * ViewModel, pulling a value from each provider and passing everything to newInstance, which calls
 * the constructor in a fixed argument order.
 */
package club.melrero.features.profile.info;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.auth.LogoutUseCase;
import club.melrero.domain.usecase.services.GetExternalServicesUseCase;
import club.melrero.domain.usecase.services.RequestExternalServiceUseCase;
import club.melrero.domain.usecase.user.GetUserUseCase;
import club.melrero.domain.usecase.user.RemoveAccountUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory {
  // Each provider is held rather than its value, so the use case is looked up at every get call
  // and whatever scoping the provider applies is kept.
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetExternalServicesUseCase> getExternalServicesUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  // Supplies the RemoveAccountUseCase, passed fifth to the constructor.
  private final Provider<RemoveAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<RequestExternalServiceUseCase> requestServiceUseCaseProvider;

  public ProfileViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetExternalServicesUseCase> getExternalServicesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RemoveAccountUseCase> deleteAccountUseCaseProvider,
      Provider<RequestExternalServiceUseCase> requestServiceUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getExternalServicesUseCaseProvider = getExternalServicesUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.requestServiceUseCaseProvider = requestServiceUseCaseProvider;
  }

  // The handle does not come from the graph; the caller must pass it, and it becomes the first
  // constructor argument ahead of the five use cases.
  public ProfileViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, getUserUseCaseProvider.get(), getExternalServicesUseCaseProvider.get(), logoutUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), requestServiceUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetExternalServicesUseCase> getExternalServicesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RemoveAccountUseCase> deleteAccountUseCaseProvider,
      Provider<RequestExternalServiceUseCase> requestServiceUseCaseProvider) {
    return new ProfileViewModel_Factory(getUserUseCaseProvider, getExternalServicesUseCaseProvider, logoutUseCaseProvider, deleteAccountUseCaseProvider, requestServiceUseCaseProvider);
  }

  // Takes every dependency directly so a ViewModel can be built without providers; argument order
  // here must match the ProfileViewModel constructor exactly.
  public static ProfileViewModel newInstance(SavedStateHandle stateHandle,
      GetUserUseCase getUserUseCase, GetExternalServicesUseCase getExternalServicesUseCase,
      LogoutUseCase logoutUseCase, RemoveAccountUseCase deleteAccountUseCase,
      RequestExternalServiceUseCase requestServiceUseCase) {
    return new ProfileViewModel(stateHandle, getUserUseCase, getExternalServicesUseCase, logoutUseCase, deleteAccountUseCase, requestServiceUseCase);
  }
}
