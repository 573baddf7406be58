/*
 * Shows a full-screen country list with a search field that only forwards user input to its view
 * model. Every text change posts a SearchQueryChangedAction, and every row tap posts an
 * ItemClickedAction with the row's position. Each new state replaces the adapter's whole list. The
 * NotifyItemSelectedEvent that follows a tap invokes the selection callback, and the DismissEvent
 * closes the dialog. Row positions are only meaningful because the adapter always shows exactly
 * the list the view model last published.
 */
package club.melrero.features.auth.country_code_picker

import club.melrero.base.BaseBottomSheetDialogFragment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import club.melrero.databinding.DialogCountryCodePickerBinding
import club.melrero.features.auth.country_code_picker.adapter.CountryAdapter

import com.hbb20.CCPCountry

import dagger.hilt.android.AndroidEntryPoint

import kotlin.reflect.KClass

/**
 * The selection callback is a constructor argument, so it is not restored if the system recreates
 * the dialog: a recreated dialog gets an empty callback. open() is the only shown way to build it.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
internal class CountryCodePickerDialog(
	private val onItemSelectedListener: (country: CCPCountry) -> Unit
) : Hilt_CountryCodePickerDialog<DialogCountryCodePickerBinding, CountryCodePickerViewModel.Factory, CountryCodePickerViewModel, CountryCodePickerViewState, CountryCodePickerViewEvent, CountryCodePickerViewAction>() {

	/**
	 * Created once per dialog and reused for every state update, so the recycler keeps one
	 * adapter.
	 */
	private val countryAdapter by lazy { CountryAdapter() }

	constructor() : this({})

	override val isFullScreenDialog: Boolean = true

	override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCountryCodePickerBinding {
		return DialogCountryCodePickerBinding.inflate(inflater, container, false)
	}

	override fun setupView() {
		setupRecycler()
		binding.partSearch.etCountryCodeSearch.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// Fires after every edit, including a cleared field. The query "" matches every
				// country, so clearing the field restores the full list.
				postAction(SearchQueryChangedAction(s.toString()))
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

		})
	}

	override fun handleState(state: CountryCodePickerViewState) {
		// Copies state.data into a new mutable list, so the adapter never holds the state's own
		// list.
		countryAdapter.setNewInstance(state.data.toMutableList())
	}

	override fun handleEvent(event: CountryCodePickerViewEvent) {
		when (event) {
			is NotifyItemSelectedEvent -> {
				// The view model posts this before DismissEvent, so the callback runs while the
				// dialog is still shown.
				onItemSelectedListener.invoke(event.country)
			}
			is DismissEvent -> {
				this@CountryCodePickerDialog.dismiss()
			}
		}
	}

	private fun setupRecycler() {
		with(binding.rvCountries) {
			adapter = countryAdapter
			layoutManager = LinearLayoutManager(context)
		}
		// The adapter position indexes the view model's visibleCountries, which matches the rows
		// on screen.
		countryAdapter.setOnItemClickListener { _, _, position ->
			postAction(ItemClickedAction(position))
		}
	}

	companion object {
		fun open(
			fragmentManager: FragmentManager,
			onItemSelectedListener: (country: CCPCountry) -> Unit
		) {
			// Shown under a fixed tag, so each call adds a new dialog instance.
			CountryCodePickerDialog(onItemSelectedListener)
				.show(fragmentManager, "CountryCodePickerDialog")
		}
	}

	override val viewModelClass: KClass<CountryCodePickerViewModel>
		get() = CountryCodePickerViewModel::class
}
