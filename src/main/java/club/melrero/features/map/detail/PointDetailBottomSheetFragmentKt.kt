package club.melrero.features.map.detail

const val BUNDLE_POINT_ID = "bundle_point_id"

const val BUNDLE_USER_LOCATION = "bundle_user_location"
