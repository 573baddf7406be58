/*
 * Base type for one-shot events the article screen handles.
 */
package club.melrero.features.articles.detail

import club.melrero.base.ViewEvent

open class ArticleViewEvent : ViewEvent
