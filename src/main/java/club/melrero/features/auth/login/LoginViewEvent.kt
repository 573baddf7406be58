/*
 * Root of the one-off events the login view model sends.
 */
package club.melrero.features.auth.login

import club.melrero.base.ViewEvent

sealed class LoginViewEvent : ViewEvent
