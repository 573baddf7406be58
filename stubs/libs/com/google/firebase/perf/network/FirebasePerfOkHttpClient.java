// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
// package registry serves. Only what the app calls: running an OkHttp call; nothing is measured.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Runs the call without recording network metrics, unlike Firebase.
 */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    /** Runs the call on the calling thread and returns its response. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
