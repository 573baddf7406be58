/*
 * Launches in the caller's scope and hands the list to resultBlock. Only the library read moves to
 * Dispatchers.IO; the result comes back in the scope's own context.
 */
package club.melrero.domain.usecase.auth

import android.content.Context
import club.melrero.base.launchCatching
import club.melrero.domain.usecase.UseCase
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The phone countries of the country-code picker library, read off the main thread.
 */
class GetCountriesUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : UseCase.AsyncFunction<List<CCPCountry>>() {

    override fun perform(scope: CoroutineScope, resultBlock: (Result<List<CCPCountry>>) -> Unit): Job =
        scope.launchCatching(resultBlock = resultBlock) {
            // withContext switches only the list read to IO threads, then resumes in the scope's
            // dispatcher before resultBlock runs.
            withContext(Dispatchers.IO) {
                // Country names come in English, and toList turns the library's result into a
                // read-only Kotlin List.
                CCPCountry.getLibraryMasterCountryList(context, CountryCodePicker.Language.ENGLISH).toList()
            }
        }
}
