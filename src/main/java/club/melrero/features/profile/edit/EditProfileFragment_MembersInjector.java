/*
 * Fills an EditProfileFragment's injectable fields from three providers, implementing Dagger's
 * MembersInjector. The view model factory and the logout use case are set through
 * BaseFragment_MembersInjector, because those fields belong to the base fragment. Only the file
 * upload manager is written by this class, through its own static helper. Each injectMembers call
 * takes a fresh get from every provider.
 */
package club.melrero.features.profile.edit;

import club.melrero.base.BaseFragment_MembersInjector;
import club.melrero.domain.usecase.auth.LogoutUseCase;
import club.melrero.other.file.FileUploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * The view model factory type is EditProfileViewModel.Factory, which
   * EditProfileViewModel_Factory_Impl implements.
   */
  private final Provider<EditProfileViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  public EditProfileFragment_MembersInjector(
      Provider<EditProfileViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfileViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    return new EditProfileFragment_MembersInjector(viewModelAssistedFactoryProvider, logoutUseCaseProvider, fileUploadManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectFileUploadManager(instance, fileUploadManagerProvider.get());
  }

  /**
   * Assigns the field directly, so fileUploadManager must stay visible to this package. Any rename
   * has to be made here as well.
   */
  public static void injectFileUploadManager(EditProfileFragment instance,
      FileUploadManager fileUploadManager) {
    instance.fileUploadManager = fileUploadManager;
  }
}
