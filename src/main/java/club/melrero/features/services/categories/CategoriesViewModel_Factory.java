/*
 * Builds CategoriesViewModel instances by pairing a SavedStateHandle given at creation time with
 * nine dependencies drawn from providers. The providers are captured once, through the constructor
 * or create. Later, get asks each provider for a value and hands everything to newInstance, which
 * calls the view model constructor. The handle comes from the caller rather than a provider, so
 * each view model needs its own call with its own handle.
 */
package club.melrero.features.services.categories;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.controller.auth.AuthSessionManager;
import club.melrero.domain.usecase.auth.GetCountriesUseCase;
import club.melrero.domain.usecase.auth.LogoutUseCase;
import club.melrero.domain.usecase.category.GetCategoriesUseCase;
import club.melrero.domain.usecase.favorite.GetFavoritesUseCase;
import club.melrero.domain.usecase.payment.GetBalanceUseCase;
import club.melrero.domain.usecase.product.GetLatestProductsUseCase;
import club.melrero.domain.usecase.product.GetStatsUseCase;
import club.melrero.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory {
  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  /**
   * The name says history, but the type is GetLatestProductsUseCase. Its value lands as the fourth
   * CategoriesViewModel constructor argument, right after the handle, balance and categories.
   */
  private final Provider<GetLatestProductsUseCase> getHistoryUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<GetStatsUseCase> getStatsUseCaseProvider;

  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched from them until get runs, so dependencies are
   * resolved per view model rather than at factory creation.
   */
  public CategoriesViewModel_Factory(Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetLatestProductsUseCase> getHistoryUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetStatsUseCase> getStatsUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.getStatsUseCaseProvider = getStatsUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  /**
   * Calls get on every provider at each invocation, so whether two view models share a use case
   * depends on how each provider is bound, not on this factory. For example, calls with handles A
   * and B yield two distinct view models, each built from what the providers return at that
   * moment.
   */
  public CategoriesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getBalanceUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getHistoryUseCaseProvider.get(), getUserUseCaseProvider.get(), getCountriesUseCaseProvider.get(), getStatsUseCaseProvider.get(), getFavoritesUseCaseProvider.get(), logoutUseCaseProvider.get(), authSessionManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order.
   */
  public static CategoriesViewModel_Factory create(
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetLatestProductsUseCase> getHistoryUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetStatsUseCase> getStatsUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new CategoriesViewModel_Factory(getBalanceUseCaseProvider, getCategoriesUseCaseProvider, getHistoryUseCaseProvider, getUserUseCaseProvider, getCountriesUseCaseProvider, getStatsUseCaseProvider, getFavoritesUseCaseProvider, logoutUseCaseProvider, authSessionManagerProvider);
  }

  /**
   * Argument order must match the CategoriesViewModel constructor exactly: the handle comes first,
   * the use cases follow, and the session manager is last.
   */
  public static CategoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBalanceUseCase getBalanceUseCase, GetCategoriesUseCase getCategoriesUseCase,
      GetLatestProductsUseCase getHistoryUseCase, GetUserUseCase getUserUseCase,
      GetCountriesUseCase getCountriesUseCase, GetStatsUseCase getStatsUseCase,
      GetFavoritesUseCase getFavoritesUseCase, LogoutUseCase logoutUseCase,
      AuthSessionManager authSessionManager) {
    return new CategoriesViewModel(savedStateHandle, getBalanceUseCase, getCategoriesUseCase, getHistoryUseCase, getUserUseCase, getCountriesUseCase, getStatsUseCase, getFavoritesUseCase, logoutUseCase, authSessionManager);
  }
}
