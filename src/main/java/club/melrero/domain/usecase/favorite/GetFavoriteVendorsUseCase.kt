/*
 * Loads the favourite vendors from ApiService inside launchCatching on the caller's scope and
 * hands the list to resultBlock.
 */
package club.melrero.domain.usecase.favorite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.product.Vendor
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetFavoriteVendorsUseCase @Inject constructor(
  private val apiService: ApiService
) : UseCase.AsyncFunction<List<Vendor>>() {

  override fun perform(
    scope: CoroutineScope,
    resultBlock: (Result<List<Vendor>>) -> Unit
  ): Job {
    return scope.launchCatching(resultBlock = resultBlock) {
      // A response whose data is null yields emptyList(), so callers get an empty list instead of
      // null and cannot tell that case apart from having no favourites.
      apiService.getFavoriteVendors().data ?: emptyList()
    }
  }
}
