/*
 * Immutable state of the savings screen, replaced by the view model through copy; by default
 * nothing is loading, texts are empty and the list is empty.
 */
package club.melrero.features.services.savings

import club.melrero.base.Text
import club.melrero.base.ViewState

data class SavingsViewState(
    val isLoading: Boolean = false,
    val isVisibleTextStats: Boolean = false,
    val totalPeriodHint: Text = Text.String(""),
    val totalPeriodValue: Text = Text.String(""),
    val totalValue: Text = Text.String(""),
    val list: List<SavingEntity> = mutableListOf(),
) : ViewState
