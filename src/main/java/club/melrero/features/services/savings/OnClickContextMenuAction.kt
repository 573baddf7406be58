package club.melrero.features.services.savings

import club.melrero.other.view.toolbar.Action

/**
 * Savings view action that pairs a chosen context-menu Action with its item id.
 */
data class OnClickContextMenuAction(
        val itemId: Long,
        val action: Action) : SavingsViewAction()
