/*
 * Injects an EnterCodeFragment's dependencies. The view-model factory and logout use case go in
 * through the BaseFragment_MembersInjector helpers, then the SMSBroadcastReceiver goes into the
 * fragment's own smsReceiver field. Each provider is asked for a value on every injectMembers()
 * call, so scoping decides whether fragments share these objects.
 */
package club.melrero.features.auth.enter_code;

import club.melrero.base.BaseFragment_MembersInjector;
import club.melrero.domain.usecase.auth.LogoutUseCase;
import club.melrero.other.SMSBroadcastReceiver;

import dagger.MembersInjector;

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
public final class EnterCodeFragment_MembersInjector implements MembersInjector<EnterCodeFragment> {
  private final Provider<EnterCodeViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SMSBroadcastReceiver> smsReceiverProvider;

  public EnterCodeFragment_MembersInjector(
      Provider<EnterCodeViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<SMSBroadcastReceiver> smsReceiverProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.smsReceiverProvider = smsReceiverProvider;
  }

  public static MembersInjector<EnterCodeFragment> create(
      Provider<EnterCodeViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<SMSBroadcastReceiver> smsReceiverProvider) {
    return new EnterCodeFragment_MembersInjector(viewModelAssistedFactoryProvider, logoutUseCaseProvider, smsReceiverProvider);
  }

  @Override
  public void injectMembers(EnterCodeFragment instance) {
    // Base-class members are set first and the receiver last; all three are in place before
    // injectMembers() returns.
    BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectSmsReceiver(instance, smsReceiverProvider.get());
  }

  // Writes the field directly, so smsReceiver must stay visible to this package; making it private
  // would break this assignment.
  public static void injectSmsReceiver(EnterCodeFragment instance, SMSBroadcastReceiver smsReceiver) {
    instance.smsReceiver = smsReceiver;
  }
}
