/*
 * Sealed root of the user actions this screen posts to its view model.
 */
package club.melrero.features.discount

import club.melrero.base.ViewAction

sealed class DiscountViewAction : ViewAction
