/*
 * Action that tells the main view model whether an internet connection exists.
 */
package club.melrero.features.main

data class ChangeInternetConnectionAction(val hasConnection: Boolean): MainViewAction()
