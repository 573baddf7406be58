/*
 * Dagger members injector for BaseFragment that writes its view model factory and logout use case
 * fields. It holds a provider for each dependency. injectMembers draws from both providers in turn
 * and hands each result to a public static setter that assigns the fragment's field. The same
 * setters can be called directly when the values are already at hand.
 */
package club.melrero.base;

import androidx.viewbinding.ViewBinding;

import club.melrero.domain.usecase.auth.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> implements MembersInjector<BaseFragment<VB, VMAF, VM, VS, VE, VA>> {
  /**
   * Each injectMembers call asks this provider once.
   */
  private final Provider<VMAF> viewModelAssistedFactoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public BaseFragment_MembersInjector(Provider<VMAF> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Static factory with inferred type arguments; equivalent to the constructor.
   */
  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> MembersInjector<BaseFragment<VB, VMAF, VM, VS, VE, VA>> create(
      Provider<VMAF> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new BaseFragment_MembersInjector<VB, VMAF, VM, VS, VE, VA>(viewModelAssistedFactoryProvider, logoutUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB, VMAF, VM, VS, VE, VA> instance) {
    // The factory field is filled first; a throwing provider stops the method before the second
    // field is set.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
  }

  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> void injectViewModelAssistedFactory(
      BaseFragment<VB, VMAF, VM, VS, VE, VA> instance, VMAF viewModelAssistedFactory) {
    // The value is stored exactly as passed, with no null check.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> void injectLogoutUseCase(
      BaseFragment<VB, VMAF, VM, VS, VE, VA> instance, LogoutUseCase logoutUseCase) {
    // Overwrites any value assigned earlier.
    instance.logoutUseCase = logoutUseCase;
  }
}
