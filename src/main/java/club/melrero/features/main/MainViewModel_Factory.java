/*
 * Builds MainViewModel instances from four dependency providers: a state handle, an unread-count
 * use case, an intro-check use case and a deep-link use case. The providers are stored once at
 * construction. Each get call asks every provider for a value and passes the results to
 * newInstance in the fixed order state handle, unread count, intro check, deep link. newInstance
 * can also be called directly with ready values, which skips the providers.
 */
package club.melrero.features.main;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.article.GetUnreadCountUseCase;
import club.melrero.domain.usecase.intro.CheckShowIntroUseCase;
import club.melrero.domain.usecase.invite.SetReceivedDeepLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  // Despite the notification wording in the name, this holds a GetUnreadCountUseCase provider; its
  // value becomes the second constructor argument.
  private final Provider<GetUnreadCountUseCase> getUnreadNotificationCountUseCaseProvider;

  private final Provider<CheckShowIntroUseCase> checkShowIntroUseCaseProvider;

  private final Provider<SetReceivedDeepLinkUseCase> setReceivedDeepLinkUseCaseProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetUnreadCountUseCase> getUnreadNotificationCountUseCaseProvider,
      Provider<CheckShowIntroUseCase> checkShowIntroUseCaseProvider,
      Provider<SetReceivedDeepLinkUseCase> setReceivedDeepLinkUseCaseProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.getUnreadNotificationCountUseCaseProvider = getUnreadNotificationCountUseCaseProvider;
    this.checkShowIntroUseCaseProvider = checkShowIntroUseCaseProvider;
    this.setReceivedDeepLinkUseCaseProvider = setReceivedDeepLinkUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is queried anew on every call, so whether two view models share a use case
    // depends on how that provider is scoped, not on this factory.
    return newInstance(stateHandleProvider.get(), getUnreadNotificationCountUseCaseProvider.get(), checkShowIntroUseCaseProvider.get(), setReceivedDeepLinkUseCaseProvider.get());
  }

  // Unlike MainActivity_Factory.create, this returns a new factory per call, since each factory's
  // state is the set of providers passed in.
  public static MainViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetUnreadCountUseCase> getUnreadNotificationCountUseCaseProvider,
      Provider<CheckShowIntroUseCase> checkShowIntroUseCaseProvider,
      Provider<SetReceivedDeepLinkUseCase> setReceivedDeepLinkUseCaseProvider) {
    return new MainViewModel_Factory(stateHandleProvider, getUnreadNotificationCountUseCaseProvider, checkShowIntroUseCaseProvider, setReceivedDeepLinkUseCaseProvider);
  }

  public static MainViewModel newInstance(SavedStateHandle stateHandle,
      GetUnreadCountUseCase getUnreadNotificationCountUseCase,
      CheckShowIntroUseCase checkShowIntroUseCase,
      SetReceivedDeepLinkUseCase setReceivedDeepLinkUseCase) {
    return new MainViewModel(stateHandle, getUnreadNotificationCountUseCase, checkShowIntroUseCase, setReceivedDeepLinkUseCase);
  }
}
