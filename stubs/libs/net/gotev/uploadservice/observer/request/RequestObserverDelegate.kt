// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// hears an upload's events on the main thread.
package net.gotev.uploadservice.observer.request

import android.content.Context
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

interface RequestObserverDelegate {

    fun onProgress(context: Context, uploadInfo: UploadInfo)

    /** The server answered 2xx. */
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)

    /** The upload failed: an UploadError for other answers, else the exception. */
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)

    /** After onSuccess or onError. */
    fun onCompleted(context: Context, uploadInfo: UploadInfo)

    /** The upload ended while the observer's lifecycle was destroyed. */
    fun onCompletedWhileNotObserving()
}
