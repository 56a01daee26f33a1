// Stand-in for Firebase Remote Config (not served here): there is no Firebase backend, so a
// fetch fails as offline unless a test has set server values; then fetchAndActivate succeeds
// and the getters return those values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private static Map<String, String> serverValues;
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** For tests: the values the server answers with; null makes the server unreachable again. */
    public static void setServerValues(Map<String, String> values) {
        serverValues = values;
    }

    public Task<Boolean> fetchAndActivate() {
        if (serverValues == null) {
            return Tasks.forException(new IOException("The client is offline."));
        }
        active.clear();
        active.putAll(serverValues);
        // Always true, even when nothing changed; the SDK's task then gives false.
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }
}
