/*
 * Parameterless action posted when the user taps the favourite button.
 */
package club.melrero.features.discount

object ClickFavoriteButtonAction : DiscountViewAction()
