package club.melrero.features.map.detail

import club.melrero.base.ViewAction

sealed class PointDetailViewAction : ViewAction
