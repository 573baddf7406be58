/*
 * Sealed root of one-off events for this screen, which handleEvent ignores.
 */
package club.melrero.features.discount

import club.melrero.base.ViewEvent

sealed class DiscountViewEvent : ViewEvent
