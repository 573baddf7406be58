/*
 * Base type for the one-off events the view model sends to this screen.
 */
package club.melrero.features.services.savings

import club.melrero.base.ViewEvent

sealed class SavingsViewEvent : ViewEvent
