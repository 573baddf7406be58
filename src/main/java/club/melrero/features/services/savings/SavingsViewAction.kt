/*
 * Base type for the actions this savings screen posts to its view model.
 */
package club.melrero.features.services.savings

import club.melrero.base.ViewAction

sealed class SavingsViewAction : ViewAction
