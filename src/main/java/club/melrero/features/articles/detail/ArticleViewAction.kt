/*
 * Base type for every action the article screen posts.
 */
package club.melrero.features.articles.detail

import club.melrero.base.ViewAction

open class ArticleViewAction : ViewAction
