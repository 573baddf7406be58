/*
 * Declares the base type for events this screen handles.
 */
package club.melrero.features.profile.verifyfield

import club.melrero.base.ViewEvent

sealed class VerifyFieldViewEvent : ViewEvent
