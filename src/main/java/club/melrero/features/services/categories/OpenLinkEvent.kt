/*
 * A CategoriesViewEvent that carries a link and its title; as a data class, equality compares both
 * fields.
 */
package club.melrero.features.services.categories

data class OpenLinkEvent(
    val title: String,
    val link: String
) : CategoriesViewEvent()
