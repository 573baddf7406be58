/*
 * Base type for the one-off events handled by the enter-code screen.
 */
package club.melrero.features.auth.enter_code

import club.melrero.base.ViewEvent

sealed class EnterCodeViewEvent : ViewEvent
