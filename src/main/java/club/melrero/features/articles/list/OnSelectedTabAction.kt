/*
 * Action carrying only an Int position, with no Tab or categoryId attached.
 */
package club.melrero.features.articles.list

data class OnSelectedTabAction(val position: Int) : ArticlesViewAction()
