// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// how an upload notification looks in one status (progress, success, error, cancelled).
package net.gotev.uploadservice.data

/**
 * Lacks the library's large icon, click intent and dismissal intent.
 */
data class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val iconResourceID: Int,
    /** The colour itself (an ARGB int), despite the name. */
    val iconColorResourceID: Int,
    val actions: ArrayList<UploadNotificationAction> = ArrayList(),
    /** The notification goes when the user taps it. */
    val clearOnAction: Boolean = false,
    /** The notification goes as soon as the upload reaches this status. */
    val autoClear: Boolean = false
)
