// Stands in for the AdMob SDK's ad request, its Builder and the request data RequestData they share.
package com.google.android.gms.ads;

public class AdRequest {
    public final RequestData data;

    AdRequest(RequestData data) {
        this.data = data;
    }

    public static class Builder {
        public final RequestData data = new RequestData();

        public AdRequest build() {
            return new AdRequest(data);
        }
    }

    /** The request data; a test device changes nothing, as the stand-in serves only placeholder ads. */
    public static class RequestData {
        public void addTestDevice(String testDeviceId) {
        }
    }
}
