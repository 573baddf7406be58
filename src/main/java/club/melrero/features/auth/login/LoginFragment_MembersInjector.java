/*
 * Supplies a LoginFragment with its dependencies through Dagger's MembersInjector. Three
 * javax.inject Providers are stored at construction. injectMembers then pulls one value from each
 * and assigns them: the view-model factory and logout use case through
 * BaseFragment_MembersInjector, and the GoogleSignInManager directly.
 */
package club.melrero.features.auth.login;

import club.melrero.base.BaseFragment_MembersInjector;
import club.melrero.domain.usecase.auth.LogoutUseCase;
import club.melrero.features.auth.GoogleSignInManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider) {
    return new LoginFragment_MembersInjector(viewModelAssistedFactoryProvider, logoutUseCaseProvider, googleSignInManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each Provider.get() runs once per injectMembers call, so whether a fragment shares instances
    // depends on the provider. The base-class fields are set before the fragment's own field.
    BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
  }

  public static void injectGoogleSignInManager(LoginFragment instance,
      GoogleSignInManager googleSignInManager) {
    // Direct field write, so googleSignInManager cannot be private in LoginFragment.
    instance.googleSignInManager = googleSignInManager;
  }
}
