/*
 * Sealed root for list-screen actions, so a when over its subclasses can be exhaustive.
 */
package club.melrero.features.articles.list

import club.melrero.base.ViewAction

sealed class ArticlesViewAction : ViewAction
