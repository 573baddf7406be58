/*
 * Named HTTP status codes for comparing against an exception's status, e.g. as the code argument
 * of ErrorHelper.hasHttpCode.
 */
package club.melrero.domain.model.api.error

object HttpCode {
    const val OK: Int = 200
    const val CONFLICT: Int = 409
    const val NOT_FOUND: Int = 404
    const val FORBIDDEN: Int = 403
    const val RETRY_WITH: Int = 449
    const val UNAUTHORIZE: Int = 401
    const val UNKNOWN: Int = 1000
    const val INTERNAL_SERVER_ERROR: Int = 500
    const val UNPROCESSABLE_ENTITY: Int = 422
    const val ATTEMPTS_EXCEEDED: Int = 425
    const val UPGRADE_REQUIRED: Int = 426
}
