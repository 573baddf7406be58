/*
 * Shows the map filter screen: a list of selectable filters plus apply, all, favorites and
 * clear-all buttons, each turning a tap into a view action for the view model. The view model is
 * built from the filter passed in as a navigation argument. Each new state refills the list, sets
 * the favorites button's visibility and updates the title badge count. On SetResultAndCloseEvent,
 * the chosen filter is handed back as a fragment result and the screen pops itself.
 */
package club.melrero.features.map.filter

import club.melrero.base.BaseFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.NavGraphDirections
import club.melrero.databinding.FragmentMapFilterBinding
import club.melrero.features.map.filter.adapter.MapFilter
import club.melrero.features.map.filter.adapter.MapFilterAdapter
import club.melrero.features.map.filter.adapter.MapFilterDiffUtil
import club.melrero.other.extensions.open
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MapFilterFragment :
    Hilt_MapFilterFragment<
            FragmentMapFilterBinding,
            MapFilterViewModel.Factory,
            MapFilterViewModel,
            MapFilterViewState,
            MapFilterViewEvent,
            MapFilterViewAction,
    >() {

    override val viewModelClass = MapFilterViewModel::class

    /**
     * Holds the filter that open() passes through navigation; viewModelFactory reads it when
     * building the view model.
     */
    private val args by navArgs<MapFilterFragmentArgs>()

    /**
     * Created once per fragment instance; every item toggle in the adapter becomes a
     * FilterSelectionChangedAction with that item's type, id and new selection.
     */
    private val filterAdapter = MapFilterAdapter { type, id, isSelected ->
        postAction(FilterSelectionChangedAction(type, id, isSelected))
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMapFilterBinding {
        return FragmentMapFilterBinding.inflate(inflater, parent, false)
    }

    override fun setupView() {
        setupRecycler()

        binding.btnApply.setOnClickListener {
            postAction(ApplyClickedAction)
        }
        binding.btnAll.setOnClickListener {
            postAction(SelectAllClickedAction)
        }
        binding.btnFavorites.setOnClickListener {
            postAction(SelectFavoritesClickedAction)
        }
    }

    override fun handleState(state: MapFilterViewState) {
        // Replaces the adapter's whole list with a mutable copy of the state's filters each time a
        // state arrives.
        filterAdapter.setNewInstance(state.filters.toMutableList())
        binding.btnFavorites.isVisible = state.isFavoritesVisible
        with(binding) {
            // These listeners are set again on every state; the back button pops the screen
            // without setting any result.
            toolbar.setLeftButtonClickListener {
                findNavController().popBackStack()
            }
            // The badge shows the count of enabled filters that the state reports.
            toolbar.setTitleCountBadge(state.enableFiltersCount)
            clearAll.setOnClickListener {
                postAction(ClearAllClickedAction)
            }
        }
    }

    override fun handleEvent(event: MapFilterViewEvent) {
        when (event) {
            is SetResultAndCloseEvent -> handleSetResultAndCloseEvent(event)
        }
    }

    override fun viewModelFactory(): ((SavedStateHandle) -> ViewModel) = { savedStateHandle ->
        viewModelAssistedFactory.create(
            savedStateHandle = savedStateHandle,
            filter = args.filter
        )
    }

    private fun handleSetResultAndCloseEvent(event: SetResultAndCloseEvent) {
        // The result goes to the activity's fragment manager under MAP_FILTER_RESULT_KEY, with the
        // filter stored under MAP_FILTER, so a listener registered there for that key receives it.
        requireActivity().supportFragmentManager.setFragmentResult(
            MAP_FILTER_RESULT_KEY,
            bundleOf(
                MAP_FILTER to event.filter
            )
        )
        // The screen pops only after the result is set, so the previous screen can read the result
        // when it returns.
        findNavController().popBackStack()
    }

    private fun setupRecycler() = with(binding.rvFilter) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = filterAdapter
        filterAdapter.setDiffCallback(MapFilterDiffUtil())
    }

    companion object {
        /**
         * These keys must match the ones the receiving screen uses to listen and unpack; renaming
         * them on one side alone breaks the hand-back.
         */
        const val MAP_FILTER_RESULT_KEY = "map_filter_result_key"
        const val MAP_FILTER = "map_filter"

        /**
         * Lets other screens open this one: it navigates with the given filter as the argument
         * that args later exposes.
         */
        fun open(navController: NavController, filter: MapFilter) =
            navController.open(
                directions = NavGraphDirections.actionToMapFilter(filter)
            )
    }
}
