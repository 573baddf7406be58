// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no
// package registry serves. Only what the app reads: the deep link.
package com.google.firebase.dynamiclinks

import android.net.Uri

/** A dynamic link that opened the app; [link] is the deep link it carries. */
class PendingDynamicLinkData(val link: Uri?)
