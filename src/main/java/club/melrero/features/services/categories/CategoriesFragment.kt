/*
 * Renders the categories screen and turns user input into view model actions. The view model's
 * state fills the balance, savings, country flag and favorite card, and feeds two diffing
 * adapters: a categories grid inside a bottom sheet and a horizontal history list. Clicks,
 * pull-to-refresh and dialog buttons are posted as actions. One-off events coming back open other
 * screens, a web page or an alert dialog. The bottom sheet is rebuilt on every state, and its peek
 * height is measured after layout from the first rendered grid cell.
 */
package club.melrero.features.services.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.BaseFragment
import club.melrero.base.Text
import club.melrero.base.changeViewVisibility
import club.melrero.databinding.FragmentCategoriesBinding
import club.melrero.features.auth.login.LoginFragment
import club.melrero.features.discount.DiscountFragment
import club.melrero.features.products.favorites.FavoriteProductsFragment
import club.melrero.features.products.list.ProductsFragment
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.features.profile.verifyfield.VerifyFieldFragment
import club.melrero.features.services.categories.adapter.category.CategoryAdapter
import club.melrero.features.services.categories.adapter.category.CategoryDiffUtil
import club.melrero.features.services.categories.adapter.history.HistoryAdapter
import club.melrero.features.services.categories.adapter.history.HistoryDiffUtil
import club.melrero.features.services.savings.SavingsFragment
import club.melrero.features.services.web.WebFragment
import club.melrero.other.GridSpacingItemDecoration
import club.melrero.other.extensions.open
import club.melrero.other.extensions.setBackgroundTint
import club.melrero.other.extensions.setPaddingTop
import club.melrero.other.image.ImageLoader
import club.melrero.other.view.dialog.info.AlertInfoDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

/**
 * The generic arguments tie the base fragment to this screen's binding, assisted factory, view
 * model, state, event and action types, and these overrides supply the concrete pieces.
 */
