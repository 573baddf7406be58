/*
 * Action sent when the article's product button is pressed.
 */
package club.melrero.features.articles.detail

object ClickButtonAction : ArticleViewAction()
