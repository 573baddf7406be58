// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// the state of an upload as its observer hears it.
package net.gotev.uploadservice.data

/**
 * Lacks the library's file list, elapsed time and upload rate.
 */
data class UploadInfo(
    val uploadId: String,
    val startTime: Long,
    val uploadedBytes: Long,
    val totalBytes: Long,
    val numberOfRetries: Int
) {
    /** 0..100; 0 while the total size is unknown. */
    val progressPercent: Int
        get() = if (totalBytes > 0) (uploadedBytes * 100 / totalBytes).toInt() else 0
}
