/*
 * Sealed event type, so the fragment's when over events stays exhaustive.
 */
package club.melrero.features.services.web

import club.melrero.base.ViewEvent

sealed class WebViewEvent : ViewEvent
