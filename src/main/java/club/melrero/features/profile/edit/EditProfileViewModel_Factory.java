/*
 * Builds EditProfileViewModel instances by joining a SavedStateHandle supplied at creation time
 * with three user use cases taken from injected providers. EditProfileViewModel_Factory_Impl
 * forwards its create calls to get, and get passes fresh provider results to the static
 * newInstance, which does the construction.
 */
package club.melrero.features.profile.edit;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.user.DeleteVerifiedFieldUseCase;
import club.melrero.domain.usecase.user.EditUserUseCase;
import club.melrero.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EditUserUseCase> editUserUseCaseProvider;

  private final Provider<DeleteVerifiedFieldUseCase> deleteVerifiedFieldUseCaseProvider;

  public EditProfileViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<DeleteVerifiedFieldUseCase> deleteVerifiedFieldUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    this.deleteVerifiedFieldUseCaseProvider = deleteVerifiedFieldUseCaseProvider;
  }

  /**
   * Reads each of the three providers once per call. Only the state handle comes from the caller.
   */
  public EditProfileViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, getUserUseCaseProvider.get(), editUserUseCaseProvider.get(), deleteVerifiedFieldUseCaseProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<DeleteVerifiedFieldUseCase> deleteVerifiedFieldUseCaseProvider) {
    return new EditProfileViewModel_Factory(getUserUseCaseProvider, editUserUseCaseProvider, deleteVerifiedFieldUseCaseProvider);
  }

  /**
   * The order here must match the EditProfileViewModel constructor: state handle, then get, edit
   * and delete use cases.
   */
  public static EditProfileViewModel newInstance(SavedStateHandle stateHandle,
      GetUserUseCase getUserUseCase, EditUserUseCase editUserUseCase,
      DeleteVerifiedFieldUseCase deleteVerifiedFieldUseCase) {
    return new EditProfileViewModel(stateHandle, getUserUseCase, editUserUseCase, deleteVerifiedFieldUseCase);
  }
}
