/*
 * Fills the two injectable fields of a BaseBottomSheetDialogFragment once Dagger has an instance.
 * The injector keeps one Provider per dependency. injectMembers takes a value from each provider
 * and passes it to a static setter that writes directly into the fragment's field. The static
 * setters can also be called on their own by code that already holds the dependencies. The six
 * type parameters only repeat the fragment's own generics so that the factory field's type lines
 * up.
 */
package club.melrero.base;

import androidx.viewbinding.ViewBinding;

import club.melrero.domain.usecase.auth.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> implements MembersInjector<BaseBottomSheetDialogFragment<VB, VMAF, VM, VS, VE, VA>> {
  /**
   * Supplies the factory the fragment uses to build its view model; it is asked once for each
   * injectMembers call.
   */
  private final Provider<VMAF> viewModelAssistedFactoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<VMAF> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor; the six type parameters are inferred at the call site,
   * so callers need not spell them out.
   */
  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> MembersInjector<BaseBottomSheetDialogFragment<VB, VMAF, VM, VS, VE, VA>> create(
      Provider<VMAF> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<VB, VMAF, VM, VS, VE, VA>(viewModelAssistedFactoryProvider, logoutUseCaseProvider);
  }

  @Override
  public void injectMembers(
      BaseBottomSheetDialogFragment<VB, VMAF, VM, VS, VE, VA> instance) {
    // The factory is set before the logout use case, so if the first provider throws, the second
    // field is never written.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
  }

  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> void injectViewModelAssistedFactory(
      BaseBottomSheetDialogFragment<VB, VMAF, VM, VS, VE, VA> instance,
      VMAF viewModelAssistedFactory) {
    // Direct field write with no null check, so a null argument is stored as given.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> void injectLogoutUseCase(
      BaseBottomSheetDialogFragment<VB, VMAF, VM, VS, VE, VA> instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}
