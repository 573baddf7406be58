// Stand-in for the Kotlin extensions of Firebase Dynamic Links
// (com.google.firebase:firebase-dynamic-links-ktx), which no package registry serves.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The Dynamic Links instance of the process. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
