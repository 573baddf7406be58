/*
 * Static helpers that each either return a new builder from the Android ad services APIs (ad data,
 * custom audiences, measurement, topics) or set the preferred color space on bitmap decode
 * options. None of them keeps state, so they can be called in any order and every builder call
 * returns a separate instance.
 */
package androidx.tracing;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The three methods named m differ only by their parameter lists, so the no-argument, Uri and
     * List-plus-Uri forms resolve by argument types.
     */
    public static android.adservices.common.AdData.Builder m() {
        return new android.adservices.common.AdData.Builder();
    }

    public static android.adservices.customaudience.CustomAudience.Builder m_2() {
        return new android.adservices.customaudience.CustomAudience.Builder();
    }

    public static android.adservices.customaudience.JoinCustomAudienceRequest.Builder m_3() {
        return new android.adservices.customaudience.JoinCustomAudienceRequest.Builder();
    }

    public static android.adservices.customaudience.LeaveCustomAudienceRequest.Builder m_4() {
        return new android.adservices.customaudience.LeaveCustomAudienceRequest.Builder();
    }

    public static android.adservices.customaudience.TrustedBiddingData.Builder m_5() {
        return new android.adservices.customaudience.TrustedBiddingData.Builder();
    }

    public static android.adservices.measurement.DeletionRequest.Builder m_6() {
        return new android.adservices.measurement.DeletionRequest.Builder();
    }

    public static android.adservices.measurement.WebSourceParams.Builder m(android.net.Uri uri) {
        return new android.adservices.measurement.WebSourceParams.Builder(uri);
    }

    /**
     * The list and Uri are handed to the builder constructor unchanged and in that order.
     */
    public static android.adservices.measurement.WebSourceRegistrationRequest.Builder m(java.util.List list, android.net.Uri uri) {
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static android.adservices.measurement.WebTriggerParams.Builder m_7(android.net.Uri uri) {
        return new android.adservices.measurement.WebTriggerParams.Builder(uri);
    }

    public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder m_8(java.util.List list, android.net.Uri uri) {
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static android.adservices.topics.GetTopicsRequest.Builder m_9() {
        return new android.adservices.topics.GetTopicsRequest.Builder();
    }

    public static void m_10() {
    }

    /**
     * Writes the field directly, so a null options throws NullPointerException here, while a null
     * colorSpace is simply stored.
     */
    public static void m(android.graphics.BitmapFactory.Options options, android.graphics.ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }
}
