/*
 * Builds SavingsViewModel instances from a caller-supplied SavedStateHandle plus a GetStatsUseCase
 * drawn from a provider at each get call. The constructor and create only store that provider.
 */
package club.melrero.features.services.savings;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.product.GetStatsUseCase;

import javax.inject.Provider;

public final class SavingsViewModel_Factory {
  private final Provider<GetStatsUseCase> getStatsUseCaseProvider;

  public SavingsViewModel_Factory(Provider<GetStatsUseCase> getStatsUseCaseProvider) {
    this.getStatsUseCaseProvider = getStatsUseCaseProvider;
  }

  /**
   * Fetches the use case anew from the provider on every call, then delegates to newInstance with
   * the handle first.
   */
  public SavingsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getStatsUseCaseProvider.get());
  }

  public static SavingsViewModel_Factory create(
      Provider<GetStatsUseCase> getStatsUseCaseProvider) {
    return new SavingsViewModel_Factory(getStatsUseCaseProvider);
  }

  public static SavingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStatsUseCase getStatsUseCase) {
    return new SavingsViewModel(savedStateHandle, getStatsUseCase);
  }
}
