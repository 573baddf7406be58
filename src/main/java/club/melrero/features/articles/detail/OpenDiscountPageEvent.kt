/*
 * Event asking the view to open a product's discount page.
 */
package club.melrero.features.articles.detail

data class OpenDiscountPageEvent(val productId: String) : ArticleViewEvent()
