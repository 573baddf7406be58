/*
 * Wires a sign-in button to Google's Identity sign-in flows and passes the resulting Google ID
 * token to a suspend callback. setupGoogleContinueButton registers two activity-result launchers
 * on the fragment and tries One Tap first. If One Tap fails or is cancelled, it falls back to the
 * last signed-in account's token, then to the legacy sign-in intent with its own launcher. Each
 * token is handed over in a coroutine launched with launchWhenStarted, so delivery waits while the
 * activity is not started.
 */
package club.melrero.features.auth

import android.app.PendingIntent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import club.melrero.app.Config
import club.melrero.base.toast
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "GoogleSignInManager"

class GoogleSignInManager @Inject constructor(
) {
    /**
     * Only the Google ID token option is enabled, as the club signs in with the token alone: a
     * saved password carries none. Any Google account may be offered, not just ones already
     * authorized for this app.
     */
    internal val signInRequest = BeginSignInRequest.builder()
        .setPasswordRequestOptions(
            BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(false)
                .build()
        )
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(Config.GOOGLE_AUTH_CLIENT_ID)
                .setFilterByAuthorizedAccounts(false)
                .build()
        )
        .build()

    /**
     * Must be called before the fragment reaches the started state, because both launchers are
     * registered here and the AndroidX result API rejects later registration. Calling it again
     * registers new launchers and replaces the click listener.
     */
    fun setupGoogleContinueButton(
        fragment: Fragment,
        signInButton: View,
        onIdToken: suspend (String) -> Unit,
    ) {
        // Throws if the fragment is not attached to an activity.
        val fragmentActivity = fragment.requireActivity()
        val oneTapClient: SignInClient = Identity.getSignInClient(fragmentActivity)

        // Created first because the One Tap launcher needs it as its fallback when the One Tap
        // result cannot be read.
        val googleLegacyResultLauncher =
            getLegacyGoogleActivitySignInResultLauncher(
                fragment, fragmentActivity,
            ) { idToken -> fragmentActivity.lifecycleScope.launchWhenStarted { onIdToken(idToken) } }

        val googleOneTapResultLauncher =
            getGoogleActivityResultLauncher(
                fragment,
                fragmentActivity,
                oneTapClient,
                googleLegacyResultLauncher,
                signInButton
            ) { idToken -> fragmentActivity.lifecycleScope.launchWhenStarted { onIdToken(idToken) } }
        signInButton.setOnClickListener {
            fragmentActivity.lifecycleScope.launchWhenStarted {
                try {
                    // Suspends until the One Tap task settles. A failure resumes with the task's
                    // exception, which the catch below handles when it is an ApiException. A
                    // cancel runs the lambda and then cancels this coroutine, so the launch after
                    // this call is skipped.
                    val result = beginSignInGoogleOneTap(
                        fragmentActivity,
                        oneTapClient,
                        signInRequest,
                        signInButton,
                    ) {
                        // One Tap was cancelled: reuse the last signed-in account or fall back to the legacy flow
                        val lastLoggedInAccount =
                            GoogleSignIn.getLastSignedInAccount(fragmentActivity)
                        // The fallback runs in its own launchWhenStarted coroutine because the
                        // coroutine that called beginSignInGoogleOneTap is being cancelled.
                        val idToken = lastLoggedInAccount?.idToken
                        if (idToken == null) {
                            fragmentActivity.lifecycleScope.launchWhenStarted {
                                val pendingIntent =
                                    beginSignInGoogleLegacy(fragmentActivity, signInButton)
                                googleLegacyResultLauncher.launch(
                                    IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                                )
                            }
                        } else {
                            fragmentActivity.lifecycleScope.launchWhenStarted { onIdToken(idToken) }
                        }
                    }
                    // Shows the One Tap UI. Its result is parsed by the launcher from
                    // getGoogleActivityResultLauncher.
                    googleOneTapResultLauncher.launch(
                        IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                    )
                } catch (e: ApiException) {
                    // Reached when beginSignIn fails with an ApiException. A token cached by an
                    // earlier Google sign-in is reused before the interactive legacy flow is
                    // started.
                    val lastLoggedInAccount =
                        GoogleSignIn.getLastSignedInAccount(fragmentActivity)
                    val idToken = lastLoggedInAccount?.idToken
                    if (idToken != null) {
                        fragmentActivity.lifecycleScope.launchWhenStarted { onIdToken(idToken) }
                    } else {
                        // Called directly here, since this coroutine is still active, unlike in
                        // the cancel lambda above.
                        val pendingIntent =
                            beginSignInGoogleLegacy(fragmentActivity, signInButton)
                        googleLegacyResultLauncher.launch(
                            IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the One Tap result. getSignInCredentialFromIntent throws ApiException when the user
     * dismissed the UI or sign-in failed, and that case gets the same fallback as the click
     * handler: first the cached account token, then the legacy intent. A credential without an ID
     * token is silently ignored.
     */
    private fun getGoogleActivityResultLauncher(
        fragment: Fragment,
        fragmentActivity: FragmentActivity,
        oneTapClient: SignInClient,
        googleLegacyResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        signInButton: View, onToken: (String) -> Unit,
    ): ActivityResultLauncher<IntentSenderRequest> {
        return fragment.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult: ActivityResult ->
            try {
                val credential =
                    oneTapClient.getSignInCredentialFromIntent(activityResult.data)
                // The request offers no saved passwords, so the credential holds a Google ID token.
                credential.googleIdToken?.let {
                    onToken(it)
                }
            } catch (e: ApiException) {
                // The log tag is the fragment's class name, not TAG.
                Log.e(fragment.javaClass.toString(), e.toString(), e)
                val lastLoggedInAccount =
                    GoogleSignIn.getLastSignedInAccount(fragmentActivity)
                val idToken = lastLoggedInAccount?.idToken
                if (idToken == null) {
                    fragmentActivity.lifecycleScope.launchWhenStarted {
                        val pendingIntent = beginSignInGoogleLegacy(fragmentActivity, signInButton)
                        googleLegacyResultLauncher.launch(
                            IntentSenderRequest.Builder(
                                pendingIntent.intentSender
                            ).build()
                        )
                    }
                } else {
                    fragmentActivity.lifecycleScope.launchWhenStarted { onToken(idToken) }
                }
            }
        }
    }


    /**
     * Last step of the chain. It reads the legacy sign-in result with a fresh SignInClient. Any
     * exception is shown as a toast and logged, with no further fallback, and nothing is delivered
     * when the credential lacks a token.
     */
    private fun getLegacyGoogleActivitySignInResultLauncher(
        fragment: Fragment,
        fragmentActivity: FragmentActivity,
        onIdToken: (String) -> Unit,
    ): ActivityResultLauncher<IntentSenderRequest> {
        return fragment.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult: ActivityResult ->
            try {
                val oneTapClient: SignInClient =
                    Identity.getSignInClient(fragmentActivity)
                val credential = oneTapClient.getSignInCredentialFromIntent(activityResult.data)
                val idToken = credential.googleIdToken

                if (idToken != null) {
                    onIdToken(idToken)
                    Log.d(TAG, "getLegacyGoogleActivitySignInResultLauncher: token received")
                }
            } catch (e: Exception) {
                // An exception without a localized message shows an empty toast.
                fragment.toast(e.localizedMessage ?: "")
                Log.e(fragment.javaClass.toString(), e.toString(), e)
            }
        }
    }

    /**
     * Suspends until getSignInIntent settles. Success resumes with the PendingIntent that the
     * legacy launcher starts, and the onCancellation handler passed to resume only logs.
     */
    private suspend fun beginSignInGoogleLegacy(
        fragmentActivity: FragmentActivity,
        signInButton: View,
    ): PendingIntent = suspendCancellableCoroutine { continuation ->
        val signInIntentRequest = GetSignInIntentRequest.builder()
            .setServerClientId(Config.GOOGLE_AUTH_CLIENT_ID)
            .build()

        Identity.getSignInClient(fragmentActivity)
            .getSignInIntent(signInIntentRequest)
            .addOnSuccessListener { pendingIntent ->
                continuation.resume(pendingIntent) { e ->
                    Log.e(TAG, "beginSignInGoogleLegacy: ", e)
                }
            }
            .addOnFailureListener { e ->
                Log.e(TAG, "beginSignInGoogleLegacy", e)
                // A failure to obtain the intent hides the sign-in button.
                signInButton.visibility = View.GONE
            }
            .addOnCanceledListener {
                Log.d(TAG, "beginSignInGoogleLegacy: cancelled")
                // Cancelling throws CancellationException in the caller, ending its coroutine.
                continuation.cancel()
            }
    }

    /**
     * Adapts the One Tap beginSignIn task to a suspend call. The success and failure listeners are
     * bound to the activity, so the Tasks API removes them when the activity stops.
     */
    private suspend fun beginSignInGoogleOneTap(
        fragmentActivity: FragmentActivity,
        oneTapClient: SignInClient,
        signInRequest: BeginSignInRequest,
        signInButton: View,
        onCancel: () -> Unit,
    ): BeginSignInResult = suspendCancellableCoroutine { continuation ->
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(fragmentActivity) { result ->
                continuation.resume(result) { e ->
                    Log.e(TAG, "beginSignInGoogleOneTap: ", e)
                }
            }
            .addOnFailureListener(fragmentActivity, {
                continuation.resumeWithException(it)
            })
            .addOnCanceledListener {
                Log.d(TAG, "beginSignInGoogleOneTap: cancelled")
                // onCancel runs before the cancel because the cancel aborts the caller. Any
                // follow-up work must therefore be launched from onCancel itself.
                onCancel()
                continuation.cancel()
            }
    }
}
