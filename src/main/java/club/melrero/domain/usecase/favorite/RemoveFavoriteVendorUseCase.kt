package club.melrero.domain.usecase.favorite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The parameter is named productId, but the value is passed to the vendor endpoint, so it is used
 * as a vendor id.
 */
class RemoveFavoriteVendorUseCase @Inject constructor(
  private val apiService: ApiService
) : UseCase.AsyncProcedure1<String>() {

  override fun perform(
    scope: CoroutineScope,
    productId: String,
    resultBlock: (Result<Unit>) -> Unit
  ): Job {
    // Errors from the removal call are caught and passed to resultBlock.
    return scope.launchCatching(resultBlock = resultBlock) {
      apiService.removeFavouriteVendor(productId)
    }
  }
}
