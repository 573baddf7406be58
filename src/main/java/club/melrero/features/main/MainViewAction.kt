/*
 * Sealed base type for actions the main screen posts to MainViewModel.
 */
package club.melrero.features.main

import club.melrero.base.ViewAction

sealed class MainViewAction : ViewAction
