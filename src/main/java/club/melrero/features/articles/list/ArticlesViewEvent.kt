/*
 * Sealed root for list-screen events, so a when over its subclasses can be exhaustive.
 */
package club.melrero.features.articles.list

import club.melrero.base.ViewEvent

sealed class ArticlesViewEvent : ViewEvent
