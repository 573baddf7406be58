/*
 * Lets callers consume a Kotlin Result through callbacks. process sends the value to the success
 * or failure lambda, optionally followed by completion. processSuccess and processFailure each
 * handle one branch.
 */
package club.melrero.other.extensions

inline fun <T> Result<T>.process(
    successFunction: (T) -> Unit,
    failureFunction: (Throwable) -> Unit,
    completionFunction: () -> Unit
) {
    // The try also wraps successFunction, so an exception thrown inside the success callback is
    // passed to failureFunction.
    try {
        successFunction(getOrThrow())
    } catch (ex: Throwable) {
        failureFunction(ex)
    }
    completionFunction()
}

inline fun <T> Result<T>.process(
    successFunction: (T) -> Unit,
    failureFunction: (Throwable) -> Unit
) {
    try {
        successFunction(getOrThrow())
    } catch (ex: Throwable) {
        failureFunction(ex)
    }
}

inline fun <T> Result<T>.processSuccess(successFunction: (T) -> Unit) {
    // A successful Result holding null skips the callback.
    getOrNull()?.let { successFunction(it) }
}

inline fun <T> Result<T>.processFailure(failureFunction: (Throwable) -> Unit) {
    exceptionOrNull()?.let {
        failureFunction(it)
    }
}
