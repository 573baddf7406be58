/*
 * Base type for every action this screen posts to its view model.
 */
package club.melrero.features.auth.enter_code

import club.melrero.base.ViewAction

sealed class EnterCodeViewAction : ViewAction
