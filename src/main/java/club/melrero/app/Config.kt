/*
 * Holds app-wide constants: database settings, date patterns, the phone mask, policy links, remote
 * config keys and the page IDs that navigation and push handling open.
 */
package club.melrero.app

import club.melrero.features.articles.detail.ArticleFragment
import club.melrero.features.services.categories.CategoriesFragment

object Config {

    const val DATA_BASE_NAME = "club.dobrodb"
    const val DATA_BASE_VERSION = 7

    /**
     * Z writes a numeric zone offset such as +0200, with no colon.
     */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val API_REQUEST_DATE = "yyyy-MM-dd"

    const val PHONE_PATTERN = "+38 ([000]) [000]-[00]-[00]"

    const val PRIVACY_POLICY_URL: String = "https://app.service-site.example/privacypolicy/"
    const val PERSONAL_TERM_URL: String = "https://app.service-site.example/zgoda-na-obrobku-personalnih-danih/"

    const val FIREBASE_SUPPORT_CONTACTS_KEY = "support_contacts"
    const val FIREBASE_UPDATE_VERSION_KEY = "android_min_version_build"

    val HOME_PAGE_ID = CategoriesFragment.ID

    /**
     * Maps a push payload type to the page ID to open; both listed types open the article page.
     */
    val PUSH_PAGE_DESTINATION = mapOf(
        "article" to ArticleFragment.ID,
        "notification" to ArticleFragment.ID
    )
    /**
     * Used for any push type not in the map, so such pushes open the home page.
     */
    val PUSH_PAGE_DESTINATION_DEFAULT = HOME_PAGE_ID


    val GOOGLE_AUTH_CLIENT_ID = "<GOOGLE_AUTH_CLIENT_ID>"
}
