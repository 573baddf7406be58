/*
 * Creates InviteViewModel from a caller-supplied SavedStateHandle plus a GetInviteUseCase taken
 * from a provider at each get call; newInstance performs the actual construction.
 */
package club.melrero.features.profile.invite;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.invite.GetInviteUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteViewModel_Factory {
  private final Provider<GetInviteUseCase> inviteLinkUseCaseProvider;

  public InviteViewModel_Factory(Provider<GetInviteUseCase> inviteLinkUseCaseProvider) {
    this.inviteLinkUseCaseProvider = inviteLinkUseCaseProvider;
  }

  // Calls the provider per ViewModel, so two ViewModels share a use case only if that provider
  // returns the same one.
  public InviteViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, inviteLinkUseCaseProvider.get());
  }

  public static InviteViewModel_Factory create(
      Provider<GetInviteUseCase> inviteLinkUseCaseProvider) {
    return new InviteViewModel_Factory(inviteLinkUseCaseProvider);
  }

  public static InviteViewModel newInstance(SavedStateHandle stateHandle,
      GetInviteUseCase inviteLinkUseCase) {
    return new InviteViewModel(stateHandle, inviteLinkUseCase);
  }
}
