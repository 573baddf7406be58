/*
 * Declares the backend's HTTP endpoints as suspend functions that Retrofit implements, taking
 * every path and parameter name from Api. Kotlin fills in default arguments before Retrofit builds
 * the request, so an omitted argument is still sent as its default. A null @Field or @Query value
 * is left out of the request. Most calls return the project's dto Response wrapper rather than
 * retrofit2.Response, so Retrofit treats it as the body type and a non-2xx status surfaces as a
 * thrown exception, not a value.
 */
package club.melrero.domain.model.api

import club.melrero.domain.model.dto.Response
import club.melrero.domain.model.dto.article.Article
import club.melrero.domain.model.dto.auth.Auth
import club.melrero.domain.model.dto.auth.ExternalService
import club.melrero.domain.model.dto.auth.ExternalServiceConfig
import club.melrero.domain.model.dto.balance.Balance
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.category.CategoryPoints
import club.melrero.domain.model.dto.category.CategoryProducts
import club.melrero.domain.model.dto.category.Point
import club.melrero.domain.model.dto.discount.AppPackage
import club.melrero.domain.model.dto.discount.Discount
import club.melrero.domain.model.dto.history.History
import club.melrero.domain.model.dto.invite.Invite
import club.melrero.domain.model.dto.payment.PaymentMethod
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.Vendor
import club.melrero.domain.model.dto.statistics.Statistics
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.model.dto.user.VerifyField

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET(Api.Url.USER)
    suspend fun getUser(): Response<User>

    @GET(Api.Url.USER_BALANCE)
    suspend fun getUserBalance(): Response<Balance>

    /**
     * Email, phone and code are always sent, even when empty. refLink defaults to null and is then
     * dropped from the form body.
     */
    @FormUrlEncoded
    @POST(Api.Url.AUTH)
    suspend fun auth(
        @Field(Api.Params.EMAIL) email: String,
        @Field(Api.Params.PHONE) phone: String,
        @Field(Api.Params.CODE) code: String,
        @Field(Api.Params.REFERRAL_LINK) refLink: String? = null
    ): Response<Auth>

    @FormUrlEncoded
    @POST(Api.Url.AUTH_GOOGLE)
    suspend fun authGoogle(
        @Field(Api.Params.ID_TOKEN) idToken: String,
        @Field(Api.Params.REFERRAL_LINK) refLink: String? = null
    ): Response<Auth>

    /**
     * Posts to the same path that getUser reads and deleteAccount deletes. Each map entry becomes
     * one form field, so only the keys passed are sent.
     */
    @FormUrlEncoded
    @POST(Api.Url.USER)
    suspend fun editUser(
        @FieldMap params: Map<String, String>
    ): Response<User>

    /**
     * When code is null, only field and value are posted. Passing a code adds it as a third form
     * field.
     */
    @FormUrlEncoded
    @POST(Api.Url.VERIFY_FIELD)
    suspend fun addVerifyField(
        @Field(Api.Params.FIELD) field: String,
        @Field(Api.Params.VALUE) value: String,
        @Field(Api.Params.CODE) code: String? = null
    ): Response<VerifyField>

    @DELETE(Api.Url.VERIFY_FIELD_REMOVE)
    suspend fun removeVerifyField(@Path(Api.Params.ID) id: String): Response<Void>

    @DELETE(Api.Url.USER)
    suspend fun deleteAccount(): Any

    /**
     * A call with no arguments sends page=0&limit=10&count=with and no date parameters, because
     * the null dates are skipped.
     */
    @GET(Api.Url.HISTORY)
    suspend fun getDiscountHistory(
        @Query(Api.Params.DATE_START) dateStart: String? = null,
        @Query(Api.Params.DATE_END) dateEnd: String? = null,
        @Query(Api.Params.PAGE) page: Int = 0,
        @Query(Api.Params.LIMIT) limit: Int = 10,
        @Query(Api.Params.COUNT) count: String? = "with"
    ): Response<List<History>>

    @GET(Api.Url.HISTORY_PRODUCT_VIEWS)
    suspend fun getProductViewHistory(): Response<List<Product>>

    /**
     * Every filter defaults to null, so an empty call sends no query string, and any subset can be
     * given by name.
     */
    @GET(Api.Url.STATISTICS)
    suspend fun getStatistics(
        @Query(Api.Params.DATE_START) dateStart: String? = null,
        @Query(Api.Params.DATE_END) dateEnd: String? = null,
        @Query(Api.Params.TYPE) type: String? = null,
        @Query(Api.Params.GROUP) group: String? = null
    ): Response<Statistics>

    @GET(Api.Url.INVITE)
    suspend fun getInvite(): Response<Invite>

    /**
     * Declared without a return type, so it completes with Unit and the body is not parsed. Each
     * package name is sent as a separate app_ids[] field.
     */
    @POST(Api.Url.APP_INSTALLED)
    @FormUrlEncoded
    suspend fun sendInstalledApps(
        @Field(Api.Params.APP_IDS + "[]") packages: List<String>
    )

    @GET(Api.Url.APP_PACKAGES)
    suspend fun getWhiteListApps(): Response<List<AppPackage>>

    /**
     * The platform field defaults to android, the same value AuthHeaders puts in the Platform
     * header.
     */
    @POST(Api.Url.NOTIFICATION_SUBSCRIBE)
    @FormUrlEncoded
    suspend fun notificationsSubscribe(
        @Field(Api.Params.TOKEN) deviceToken: String,
        @Field(Api.Params.PLATFORM) platform: String = "android"
    ): Response<Any>

    @POST(Api.Url.NOTIFICATION_UNSUBSCRIBE)
    @FormUrlEncoded
    suspend fun notificationsUnsubscribe(
        @Field(Api.Params.TOKEN) deviceToken: String,
        @Field(Api.Params.PLATFORM) platform: String = "android"
    ): Response<Any>

    /**
     * The product id fills {id} in the path and the package list goes in the form body. With the
     * default empty list, no app_ids[] field is sent.
     */
    @FormUrlEncoded
    @POST(Api.Url.DISCOUNT)
    suspend fun getDiscount(
        @Path(Api.Params.ID) productId: String,
        @Field(Api.Params.APP_IDS + "[]") packages: List<String> = listOf()
    ): Response<Discount>

    @GET(Api.Url.FAVOURITES)
    suspend fun getFavorites(): Response<List<Product>>

    /**
     * The vendor id fills {id}, and any map entries are posted as form fields. The payload stays
     * untyped as Any?.
     */
    @FormUrlEncoded
    @POST(Api.Url.AUTH_VENDOR_REQUEST)
    suspend fun getExternalServiceRequest(
        @Path(Api.Params.ID) id: String,
        @FieldMap params: Map<String, String> = mapOf()
    ): Response<Any?>

    @GET(Api.Url.AUTH_VENDOR_CONNECT)
    suspend fun getExternalServicesConfig(
        @Path(Api.Params.ID) id: String
    ): Response<ExternalServiceConfig>

    @GET(Api.Url.AUTH_VENDORS)
    suspend fun getExternalServices(): Response<List<ExternalService>>

    @GET(Api.Url.FAVOURITES_VENDORS)
    suspend fun getFavoriteVendors(): Response<List<Vendor>>

    @GET(Api.Url.PAYMENT_METHODS)
    suspend fun getPaymentMethods(): Response<List<PaymentMethod>>

    @GET(Api.Url.PRODUCT)
    suspend fun getProduct(@Path(Api.Params.ID) id: String): Response<Product>

    @GET(Api.Url.POINT)
    suspend fun getPoint(@Path(Api.Params.ID) pointId: String): Response<Point>

    /**
     * Adding and removing a favourite product use the same path and differ only by verb: POST
     * here, DELETE below. The vendor pair works the same way. All four are typed Any, so callers
     * get no structured body.
     */
    @POST(Api.Url.FAVOURITE_ADD)
    suspend fun addFavourite(
        @Path(Api.Params.ID) id: String
    ): Any

    @POST(Api.Url.FAVOURITE_ADD_VENDOR)
    suspend fun addFavouriteVendor(
        @Path(Api.Params.ID) id: String
    ): Any

    @DELETE(Api.Url.FAVOURITE_REMOVE)
    suspend fun removeFavourite(
        @Path(Api.Params.ID) id: String
    ): Any

    @DELETE(Api.Url.FAVOURITE_REMOVE_VENDOR)
    suspend fun removeFavouriteVendor(
        @Path(Api.Params.ID) id: String
    ): Any

    /**
     * page and limit have no defaults and come after the defaulted lists. A caller that skips the
     * lists must therefore pass them by name, e.g. getArticles(page = 1, limit = 20).
     */
    @GET(Api.Url.ARTICLES)
    suspend fun getArticles(
        @Query(Api.Params.CATEGORY_IDS) categoryIds: List<String> = listOf(),
        @Query(Api.Params.VENDORS_IDS) vendorIds: List<String> = listOf(),
        @Query(Api.Params.PAGE) page: Int,
        @Query(Api.Params.LIMIT) limit: Int
    ): Response<List<Article>>

    @GET(Api.Url.ARTICLE_CATEGORIES)
    suspend fun getArticleCategories(): Response<List<Category>>

    @GET(Api.Url.ARTICLE)
    suspend fun getArticle(@Path(Api.Params.ID) id: String): Response<Article>

    /**
     * Sends a PUT to ARTICLE_READ for the given id and parses the reply as an Article.
     */
    @PUT(Api.Url.ARTICLE_READ)
    suspend fun getArticleMarkRead(
        @Path(Api.Params.ID) id: String
    ): Response<Article>

    @GET(Api.Url.CATEGORIES)
    suspend fun getCategories(
        @Query(Api.Params.PAGE) page: Int,
        @Query(Api.Params.LIMIT) limit: Int = 10,
        @Query(Api.Params.COUNT) count: String? = "with"
    ): Response<List<Category>>

    @GET(Api.Url.CATEGORY_PRODUCTS)
    suspend fun getCategoryProducts(
        @Path(Api.Params.ID) categoryId: String,
        @Query(Api.Params.PAGE) page: Int = 0,
        @Query(Api.Params.LIMIT) limit: Int = 10,
        @Query(Api.Params.COUNT) count: String? = "with"
    ): Response<CategoryProducts>

    /**
     * The default limit asks for 100 points per page, against 10 in the other paged calls. Empty
     * vendor or type lists add no filter parameters.
     */
    @GET(Api.Url.CATEGORY_POINTS)
    suspend fun getCategoryPoints(
        @Path(Api.Params.ID) categoryId: String,
        @Query(Api.Params.VENDORS_IDS) vendorIds: List<String> = listOf(),
        @Query(Api.Params.TYPES_IDS) typesIds: List<String> = listOf(),
        @Query(Api.Params.PAGE) page: Int = 0,
        @Query(Api.Params.LIMIT) limit: Int = 100
    ): Response<CategoryPoints>
}
