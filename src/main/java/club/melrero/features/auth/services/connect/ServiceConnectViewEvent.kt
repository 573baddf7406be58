/*
 * The base type for all events the connect screen receives.
 */
package club.melrero.features.auth.services.connect

import club.melrero.base.ViewEvent

sealed class ServiceConnectViewEvent : ViewEvent
