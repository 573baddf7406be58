/*
 * Sets the view model factory and the logout use case on a BaseBottomSheetFragment for Dagger. The
 * constructor or create stores two providers. injectMembers then pulls one value from each
 * provider and routes it through the matching static setter, which assigns the fragment's field
 * directly. Because the setters are public and static, a caller holding ready-made dependencies
 * can use them without building the injector.
 */
package club.melrero.base;

import androidx.viewbinding.ViewBinding;

import club.melrero.domain.usecase.auth.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetFragment_MembersInjector<VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> implements MembersInjector<BaseBottomSheetFragment<VB, VMAF, VM, VS, VE, VA>> {
  /**
   * Asked for a fresh value on every injectMembers call; this class never caches it.
   */
  private final Provider<VMAF> viewModelAssistedFactoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<VMAF> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Same as calling the constructor, but with the generic arguments inferred.
   */
  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> MembersInjector<BaseBottomSheetFragment<VB, VMAF, VM, VS, VE, VA>> create(
      Provider<VMAF> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new BaseBottomSheetFragment_MembersInjector<VB, VMAF, VM, VS, VE, VA>(viewModelAssistedFactoryProvider, logoutUseCaseProvider);
  }

  @Override
  public void injectMembers(
      BaseBottomSheetFragment<VB, VMAF, VM, VS, VE, VA> instance) {
    // Order matters only on failure: an exception from the first provider leaves logoutUseCase
    // unset.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
  }

  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> void injectViewModelAssistedFactory(
      BaseBottomSheetFragment<VB, VMAF, VM, VS, VE, VA> instance,
      VMAF viewModelAssistedFactory) {
    // Assigns the field as passed, with no null check.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static <VB extends ViewBinding, VMAF extends ViewModelAssistedFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends ViewAction> void injectLogoutUseCase(
      BaseBottomSheetFragment<VB, VMAF, VM, VS, VE, VA> instance, LogoutUseCase logoutUseCase) {
    // Plain assignment; a later call overwrites the earlier value.
    instance.logoutUseCase = logoutUseCase;
  }
}
