/*
 * Adapts a Kotlin lambda to the Tasks OnSuccessListener interface, forwarding each result
 * unchanged.
 */
package club.melrero.features.auth

import com.google.android.gms.tasks.OnSuccessListener

internal class GoogleSignInManagerOnSuccessListener(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
	override fun onSuccess(result: Any?) {
		function(result)
	}

}
