// Stand-in for Google Play services' client, used here for game services (a sign-in service that
// is not rebuilt): there is nothing to connect to. It keeps what the game hands the services, the
// achievements unlocked and the scores submitted, so that they can be read back.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {
    public final List<String> achievements = new ArrayList<String>();
    public final Map<String, Long> scores = new HashMap<String, Long>();

    /**
     * Never connects or calls back, unlike Play services.
     */
    public void connect() {
    }

    public void disconnect() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
