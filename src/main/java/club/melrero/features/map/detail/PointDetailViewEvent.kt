/*
 * Sealed base for one-off events the point detail screen posts.
 */
package club.melrero.features.map.detail

import club.melrero.base.ViewEvent

sealed class PointDetailViewEvent : ViewEvent
