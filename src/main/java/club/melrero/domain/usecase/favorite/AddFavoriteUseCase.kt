/*
 * Adds a product to the favourites by passing its id unchanged to ApiService inside
 * launchCatching, which runs on the caller's scope.
 */
package club.melrero.domain.usecase.favorite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AddFavoriteUseCase @Inject constructor(
  private val apiService: ApiService
) : UseCase.AsyncProcedure1<String>() {

  override fun perform(
    scope: CoroutineScope,
    productId: String,
    resultBlock: (Result<Unit>) -> Unit
  ): Job {
    // The outcome reaches the caller through resultBlock as a Result<Unit>, not through the
    // returned Job.
    return scope.launchCatching(resultBlock = resultBlock) {
      apiService.addFavourite(productId)
    }
  }
}
