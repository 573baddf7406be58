package club.melrero.features.map.detail

data class OpenGoogleMapsEvent(
  val lng: Double,
  val lat: Double
) : PointDetailViewEvent()
