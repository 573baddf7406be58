/*
 * Loads the country list once when created, moves a few countries to the front, and then filters
 * it by the search prefix. allCountries keeps the full ordered list, while visibleCountries
 * mirrors the list in the published state. Item clicks index into visibleCountries, so
 * setVisibleCountryList must be the only place where the state's list changes.
 */
package club.melrero.features.auth.country_code_picker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.base.BaseViewModel
import club.melrero.base.BaseViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.usecase.auth.GetCountriesUseCase

import com.hbb20.CCPCountry

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Matched exactly against englishName. The final order follows the fetched list, with Ukraine
 * first, not the order written here.
 */
private val PRIMARY_COUNTRIES = listOf(
	"Czech Republic",
	"Romania",
	"Slovakia",
	"Poland",
	"Ukraine"
)

internal class CountryCodePickerViewModel @AssistedInject constructor(
	@Assisted savedStateHandle: SavedStateHandle,
	private val getCountriesUseCase: GetCountriesUseCase
) : BaseViewModel<CountryCodePickerViewState, CountryCodePickerViewEvent, CountryCodePickerViewAction>(savedStateHandle) {

	private var allCountries: List<CCPCountry> = listOf()
	private var visibleCountries: List<CCPCountry> = listOf()

	init {
		// An empty state is published before the fetch starts, so the dialog shows an empty list
		// until countries arrive.
		stateLiveData.value = CountryCodePickerViewState(listOf())
		fetchCountryList()
	}

	override fun onViewAction(action: CountryCodePickerViewAction) {
		when (action) {
			is SearchQueryChangedAction -> handleSearchQueryChangedAction(action)
			is ItemClickedAction -> handleItemClickedAction(action)
		}
	}

	private fun fetchCountryList() {
		// Ukraine is first inserted at index 0, so it leads the primary block. For example,
		// fetched [Austria, Czech Republic, Poland, Ukraine] becomes [Ukraine, Czech Republic,
		// Poland, Austria], and distinctBy keeps only each name's first copy. An empty result
		// skips the reordering.
		getCountriesUseCase.perform(viewModelScope) { result ->
			result.onSuccess { countryList ->
				var countries = countryList.toMutableList()
				if (countries.isNotEmpty()) {
//					put UA into the first slot of the list
					countries.firstOrNull { it.englishName == "Ukraine" }?.let { countries.add(0, it) }
//					put primary countries in front and remove duplicates
					countries = (countries.filter { PRIMARY_COUNTRIES.contains(it.englishName) } + countries)
						.distinctBy { it.englishName }
						.toMutableList()
				}
				allCountries = countries
				setVisibleCountryList(allCountries)
			}
			// On failure an error is posted and the lists stay as they were.
			result.exceptionOrNull()?.let { postError(it) }
		}
	}

	private fun handleSearchQueryChangedAction(action: SearchQueryChangedAction) {
		val searchQuery = action.query
		// The match is a case-insensitive prefix on the localized name or the English name. For
		// example, "po" matches Poland, and "" matches everything.
		setVisibleCountryList(allCountries.filter {
			return@filter it.name.startsWith(searchQuery, true) || it.englishName.startsWith(searchQuery, true)
		}.distinctBy { it.englishName }
		)
	}

	private fun handleItemClickedAction(action: ItemClickedAction) {
		// The position must lie within visibleCountries, or indexing throws. Selection is posted
		// before dismissal.
		postEvent(NotifyItemSelectedEvent(visibleCountries[action.position]))
		postEvent(DismissEvent)
	}

	private fun setVisibleCountryList(list: List<CCPCountry>) {
		this.visibleCountries = list
		// Assigns the list that the adapter will show before publishing it, so clicks resolve
		// against the same list.
		stateLiveData.change { this.copy(list) }
	}

	@AssistedFactory
	internal interface Factory : BaseViewModelAssistedFactory<CountryCodePickerViewModel> {
	}
}
