/*
 * Loads savings statistics for the current calendar month and for the previous full week, and
 * turns them into screen state. Every refresh (from init, a refresh action or a period pick)
 * starts both requests through fetchStats. fetchStats raises the loading flag and hands each
 * successful result to a callback, which caches it in monthStatistics or weekStatistics and
 * rebuilds the state in refreshPageUi. Month totals feed the header values, and week data feeds
 * the category rows and the chart. The period menu sets selectedGroup, which changes only how the
 * week request is grouped.
 */
package club.melrero.features.services.savings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.R
import club.melrero.app.Config
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.model.dto.product.PriceValue
import club.melrero.domain.model.dto.statistics.GroupType
import club.melrero.domain.model.dto.statistics.Statistics
import club.melrero.domain.usecase.product.GetStatsUseCase
import club.melrero.other.extensions.format
import club.melrero.other.extensions.toDateFormatted
import club.melrero.other.extensions.toFormatted
import club.melrero.other.extensions.toMillis
import club.melrero.other.view.toolbar.Action
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.util.Calendar

/**
 * Negative ids for the Section entries built in makeAdapterList.
 */
private const val SECTION_YOU_SAVING = -2

private const val SECTION_STATS = -3

/**
 * Tags the period context menu so the click handler can tell its selections apart.
 */
private const val MENU_PERIOD_ID = -1L

class SavingsViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    private val getStatsUseCase: GetStatsUseCase,
) : BaseViewModel<SavingsViewState, SavingsViewEvent, SavingsViewAction>(stateHandle) {

    /**
     * Last successful results, null until their request first succeeds; refreshPageUi reads both
     * on every rebuild.
     */
    private var monthStatistics: Statistics? = null
    private var weekStatistics: Statistics? = null
    /**
     * Grouping for the week request only; the month request always uses MONTH.
     */
    private var selectedGroup: GroupType = GroupType.DAY

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<SavingsViewModel> {
        fun create(@Assisted savedStateHandle: SavedStateHandle): SavingsViewModel
    }

    init {
        // Seeds a default state before the first fetch, so the state updates made by the requests
        // have a state to copy.
        stateLiveData.value = SavingsViewState()
        onRefresh()
    }

    override fun onViewAction(action: SavingsViewAction) {
        return when (action) {
            is OnClickCategoryListAction -> handleOnClickCategoryListAction(action)
            is OnClickContextMenuAction -> handleOnClickContextMenuAction(action)
            is OnClickPeriodAction -> handleOnClickPeriodAction(action)
            is RefreshAction -> handleRefreshAction()
        }
    }

    /* CLICK ACTIONS */
    private fun handleOnClickPeriodAction(action: OnClickPeriodAction) {
        // Each menu item's id is the GroupType ordinal, which the context menu handler maps back
        // to a GroupType.
        postEvent(ShowContextMenuEvent(
            MENU_PERIOD_ID,
            GroupType.values().map { Action(it.ordinal, it.title) },
            action.view
        ))
    }

    private fun handleOnClickContextMenuAction(action: OnClickContextMenuAction) {
        when (action.itemId) {
            MENU_PERIOD_ID -> {
                // first throws if no ordinal matches the returned id.
                selectedGroup = GroupType.values().first { it.ordinal == action.action.id }
            }
        }
        // Reloads both month and week data whatever item was picked.
        onRefresh()
    }

    private fun handleOnClickCategoryListAction(action: OnClickCategoryListAction) {}

    private fun handleRefreshAction() {
        onRefresh()
    }

    /* ACTIONS */
    private fun onRefresh() {
        fetchMonthStats()
        fetchWeekStats()
    }

    private fun fetchMonthStats() {
        val firstDayCalendar = Calendar.getInstance()
        // Moves the current date to day one of this month; the time of day is kept, and only the
        // formatted date is sent.
        firstDayCalendar.set(Calendar.DAY_OF_MONTH, firstDayCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val firstDayOfMonth = firstDayCalendar.toFormatted(Config.API_REQUEST_DATE)

        val lastDayCalendar = Calendar.getInstance()
        // Uses the real month length, e.g. 28 or 29 for February and 31 for January.
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, lastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDayOfMonth = lastDayCalendar.toFormatted(Config.API_REQUEST_DATE)

        fetchStats(firstDayOfMonth, lastDayOfMonth, GroupType.MONTH) {
            monthStatistics = it
            refreshPageUi()
        }
    }

    // Previous full week, Monday to Sunday, grouped by the period chosen in the section menu
    private fun fetchWeekStats() {
        val today = LocalDate.now()
        // On a Wednesday (value 3) the range is today minus 9 through today minus 3; on a Sunday
        // (7) it is minus 13 through minus 7, so the current week is never included.
        val firstDayOfWeek = today.minusDays(today.dayOfWeek.value.toLong() + 6).toMillis()
        val lastDayOfWeek = today.minusDays(today.dayOfWeek.value.toLong()).toMillis()

        fetchStats(
            firstDayOfWeek.toDateFormatted(Config.API_REQUEST_DATE),
            lastDayOfWeek.toDateFormatted(Config.API_REQUEST_DATE),
            selectedGroup,
        ) {
            weekStatistics = it
            refreshPageUi()
        }
    }

    /* FETCH STATISTICS */
    private fun fetchStats(
        start: String,
        end: String,
        groupType: GroupType,
        action: (Statistics) -> Unit
    ) {
        // Both requests call this, so loading is set twice per refresh.
        change(stateLiveData) { copy(isLoading = true) }
        getStatsUseCase.perform(
            scope = viewModelScope,
            start,
            end,
            groupType
        ) { result ->
            result.onSuccess(action)
            result.exceptionOrNull()?.let {
                change(stateLiveData) {
                    copy(
                        isLoading = false
                    )
                }
                postError(it)
            }
        }
    }

    /* STATE */
    private fun refreshPageUi() {
        change(stateLiveData) {
            copy(
                isLoading = false,
                isVisibleTextStats = monthStatistics != null,
                totalPeriodHint = Text.ResourceId(R.string.services_savings_month_hint),
                totalPeriodValue = getMoney(monthStatistics?.period?.total?.saving),
                totalValue = getMoney(monthStatistics?.total?.saving),
                list = makeAdapterList()
            )
        }
    }

    private fun makeAdapterList(): List<SavingEntity> = mutableListOf<SavingEntity>().apply {
        // The category section, its rows and the trailing space are added only when the week data
        // has a non-empty type list.
        if (!weekStatistics?.type.isNullOrEmpty()) {
            add(
                SavingEntity.Section(
                    SECTION_YOU_SAVING,
                    Text.ResourceId(R.string.savings_section_category)
                )
            )
            // Null entries are skipped; a missing category gives an empty id and title.
            weekStatistics?.type?.filterNotNull()?.forEach {
                add(
                    SavingEntity.Category(
                        entityId = it.category?.id ?: "",
                        title = Text.String(it.category?.title ?: ""),
                        sum = Text.String(it.saving.format()),
                        image = it.category?.image
                    )
                )
            }
            add(SavingEntity.Space(R.dimen.default_margin_vertical))
        }

        // The stats section carries selectedGroup, so the view can show the chosen period.
        if (!weekStatistics?.period?.items.isNullOrEmpty()) {
            add(SavingEntity.Space(R.dimen.default_margin_vertical))
            add(
                SavingEntity.Section(
                    SECTION_STATS,
                    Text.ResourceId(R.string.savings_section_stats),
                    selectedPeriod = selectedGroup
                )
            )

            add(SavingEntity.Statistics(
                weekStatistics?.period?.items?.filterNotNull()?.map {
                    // Pairs each period item's name with its saving, using a default PriceValue
                    // when the saving is null.
                    it.name.orEmpty() to (it.saving ?: PriceValue())
                }.orEmpty().toMutableList()
            ))
        }
    }

    /* MISC */
    private fun getMoney(value: PriceValue?): Text {
        return when {
            // Decides on the formatted text, not the amount; a null value or empty formatted text
            // shows 0.00.
            !value?.formatted.isNullOrEmpty() -> Text.String(value.format())
            else -> Text.String("0.00")
        }
    }
}
