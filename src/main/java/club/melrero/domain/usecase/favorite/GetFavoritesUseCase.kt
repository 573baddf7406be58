/*
 * Loads the favourite products from ApiService inside launchCatching on the caller's scope and
 * hands the list to resultBlock.
 */
package club.melrero.domain.usecase.favorite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetFavoritesUseCase @Inject constructor(
  private val apiService: ApiService
) : UseCase.AsyncFunction<List<Product>>() {

  override fun perform(
    scope: CoroutineScope,
    resultBlock: (Result<List<Product>>) -> Unit
  ): Job {
    return scope.launchCatching(resultBlock = resultBlock) {
      // Null data becomes an empty list, so a List<Product> is produced whenever getFavorites
      // itself returns.
      apiService.getFavorites().data ?: emptyList()
    }
  }
}
