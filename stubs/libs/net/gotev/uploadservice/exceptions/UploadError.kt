// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// the server answered the upload with a status other than 2xx.
package net.gotev.uploadservice.exceptions

import net.gotev.uploadservice.network.ServerResponse

class UploadError(val serverResponse: ServerResponse) :
    Exception("Upload error: the server answered ${serverResponse.code}")
