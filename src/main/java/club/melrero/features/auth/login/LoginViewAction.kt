/*
 * Root of the actions the login screen posts to its view model.
 */
package club.melrero.features.auth.login

import club.melrero.base.ViewAction

sealed class LoginViewAction : ViewAction
