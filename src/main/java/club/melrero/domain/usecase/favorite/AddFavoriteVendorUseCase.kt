/*
 * Adds a vendor to the favourites by passing its id unchanged to ApiService's vendor call inside
 * launchCatching, which runs on the caller's scope.
 */
package club.melrero.domain.usecase.favorite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AddFavoriteVendorUseCase @Inject constructor(
  private val apiService: ApiService
) : UseCase.AsyncProcedure1<String>() {

  override fun perform(
    scope: CoroutineScope,
    vendorId: String,
    resultBlock: (Result<Unit>) -> Unit
  ): Job {
    // Callers read the outcome from resultBlock; the returned Job serves for cancelling or
    // joining.
    return scope.launchCatching(resultBlock = resultBlock) {
      apiService.addFavouriteVendor(vendorId)
    }
  }
}
