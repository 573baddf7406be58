/*
 * Declares a dialog id constant that is visible only inside this module.
 */
@file:JvmName("CategoriesViewModelKt")

package club.melrero.features.services.categories

internal const val DIALOG_ADD_PHONE_ID = -1
