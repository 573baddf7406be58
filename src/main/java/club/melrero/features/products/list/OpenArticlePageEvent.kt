/*
 * ProductsViewEvent holding an article id; equal ids make equal events under data class rules.
 */
package club.melrero.features.products.list

data class OpenArticlePageEvent(val articleId: String): ProductsViewEvent()
