/*
 * Sealed base type for events that MainActivity reacts to in handleEvent.
 */
package club.melrero.features.main

import club.melrero.base.ViewEvent

sealed class MainViewEvent: ViewEvent
