/*
 * Removes a product from the favourites by passing its id unchanged to ApiService inside
 * launchCatching, which runs on the caller's scope.
 */
package club.melrero.domain.usecase.favorite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RemoveFavoriteUseCase @Inject constructor(
  private val apiService: ApiService
) : UseCase.AsyncProcedure1<String>() {

  override fun perform(
    scope: CoroutineScope,
    productId: String,
    resultBlock: (Result<Unit>) -> Unit
  ): Job {
    // The outcome arrives through resultBlock as a Result<Unit>, and the returned Job lets the
    // caller cancel or join.
    return scope.launchCatching(resultBlock = resultBlock) {
      apiService.removeFavourite(productId)
    }
  }
}
