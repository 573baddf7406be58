/*
 * The base type for all actions the connect screen sends.
 */
package club.melrero.features.auth.services.connect

import club.melrero.base.ViewAction

sealed class ServiceConnectViewAction : ViewAction
