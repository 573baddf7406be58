/*
 * Backs the services screen. It collects balance, categories, savings statistics, history,
 * favorites and the current user through use cases, keeping each result in a private field.
 * Fetches that feed the page end in refreshPageUi, which rebuilds the whole view state from all
 * those fields at once, so results can arrive in any order. User actions come in through
 * onViewAction and are turned into navigation or dialog events. The user fetch is handled
 * separately: it sets the country flag and may prompt for a phone number.
 */
package club.melrero.features.services.categories

import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.R
import club.melrero.app.Config
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.isTrue
import club.melrero.domain.controller.auth.AuthSessionManager
import club.melrero.domain.model.dto.balance.Balance
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.category.CategoryMode
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.statistics.GroupType
import club.melrero.domain.model.dto.statistics.Statistics
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.usecase.auth.GetCountriesUseCase
import club.melrero.domain.usecase.auth.LogoutUseCase
import club.melrero.domain.usecase.category.GetCategoriesUseCase
import club.melrero.domain.usecase.favorite.GetFavoritesUseCase
import club.melrero.domain.usecase.payment.GetBalanceUseCase
import club.melrero.domain.usecase.product.GetLatestProductsUseCase
import club.melrero.domain.usecase.product.GetStatsUseCase
import club.melrero.domain.usecase.user.GetUserUseCase
import club.melrero.other.extensions.format
import club.melrero.other.extensions.formatPrice
import club.melrero.other.extensions.toFormatted
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar

class CategoriesViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getHistoryUseCase: GetLatestProductsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getStatsUseCase: GetStatsUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val logoutUseCase: LogoutUseCase,
    authSessionManager: AuthSessionManager
) : BaseViewModel<CategoriesViewState, CategoriesViewEvent, CategoriesViewAction>(savedStateHandle) {

    /**
     * Dagger assisted factory: the caller passes only the SavedStateHandle when creating the view
     * model, and every use case and the session manager are injected.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<CategoriesViewModel> {

        fun create(@Assisted savedStateHandle: SavedStateHandle): CategoriesViewModel
    }

    /**
     * Last fetched results. Each starts empty or null until its fetch succeeds, and refreshPageUi
     * reads them all each time it runs.
     */
    private var user: User? = null
    private var balance: Balance? = null
    private var statistics: Statistics? = null
    private var categoryList: List<Category> = mutableListOf()
    private var historyList: List<Product> = mutableListOf()
    private var favorite: Product? = null
    /**
     * First day of the current month, keeping the current time of day; used as the start of the
     * statistics range.
     */
    private var dateStart: Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
    }
    /**
     * Last day of the current month, for example 30 in a 30-day month or 28 in a non-leap
     * February.
     */
    private var dateEnd: Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    /**
     * The state is set before any fetch so the first updates have a value to copy. History is read
     * here with the default non-remote flag, and onObserve requests it again with the remote flag.
     */
    init {
        stateLiveData.value = CategoriesViewState()
        onRefresh()
        fetchHistory()
        authSessionManager.startedAuthSession()
    }

    override fun onViewActive() {
        super.onViewActive()
        fetchCurrentUser()
    }

    override fun onObserve() {
        super.onObserve()
        fetchBalance()
        fetchFavorites()
        fetchHistory(isRequiredRemote = true)
    }

    override fun onViewAction(action: CategoriesViewAction) {
        when (action) {
            is RefreshAction -> handleRefreshAction()
            is ClickButtonReplenishAction -> handleClickButtonReplenishAction(action)
            is ClickButtonSavingsAction -> handleClickButtonSavingsAction(action)
            is ClickListItemCategoryAction -> handleClickListItemCategoryAction(action)
            is ClickListItemHistoryAction -> handleClickListItemHistoryAction(action)
            is ClickButtonAlertDialogAction -> handleClickButtonAlertDialogAction(action)
            is ClickButtonLogoutAction -> handleClickButtonLogoutAction(action)
        }
    }

    private fun handleClickButtonReplenishAction(action: ClickButtonReplenishAction) {
    }

    private fun handleClickButtonSavingsAction(action: ClickButtonSavingsAction) {
    }

    private fun handleClickButtonLogoutAction(action: ClickButtonLogoutAction) {
        logout()
    }

    /**
     * Shared by init and RefreshAction. It reloads balance, categories and statistics only;
     * history, favorites and the user are not fetched here.
     */
    private fun onRefresh() {
        fetchBalance()
        fetchCategories()
        fetchSavingsStats()
    }

    private fun handleClickButtonAlertDialogAction(action: ClickButtonAlertDialogAction) {
        // Only the add-phone dialog leads anywhere: its button opens the add-field page for a
        // phone. Other dialog ids are ignored.
        if (action.dialogId == DIALOG_ADD_PHONE_ID) postEvent(OpenAddFieldPageEvent(FieldType.PHONE))
    }

    private fun handleClickListItemHistoryAction(action: ClickListItemHistoryAction) {
        postEvent(OpenDiscountPageEvent(action.product.id))
    }

    private fun handleClickListItemCategoryAction(action: ClickListItemCategoryAction) {
        // INTERNAL categories open in-app by id. Any other mode, or a missing view, opens the
        // "link" attribute instead. A missing title or link becomes an empty string.
        if (action.category.view?.mode == CategoryMode.INTERNAL) {
            val title = action.category.title
            postEvent(OpenCategoryPageEvent(action.category.id, title ?: ""))
        } else {
            val link = action.category.view?.attributes?.get("link")
            val name = action.category.title ?: ""
            postEvent(OpenLinkEvent(name, link ?: ""))
        }
    }

    private fun handleRefreshAction() {
        onRefresh()
    }

    /**
     * Only the first favorite is kept; an empty list leaves favorite null, so the page falls back
     * to the default color and no logos.
     */
    private fun fetchFavorites() {
        stateLiveData.change { copy(isLoading = true) }
        getFavoritesUseCase.perform(viewModelScope) {
            it.onSuccess {
                favorite = it.firstOrNull()
                refreshPageUi()
            }
            it.onFailure {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    private fun fetchBalance() {
        stateLiveData.change { copy(isLoading = true) }
        getBalanceUseCase.perform(viewModelScope) {
            it.onSuccess {
                balance = it
                refreshPageUi()
            }
            it.onFailure {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    /**
     * Each fetch that feeds the page follows the same pattern: show loading, store the result,
     * then rebuild the page on success. On failure it only clears loading and posts the error,
     * keeping the previous field value.
     */
    private fun fetchCategories() {
        stateLiveData.change { copy(isLoading = true) }
        getCategoriesUseCase.perform(viewModelScope, isRequiredRemote = false) {
            it.onSuccess {
                categoryList = it
                refreshPageUi()
            }
            it.onFailure {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    /**
     * isRequiredRemote is forwarded unchanged; the default is used from init and true from
     * onObserve.
     */
    private fun fetchHistory(isRequiredRemote: Boolean = false) {
        stateLiveData.change { copy(isLoading = true) }
        getHistoryUseCase.perform(viewModelScope, isRequiredRemote = isRequiredRemote) {
            it.onSuccess {
                historyList = it
                refreshPageUi()
            }
            it.onFailure {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    /**
     * Rebuilds every page field from the stored results, so a fetch that has not finished yet
     * simply contributes its old or empty value. The vendor color falls back to the fixed string
     * only when it is null; a non-null value is passed to Color.parseColor as given.
     */
    private fun refreshPageUi() {
        stateLiveData.change {
            copy(
                isLoading = false,
                isVisibleButtonReplenish = balance?.money?.isEnableReplenish.isTrue(),
                history = historyList,
                categories = categoryList,
                moneyHint = currentMoneyHint(),
                moneyValue = currentMoneyValue(),
                savingsHint = getSavingsHint(),
                savingsValue = getSavingsValue(),
                favoriteLogoUrl = favorite?.vendor?.logo,
                favoriteColor = Color.parseColor(favorite?.vendor?.color ?: "#181D1A"),
                favoriteCategoryLogoUrl = favorite?.category?.image
            )
        }
    }

    /**
     * Unlike the other fetches this does not call refreshPageUi, so the user never enters the page
     * state; only the flag and the phone prompt depend on it.
     */
    private fun fetchCurrentUser() {
        stateLiveData.change { copy(isLoading = true) }
        getUserUseCase.perform(viewModelScope, isRequiredRemote = true) {
            it.onSuccess {
                user = it
                refreshCountryFlag()
                // Success clears the spinner here.
                stateLiveData.change { copy(isLoading = false) }
                // Ask the user to add a phone number when none is among the contacts
                if (user?.contacts?.items
                        ?.firstOrNull { it.type == FieldType.PHONE } == null) {
                    postEvent(ShowAlertDialogEvent(
                        id = DIALOG_ADD_PHONE_ID,
                        title = Text.ResourceId(R.string.dialog_add_phone_title),
                        message = Text.ResourceId(R.string.dialog_add_phone_message),
                        buttonText = Text.ResourceId(R.string.dialog_add_phone_button),
                        cancelable = false
                    ))
                }
            }
            it.onFailure {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    /**
     * Runs after user is assigned, so the lookup uses the freshly fetched location. If no
     * country's nameCode matches, or the user has no location, the flag becomes null. A failure
     * here posts the error without touching the loading flag.
     */
    private fun refreshCountryFlag() {
        getCountriesUseCase.perform(viewModelScope) {
            it.onSuccess {
                val country = it.firstOrNull { it.nameCode == this.user?.location?.code }
                stateLiveData.change { copy(countryFlag = country?.flagID) }
            }
            it.onFailure {
                postError(it)
            }
        }
    }

    /**
     * The login page event is posted from the callback without checking the result it receives.
     */
    private fun logout() {
        logoutUseCase.perform(viewModelScope) {
            postEvent(OpenLoginPageEvent)
        }
    }

    /**
     * Requests daily-grouped statistics for the current month, formatting both bounds with the API
     * date format.
     */
    private fun fetchSavingsStats() {
        stateLiveData.change { copy(isLoading = true) }
        val startDate = dateStart.toFormatted(format = Config.API_REQUEST_DATE)
        val endDate = dateEnd.toFormatted(format = Config.API_REQUEST_DATE)
        getStatsUseCase.perform(viewModelScope, startDate, endDate, GroupType.DAY) {
            it.onSuccess {
                statistics = it
                refreshPageUi()
            }
            it.onFailure {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    /**
     * With replenishment enabled the main figure is the money balance; otherwise it is total
     * savings. A missing value or an empty formatted string shows a zero price formatted through
     * formatPrice.
     */
    private fun currentMoneyValue(): Text {
        val value = if (balance?.money?.isEnableReplenish.isTrue()) {
            balance?.money?.value
        } else {
            balance?.savings?.total
        }
        return if (value?.formatted.isNullOrEmpty()) {
            Text.String("0.00".formatPrice())
        } else {
            Text.String(value.format())
        }
    }

    /**
     * Picks the hint that matches the figure chosen by currentMoneyValue, so hint and value always
     * switch together.
     */
    private fun currentMoneyHint(): Text {
        return if (balance?.money?.isEnableReplenish.isTrue()) {
            Text.ResourceId(R.string.services_balance_hint)
        } else {
            Text.ResourceId(R.string.services_savings_hint)
        }
    }

    private fun getSavingsHint(): Text {
        return if (balance?.money?.isEnableReplenish.isTrue()) {
            Text.ResourceId(R.string.services_savings_all_hint)
        } else {
            Text.ResourceId(R.string.services_savings_month_hint)
        }
    }

    /**
     * The second figure moves with the first: with replenishment it shows total savings, otherwise
     * this month's saving from the statistics, because total savings is already the main figure.
     * It falls back to zero the same way currentMoneyValue does.
     */
    private fun getSavingsValue(): Text {
        val savings = if (balance?.money?.isEnableReplenish.isTrue()) {
            balance?.savings?.total
        } else {
            statistics?.period?.total?.saving
        }
        return if (savings?.formatted.isNullOrEmpty()) {
            Text.String("0.00".formatPrice())
        } else {
            Text.String(savings.format())
        }
    }
}
