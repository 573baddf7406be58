package club.melrero.features.map.detail

object GetDirectionClickedAction : PointDetailViewAction()
