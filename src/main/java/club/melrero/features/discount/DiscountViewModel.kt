/*
 * Loads one product's discount and product by id and turns them into view state: code bitmap,
 * vendor colors, title, description and favorite flag. Construction starts both requests. Each
 * success caches its data and calls refreshUi, which rebuilds every field from the cached discount
 * and product. A countdown timer reloads the discount once the code's expiry time passes, and it
 * is cancelled when the view model is cleared. The favorite toggle updates the state first and
 * reverts it if the request fails.
 */
package club.melrero.features.discount

import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.R
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.isFalse
import club.melrero.base.isTrue
import club.melrero.base.logE
import club.melrero.base.logI
import club.melrero.domain.model.api.error.ErrorHelper
import club.melrero.domain.model.dto.discount.CodeInfo
import club.melrero.domain.model.dto.discount.Discount
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.usecase.favorite.AddFavoriteUseCase
import club.melrero.domain.usecase.favorite.RemoveFavoriteUseCase
import club.melrero.domain.usecase.product.GetDiscountUseCase
import club.melrero.domain.usecase.product.GetProductUseCase
import club.melrero.other.extensions.codeImage
import club.melrero.other.extensions.toDate
import com.google.zxing.BarcodeFormat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Used when the code type gives no viewRatio.
 */
private const val DEFAULT_CODE_VIEW_RATIO = "1:1"

/**
 * One-second tick, so 1000 ms.
 */
val TIMER_INTERVAL: Long = TimeUnit.SECONDS.toMillis(1)

/**
 * Infix forms of Result.onSuccess and Result.onFailure, so a result reads `result on {..} onFailure {..}`.
 */
private infix fun <T> Result<T>.on(action: (T) -> Unit): Result<T> = onSuccess(action)

/**
 * Runs the action only when the result holds an exception and returns the same result, so it can
 * follow on in a chain.
 */
private infix fun <T> Result<T>.onFailure(action: (Throwable) -> Unit): Result<T> = apply { exceptionOrNull()?.let(action) }

