// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// the server's answer to an upload: its status code and body.
package net.gotev.uploadservice.network

/**
 * Carries no response headers, which the library's ServerResponse also holds.
 */
class ServerResponse(val code: Int, val body: ByteArray)