@AndroidEntryPoint(BaseFragment::class)
class CategoriesFragment : Hilt_CategoriesFragment<
    FragmentCategoriesBinding,
    CategoriesViewModel.Factory,
    CategoriesViewModel,
    CategoriesViewState,
    CategoriesViewEvent,
    CategoriesViewAction,
    >() {

    companion object {
        val ID = R.id.categoriesFragment

        /**
         * Uses the graph-level action, so the categories screen can be reached from any
         * destination.
         */
        fun open(navController: NavController) {
            val direction = NavGraphDirections.actionToCategories()
            navController.open(direction)
        }
    }

    override val viewModelClass: KClass<CategoriesViewModel> = CategoriesViewModel::class
    /**
     * Each created view model receives the SavedStateHandle through the assisted factory.
     */
    override fun viewModelFactory(): (handle: SavedStateHandle) -> ViewModel = { viewModelAssistedFactory.create(it) }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCategoriesBinding =
        FragmentCategoriesBinding.inflate(inflater, parent, false)

    /**
     * Assigned only in initBottomSheet, which runs from handleState, so it must not be read before
     * the first state arrives.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Adapters are fields so every state update diffs against the same instance instead of
     * resetting the list.
     */
    private val categoryAdapter = CategoryAdapter()
    private val historyAdapter = HistoryAdapter()

    override fun setupView() {
        initRecyclerViewCategories()
        initRecyclerViewHistory()
        initToolbar()
        initClickListener()
        // The refresh spinner is not stopped here; it follows state.isLoading in handleState.
        binding.swipeRefreshLayout.setOnRefreshListener { postAction(RefreshAction) }
    }

    override fun handleState(state: CategoriesViewState) {
        with(binding) {
            swipeRefreshLayout.isRefreshing = state.isLoading
            with(content) {
                changeViewVisibility(false, btnReplenish, state.isVisibleButtonReplenish, false)

                state.moneyHint.applyTo(valueHint)
                state.moneyValue.applyTo(value)
                state.savingsHint.applyTo(savingsHint)
                state.savingsValue.applyTo(savingsValue)

                // The image is only replaced when a flag exists; a null flag hides the view
                // instead.
                state.countryFlag?.let(country::setImageResource)
                country.visibility = if (state.countryFlag == null) View.GONE else View.VISIBLE

                with(favoriteCard) {
                    ImageLoader.load(
                        favoriteCategory,
                        state.favoriteCategoryLogoUrl,
                    )

                    ImageLoader.load(
                        favoriteVendorCard,
                        state.favoriteLogoUrl,
                    )
                    favoriteVendorCard.setBackgroundTint(state.favoriteColor)
                }
            }

            // toMutableList hands each adapter its own copy, and the registered diff callbacks
            // work out the item changes.
            categoryAdapter.setDiffNewData(state.categories.toMutableList())
            historyAdapter.setDiffNewData(state.history.toMutableList())

            // Runs on every state, so grid visibility and peek height follow the current category
            // count.
            initBottomSheet(state.categories.size)
        }
    }

    override fun handleEvent(event: CategoriesViewEvent) {
        // The when has no else branch, so each new CategoriesViewEvent subtype must get a branch
        // here.
        when (event) {
            is OpenCategoryPageEvent -> handleOpenCategoryPageEvent(event)
            is OpenDiscountPageEvent -> handleOpenDiscountPageEvent(event)
            is OpenAddFieldPageEvent -> handleOpenAddFieldPageEvent(event)
            is ShowAlertDialogEvent -> handleShowAlertDialogEvent(event)
            is OpenLoginPageEvent -> LoginFragment.open(findNavController())
            is OpenLinkEvent -> WebFragment.open(findNavController(), event.title, event.link)
        }
    }

    private fun handleOpenAddFieldPageEvent(event: OpenAddFieldPageEvent) {
        VerifyFieldFragment.open(findNavController(), event.type, false)
    }

    /**
     * Positive button reports the dialog id back; the secondary button always means logout,
     * whatever the event.
     */
    private fun handleShowAlertDialogEvent(event: ShowAlertDialogEvent) {
        val dialog = AlertInfoDialog(
            context = requireContext(),
            title = event.title,
            message = event.message,
            buttonText = event.buttonText,
            buttonTextSecondary = Text.ResourceId(R.string.profile_logout_from_profile),
            isCancelable = event.cancelable,
            buttonClick = { isPositive, _ ->
                if (isPositive) {
                    postAction(ClickButtonAlertDialogAction(event.id))
                } else {
                    postAction(ClickButtonLogoutAction)
                }
            },
        )
        // The dismiss behaviour depends on the flag passed to show, independent of isCancelable
        // above.
        dialog.registerLifecycle(lifecycle)
        // A non-cancelable event hides the close button and blocks dismissing without a choice.
        dialog.show(event.cancelable)
    }

    private fun handleOpenDiscountPageEvent(event: OpenDiscountPageEvent) {
        DiscountFragment.open(findNavController(), event.productId)
    }

    private fun handleOpenCategoryPageEvent(event: OpenCategoryPageEvent) {
        ProductsFragment.open(findNavController(), event.categoryId, event.categoryName)
    }

    private fun initRecyclerViewCategories() {
        with(binding.bottomSheet.recyclerViewCategories) {
            adapter = categoryAdapter
            // CATEGORY_COLUMN sets both the span count and the decoration's column count, so the
            // spacing lines up with the columns.
            layoutManager = GridLayoutManager(context, CATEGORY_COLUMN)
            addItemDecoration(
                GridSpacingItemDecoration(CATEGORY_COLUMN, listSpaceSize(), false)
            )
        }

        with(categoryAdapter) {
            setDiffCallback(CategoryDiffUtil())
            // The item is looked up by position at click time, so it reflects the latest diffed
            // list.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                postAction(
                    ClickListItemCategoryAction(
                        category = item,
                    )
                )
            }
        }
    }

    private fun initRecyclerViewHistory() {
        with(binding.content.recyclerViewHistory) {
            adapter = historyAdapter
            // Items run left to right (the reverse-layout flag is false).
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        with(historyAdapter) {
            setDiffCallback(HistoryDiffUtil())
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                postAction(
                    action = ClickListItemHistoryAction(
                        product = item,
                    )
                )
            }
        }
    }

    private fun listSpaceSize(): Int {
        // getDimension returns pixels as a float and toInt truncates, so 12.75px becomes 12.
        return resources.getDimension(R.dimen.categories_button_divider).toInt()
    }

    private fun initBottomSheet(categorySize: Int) {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        // Starts fitted to content; the posted measurement below switches this off once a real
        // peek height is known.
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Top padding grows with the slide so expanded content clears the toolbar: with a
                // 56px toolbar, offset 0.5 gives 28px and offset 1 gives 56px.
                val padding = (binding.content.toolbar.height * slideOffset).toInt()
                binding.bottomSheet.root.setPaddingTop(padding)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Half-expanded state is not used, fall back to collapsed
                if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })

        with(binding.bottomSheet.recyclerViewCategories) {
            // An empty category list hides the grid entirely.
            visibility = if (categorySize <= 0) View.GONE else View.VISIBLE

            // Deferred until after layout so the first child has a measured height; with no child
            // or zero height the sheet stays fitted to content.
            post {
                val view = layoutManager?.getChildAt(0)
                val viewHeight = view?.height
                if (viewHeight == null || viewHeight == 0) return@post

                // Peek shows two rows of categories
                bottomSheetBehavior.isFitToContents = false
                // For example, 16px top and bottom padding with 100px rows gives 16 + 16 + 200 =
                // 232px. Item decoration spacing is not counted, because the child's height
                // excludes its insets.
                bottomSheetBehavior.peekHeight =
                    (paddingTop + paddingBottom + viewHeight * 2)
            }
        }
    }

    private fun initToolbar() {
        binding.content.toolbar.setRightButtonClickListener {
            // The toolbar's right button opens the support contacts bottom dialog.
            SupportContactsBottomDialog().show(this)
        }
    }

    private fun initClickListener() {
        with(binding.content) {
            // The replenish button and the savings item both open the savings screen.
            btnReplenish.setOnClickListener { SavingsFragment.open(findNavController()) }
            favoriteItem.setOnClickListener { FavoriteProductsFragment.open(findNavController()) }
            savingsItem.setOnClickListener { SavingsFragment.open(findNavController()) }
        }
    }

}
