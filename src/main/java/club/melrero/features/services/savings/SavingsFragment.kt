/*
 * Shows a savings screen: a header with totals and a period hint above a pull-to-refresh list.
 * handleState copies each SavingsViewState into the refresh spinner, the header views and the
 * shared adapter. User input goes back to the view model through postAction: pulling to refresh,
 * tapping a section's select button, and picking an item from a context menu. That context menu is
 * built in handleShowContextMenuEvent only when a ShowContextMenuEvent arrives.
 */
package club.melrero.features.services.savings

import club.melrero.base.BaseFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.databinding.FragmentSavingsBinding
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.features.services.savings.adapter.SavingsAdapter
import club.melrero.features.services.savings.adapter.SavingsDiffUtil
import club.melrero.other.extensions.open
import club.melrero.other.extensions.showEmptyView
import club.melrero.other.view.menu.option.OptionMenuHelper
import com.skydoves.powermenu.PowerMenuItem
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

@AndroidEntryPoint(BaseFragment::class)
class SavingsFragment : Hilt_SavingsFragment<FragmentSavingsBinding, SavingsViewModel.Factory, SavingsViewModel, SavingsViewState, SavingsViewEvent, SavingsViewAction>() {

    companion object {
        val ID: Int = R.id.savingsFragment

        /**
         * Navigates through the graph-wide action, so any screen holding a NavController can open
         * savings.
         */
        fun open(navController: NavController) {
            val directions = NavGraphDirections.actionToSavings()
            navController.open(directions)
        }
    }

    private val adapter = SavingsAdapter()

    /**
     * The SavedStateHandle supplied by the base class is handed to the assisted factory when the
     * view model is created.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = { viewModelAssistedFactory.create(it) }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSavingsBinding {
        return FragmentSavingsBinding.inflate(inflater, parent, false)
    }

    override fun setupView() {
        initRecyclerView()
        initToolbar()
    }

    override fun handleState(state: SavingsViewState) {
        // Drives the spinner from state, so it also stops after a refresh that was started by a
        // swipe.
        binding.swipeRefreshLayout.isRefreshing = state.isLoading

        binding.header.groupStats.isVisible = state.isVisibleTextStats
        // Each header text value applies itself to its own view.
        state.totalPeriodHint.applyTo(binding.header.periodValueHint)
        state.totalPeriodValue.applyTo(binding.header.periodValue)
        state.totalValue.applyTo(binding.header.totalValue)

        // A fresh mutable copy of the list is handed over; SavingsDiffUtil decides which rows
        // change.
        adapter.setDiffNewData(state.list.toMutableList())

        // The empty placeholder is skipped while loading, so an empty list during a refresh shows
        // the spinner instead.
        if (state.list.isEmpty() && !state.isLoading) adapter.showEmptyView(layoutInflater)
    }

    override fun handleEvent(event: SavingsViewEvent) {
        when (event) {
            is ShowContextMenuEvent -> handleShowContextMenuEvent(event)
        }
    }

    private fun handleShowContextMenuEvent(event: ShowContextMenuEvent) {
        val list = event.items.map {
            PowerMenuItem(
                title = it.title?.buildCharSequence(requireContext()),
                icon = it.iconResId?.let { resId -> ContextCompat.getDrawable(requireContext(), resId) },
                tag = it.id
            )
        }
        val menu = OptionMenuHelper.builder(requireContext(), list).build()
        // position indexes event.items in the order the menu was built, so the action carries the
        // original item and the row id.
        menu?.setOnMenuItemClickListener { position, _ ->
            postAction(OnClickContextMenuAction(event.itemId, event.items[position]))
            menu.dismiss()
        }
        // The menu opens at the top-left of the view that raised the event.
        menu.showAsAnchorLeftTop(event.view)
    }

    private fun initRecyclerView() {
        binding.swipeRefreshLayout.setOnRefreshListener { postAction(RefreshAction) }

        binding.recyclerView.let { recycler ->
            recycler.adapter = adapter
            recycler.layoutManager = LinearLayoutManager(recycler.context)
        }

        // The adapter field is shared here and in handleState, so positions refer to the data set
        // last applied.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                // Only the section button is handled; its item is sent as a Section together with
                // the tapped view.
                R.id.btn_select -> postAction(OnClickPeriodAction(view, item as SavingEntity.Section))
            }
        }

        adapter.setDiffCallback(SavingsDiffUtil())
    }

    private fun initToolbar() {
        // The right toolbar button opens the support contacts sheet, and the left one goes back.
        binding.header.toolbar.setRightButtonClickListener {
            SupportContactsBottomDialog().show(this)
        }
        binding.header.toolbar.setLeftButtonClickListener {
            requireActivity().onBackPressed()
        }
    }

    override val viewModelClass: KClass<SavingsViewModel> = SavingsViewModel::class
}
