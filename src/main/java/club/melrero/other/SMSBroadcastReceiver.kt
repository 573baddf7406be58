/*
 * Turns SMS Retriever broadcasts into listener calls: a successful retrieval passes on the first
 * standalone 4-digit code in the message, a timeout calls onTimeOut, and everything else is
 * ignored.
 */
package club.melrero.other

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import javax.inject.Inject

/**
 * Length of the one-time code, the same as the pin length of the enter-code screen.
 */
private const val OTP_LENGTH = 4

/**
 * Receives the SMS Retriever broadcast and hands the one-time code found in the message, or the
 * timeout, to the listener.
 */
class SMSBroadcastReceiver @Inject constructor() : BroadcastReceiver() {

    /**
     * Only one listener is held; setListener replaces it, and a broadcast that arrives while it is
     * null is dropped.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // A missing message becomes an empty string, which has no match, so the listener
                // is not called; in "Code 12345, use 6789" the five digits are skipped and 6789 is
                // passed on.
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // The first group of exactly OTP_LENGTH digits that is not part of a longer number.
                Regex("(?<!\\d)\\d{$OTP_LENGTH}(?!\\d)").find(message)?.value?.let { otp ->
                    listener?.onSMSReceived(otp)
                }
            }
            // Any other status code falls through the when and reaches no listener.
            CommonStatusCodes.TIMEOUT -> listener?.onTimeOut()
        }
    }

    interface Listener {
        fun onSMSReceived(otp: String)
        fun onTimeOut()
    }
}
