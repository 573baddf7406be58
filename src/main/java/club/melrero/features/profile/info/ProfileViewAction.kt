/*
 * Common parent of every action the profile screen sends its view model.
 */
package club.melrero.features.profile.info

import club.melrero.base.ViewAction

sealed class ProfileViewAction : ViewAction
