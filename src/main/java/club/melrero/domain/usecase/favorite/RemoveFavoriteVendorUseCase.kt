package club.melrero.domain.usecase.favorite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Removes a vendor from the favourites; the id goes to the vendor endpoint unchanged.
 */
class RemoveFavoriteVendorUseCase @Inject constructor(
  private val apiService: ApiService
) : UseCase.AsyncProcedure1<String>() {

  override fun perform(
    scope: CoroutineScope,
    vendorId: String,
    resultBlock: (Result<Unit>) -> Unit
  ): Job {
    // Errors from the removal call are caught and passed to resultBlock.
    return scope.launchCatching(resultBlock = resultBlock) {
      apiService.removeFavouriteVendor(vendorId)
    }
  }
}
