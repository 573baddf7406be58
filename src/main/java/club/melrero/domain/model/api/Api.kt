/*
 * Holds the string constants shared by the Retrofit interface and the header builder: relative URL
 * paths, header names, request parameter names, a set of named keys and the API version. Nothing
 * here runs. The values are inlined wherever they are used as annotation arguments or map keys, so
 * changing a path or a name changes the request everywhere it is referenced. Paths with {id}
 * depend on ApiService binding that placeholder through @Path with Params.ID, whose value is the
 * same word, id.
 */
package club.melrero.domain.model.api

object Api {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's own path
     * rather than its root. Some entries share one path and are told apart only by HTTP verb in
     * ApiService. USER is used with GET, POST and DELETE. FAVOURITE_ADD and FAVOURITE_REMOVE are
     * the same string, used with POST and DELETE.
     */
    object Url {
        const val APP_INSTALLED = "api/app/installed"
        const val APP_PACKAGES = "api/app/white-list"
        const val ARTICLE = "api/articles/{id}"
        const val ARTICLES = "api/articles"
        const val ARTICLE_CATEGORIES = "api/articles/categories"
        const val ARTICLE_READ = "api/articles/{id}/read"
        const val AUTH = "api/auth"
        const val AUTH_GOOGLE = "api/auth/oauth/google"
        const val AUTH_VENDORS = "api/auth/vendors"
        const val AUTH_VENDOR_CONNECT = "api/auth/vendors/{id}/connect"
        const val AUTH_VENDOR_REQUEST = "api/auth/vendors/{id}/request"
        const val BULK = "api/bulk"
        const val CATEGORIES = "api/categories"
        const val CATEGORY_POINTS = "api/categories/{id}/points"
        const val CATEGORY_PRODUCTS = "api/categories/{id}"
        const val DISCOUNT = "api/products/{id}/discount"
        const val FAVOURITES = "api/favorites/products"
        const val FAVOURITES_VENDORS = "api/favorites/vendors"
        const val FAVOURITE_ADD = "api/favorites/products/{id}"
        const val FAVOURITE_ADD_VENDOR = "api/favorites/vendors/{id}"
        const val FAVOURITE_REMOVE = "api/favorites/products/{id}"
        const val FAVOURITE_REMOVE_VENDOR = "api/favorites/vendors/{id}"
        const val HISTORY = "api/history"
        const val HISTORY_PRODUCT_VIEWS = "api/products/history"
        const val INVITE = "api/invite"
        const val NOTIFICATION_SUBSCRIBE = "api/notifications/subscribe"
        const val NOTIFICATION_UNSUBSCRIBE = "api/notifications/unsubscribe"
        const val PAYMENT_METHODS = "api/payment/methods"
        const val POINT = "api/points/{id}"
        const val PRODUCT = "api/products/{id}"
        const val STATISTICS = "api/statistics"
        const val USER = "api/user"
        const val USER_BALANCE = "api/user/balance"
        const val VERIFY_FIELD = "api/user/verify-field"
        const val VERIFY_FIELD_REMOVE = "api/user/verify-field/{id}"
    }

    /**
     * These are the keys of the map built by AuthHeaders.data(). PLATFORM here is the capitalised
     * header, separate from the lowercase platform form field in Params.
     */
    object Header {
        const val ACCEPT = "Accept"
        const val AUTH = "Authorization"
        const val BUILD_VERSION = "X-Build-Version"
        const val CONTENT_TYPE = "Content-type"
        const val LANGUAGE = "Accept-Language"
        const val PLATFORM = "Platform"
    }

    /**
     * Retrofit sends a name ending in [] once per list element: vendorIds [3, 7] becomes
     * vendor_ids[]=3&vendor_ids[]=7, and an empty list adds nothing. APP_IDS has no suffix, so
     * ApiService appends [] at each use.
     */
    object Params {
        const val APP_IDS = "app_ids"
        const val ARTICLE_ID = "article_id"
        const val BIRTH_DATE = "birthday"
        const val BUTTON = "button"
        const val CATEGORY_IDS = "category_ids[]"
        const val CODE = "code"
        const val COLOR = "color"
        const val COUNT = "count"
        const val DATE_END = "date_end"
        const val DATE_START = "date_start"
        const val EMAIL = "email"
        const val FIELD = "field"
        const val FIRST_NAME = "first_name"
        const val GROUP = "group"
        const val ID = "id"
        const val ID_TOKEN = "id_token"
        const val LAST_NAME = "last_name"
        const val LIMIT = "limit"
        const val LINK = "link"
        const val MESSAGE = "message"
        const val PAGE = "page"
        const val PHONE = "phone"
        const val PHOTO = "photo"
        const val PLATFORM = "platform"
        const val REFERRAL_LINK = "referral_link"
        const val TOKEN = "token"
        const val TYPE = "type"
        const val TYPES_IDS = "types_ids[]"
        const val VALUE = "value"
        const val VENDORS_IDS = "vendor_ids[]"
    }

    const val RESPONSE_DISCOUNTS = "discounts"
    const val RESPONSE_FAVOURITES = "response_favourites"
    const val RESPONSE_HISTORY = "response_history"
    const val RESPONSE_NOTIFICATIONS = "notifications"
    const val RESPONSE_PARTNER = "partner"
    const val RESPONSE_REFUEL = "refuel"
    const val RESPONSE_STATIONS =  "stations"
    const val RESPONSE_STATISTICS = "response_statistics"
    const val RESPONSE_USER = "response_user"

    /**
     * AuthHeaders interpolates this into the Accept media type, so 2 yields a value ending in
     * v2+json.
     */
    const val VERSION = 2
}
