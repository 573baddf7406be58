/*
 * Categories view event that describes an alert dialog: id, texts, optional button, and whether it
 * can be dismissed.
 */
package club.melrero.features.services.categories

import club.melrero.base.Text

data class ShowAlertDialogEvent(
        val id: Int,
        val title: Text,
        val message: Text,
        val buttonText: Text? = null,
        val cancelable: Boolean = false
) : CategoriesViewEvent()