@Suppress("LongParameterList")
class DiscountViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    @Assisted private val productId: String,
    private val getDiscountUseCase: GetDiscountUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase
) : BaseViewModel<DiscountViewState, DiscountViewEvent, DiscountViewAction>(
    stateHandle
) {

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<DiscountViewModel> {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted productId: String
        ): DiscountViewModel
    }

    /**
     * Cached by the request callbacks and read by refreshUi. product may be replaced by either
     * request, and whichever callback runs later wins.
     */
    private var discount: Discount? = null
    private var product: Product? = null
    private var expiredTimer: CountDownTimer? = null
    private var expiredTimeInMillis: Long = 0

    /**
     * The state is seeded before any request so every later change has a value to copy.
     */
    init {
        stateLiveData.value = DiscountViewState()
        onRefresh()
        fetchProduct()
    }

    override fun onCleared() {
        super.onCleared()
        expiredTimer?.cancel()
    }

    override fun onViewAction(action: DiscountViewAction) = when (action) {
        is RefreshAction -> onRefresh()
        is ClickFavoriteButtonAction -> handleClickFavoriteButtonAction(action)
    }

    private fun handleClickFavoriteButtonAction(action: ClickFavoriteButtonAction) {
        switchFavorite()
    }

    private fun onRefresh() {
        fetchDiscount()
    }

    private fun fetchDiscount() {
        // The flag is cleared at the start of the callback, whether the request succeeded or
        // failed.
        stateLiveData change { copy(isLoading = true) }
        getDiscountUseCase.perform(viewModelScope, productId) { result ->
            stateLiveData change { copy(isLoading = false) }
            result on { discount ->
                this.discount = discount
                this.product = discount.product
                // The timer is reset from the new expiry before the UI is rebuilt.
                refreshTimerExpired()
                refreshUi()
            } onFailure { error ->
                ErrorHelper.handleHttpErrorMessage(error) { message ->
                    stateLiveData change {
                        // Clearing discountCode and vendorTitle keeps an earlier code from staying
                        // on screen after a failed reload. This runs only when ErrorHelper passes
                        // back a message.
                        copy(isLoading = false, error = message, discountCode = null, vendorTitle = null)
                    }
                }
            }
        }
    }

    private fun fetchProduct() {
        // A failure is ignored here, so the state keeps whatever the discount request supplied.
        getProductUseCase.perform(viewModelScope, productId) { result ->
            result.getOrNull()?.also { product = it; refreshUi() }
        }
    }

    // The favorite state is switched in the UI right away and reverted if the request fails.
    private fun switchFavorite() {
        // Branches on the cached product flag, not the UI state. That flag changes only in a
        // success callback, so a second tap before the reply arrives takes the same branch again.
        if (product?.isFavorite.isFalse()) {
            stateLiveData change { copy(isFavorite = true) }
            addFavoriteUseCase.perform(viewModelScope, this.productId) { result ->
                result on { product?.isFavorite = true } onFailure { error ->
                    stateLiveData change { copy(isFavorite = false) }
                    error.postError()
                }
            }
        } else {
            stateLiveData change { copy(isFavorite = false) }
            removeFavoriteUseCase.perform(viewModelScope, this.productId) { result ->
                result on { product?.isFavorite = false } onFailure { error ->
                    stateLiveData change { copy(isFavorite = true) }
                    error.postError()
                }
            }
        }
    }

    /**
     * Every field is recomputed, so calling this again after either request is harmless.
     * Color.parseColor throws IllegalArgumentException for a malformed vendor color; the literals
     * are used only when the vendor gives none.
     */
    private fun refreshUi() {
        stateLiveData change {
            copy(
                vendorImageUrl = product?.vendor?.logo,
                title = Text.String(product?.title ?: ""),
                vendorBackgroundColor = Color.parseColor(
                    product?.vendor?.color ?: "#181D1A"
                ),
                vendorTextColor = Color.parseColor(
                    product?.vendor?.secondaryColor ?: "#FFFFFF"
                ),
                discountCode = getCodeBitmap(discount?.info),
                vendorTitle = discount?.info?.let { Text.ResourceId(R.string.discount_code_title) },
                description = Text.String(discount?.info?.message ?: ""),
                codeViewRatio = discount?.info?.type?.viewRatio ?: DEFAULT_CODE_VIEW_RATIO,
                isFavorite = product?.isFavorite.isTrue()
            )
        }
    }

    /**
     * Gives the extension its own JVM name so error.postError() can forward to the inherited
     * postError.
     */
    @JvmName("postThrowable")
    private fun Throwable.postError() = postError(this)

    /**
     * Returns null when there is no info or no code text. A missing type or format falls back to
     * QR.
     */
    private fun getCodeBitmap(codeInfo: CodeInfo?): Bitmap? {
        val codeText = codeInfo?.code
        if (codeInfo != null && codeText != null) {
            val barcodeFormat = codeInfo.type?.format ?: BarcodeFormat.QR_CODE
            return codeText.codeImage(barcodeFormat)
        }
        return null
    }

    /**
     * Cancelling first keeps only one timer alive, because each discount load replaces it.
     */
    private fun refreshTimerExpired() {
        expiredTimer?.cancel()
        expiredTimer = createTimerExpired(discount?.info?.expiredAt)
        expiredTimer?.start()
    }

    // Builds a timer that fires once when the code's expiry time is reached and then reloads the
    // discount. Returns null when no expiry is given or it has already passed, so no refresh is
    // scheduled.
    private fun createTimerExpired(time: String?): CountDownTimer? {
        if (time.isNullOrEmpty()) {
            logE("Timer time expired is null")
            return null
        }
        val now: Long = Calendar.getInstance().timeInMillis
        // For example, an expiry 90 s from now gives millisInFuture = 90000, which runs about 90
        // one-second ticks before onFinish.
        val millisInFuture = time.toDate().time - now
        if (millisInFuture <= 0) {
            logE("Timer time expired is in the past")
            return null
        }
        val countDownInterval = TIMER_INTERVAL

        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                logI("Timer is running. Time to finish: $millisUntilFinished")
                expiredTimeInMillis = millisUntilFinished
            }

            override fun onFinish() {
                logI("Timer is finished.")
                // The reload calls refreshTimerExpired again. If the new expiry has already
                // passed, no further timer is started.
                fetchDiscount()
            }
        }
    }
}
