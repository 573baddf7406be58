// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no
// package registry serves. Only what the app calls: reading the link that opened an activity.
package com.google.firebase.dynamiclinks

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Any data Uri on the intent counts as the link here, with no network lookup. Firebase resolves
 * only actual Dynamic Links.
 */
class FirebaseDynamicLinks private constructor() {

    /**
     * The link the intent was opened with (its data Uri), or null when it carries none. The task
     * is already complete; its listeners run on the main thread.
     */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent.data?.let { PendingDynamicLinkData(it) })

    companion object {
        private val sharedInstance by lazy { FirebaseDynamicLinks() }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = sharedInstance
    }
}
