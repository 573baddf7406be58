/*
 * Sealed root type for the one-off events that the fragment turns into navigation and dialogs.
 */
package club.melrero.features.services.categories

import club.melrero.base.ViewEvent

sealed class CategoriesViewEvent : ViewEvent {
}
