/*
 * Bottom sheet that lists the vendors of one category and lets the user toggle them. The category
 * id lives in the fragment arguments, where the view model factory reads it, so a dialog the
 * system rebuilds is tied to the same category. Each state pushes the vendor list into the adapter
 * through a diff and shows or hides the loading overlay. A row tap posts the vendor's id and its
 * selection flag as an action to the view model.
 */
package club.melrero.features.products.select_vendor

import club.melrero.base.BaseBottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.databinding.DialogSelectVendorBinding
import club.melrero.features.products.select_vendor.adapter.SelectVendorDiffUtil
import club.melrero.features.products.select_vendor.adapter.VendorsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

private const val BUNDLE_CATEGORY_ID = "bundle_category_id"

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SelectVendorBottomSheetDialog(categoryId: String) :
  Hilt_SelectVendorBottomSheetDialog<DialogSelectVendorBinding, SelectVendorViewModel.Factory, SelectVendorViewModel, SelectVendorViewState, SelectVendorViewEvent, SelectVendorViewAction>() {

  companion object {

    fun show(
      fragmentManager: FragmentManager,
      categoryId: String,
      onDismiss: () -> Unit = {}
    ) {
      val dialog = SelectVendorBottomSheetDialog(categoryId)
      dialog.onDismissListener = onDismiss
      dialog.show(fragmentManager, "SelectVendorBottomSheetDialog")
    }
  }

  override val isFullScreenDialog: Boolean = false

  private val vendorsAdapter = VendorsAdapter()

  /**
   * The category id is kept in the arguments, which the system restores into the fragment that it
   * builds again with the no-argument constructor.
   */
  init {
    arguments = bundleOf(BUNDLE_CATEGORY_ID to categoryId)
  }

  /**
   * The system calls this on recreation; the empty id set by init is then replaced by the restored
   * arguments.
   */
  constructor() : this("")

  override val viewModelClass: KClass<SelectVendorViewModel> = SelectVendorViewModel::class

  /**
   * The factory passes the arguments' category id in beside the SavedStateHandle, so the view model
   * is created for this dialog's category.
   */
  override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = {
    viewModelAssistedFactory.create(it, arguments?.getString(BUNDLE_CATEGORY_ID).orEmpty())
  }

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogSelectVendorBinding {
    return DialogSelectVendorBinding.inflate(inflater, parent, false)
  }

  override fun setupView() {
    setupRecycler()
  }

  override fun handleState(state: SelectVendorViewState) {
    // The adapter gets its own mutable copy, and the diff callback set in setupRecycler updates
    // only the rows that changed.
    vendorsAdapter.setDiffNewData(state.data.toMutableList())

    binding.loading.root.isVisible = state.isLoading
  }

  /**
   * No event type is handled here.
   */
  override fun handleEvent(event: SelectVendorViewEvent) {
  }

  private fun setupRecycler() = with(binding) {
    rvVendors.layoutManager = LinearLayoutManager(requireContext())
    rvVendors.adapter = vendorsAdapter
    vendorsAdapter.setDiffCallback(SelectVendorDiffUtil())
    vendorsAdapter.setOnItemClickListener { _, _, position ->
      vendorsAdapter.getItemOrNull(position)?.let {
        postAction(VendorSelectionChangedAction(it.id, it.isSelected))
      }
    }
  }
}
