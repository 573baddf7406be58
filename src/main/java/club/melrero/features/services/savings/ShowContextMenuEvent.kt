/*
 * Event asking the view to open a context menu of items anchored at view, tagged with itemId.
 */
package club.melrero.features.services.savings

import android.view.View
import club.melrero.other.view.toolbar.Action

data class ShowContextMenuEvent(
    val itemId: Long,
    val items: List<Action>,
    val view: View,
) : SavingsViewEvent()
