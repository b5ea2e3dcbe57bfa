// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package u8;

import org.json.JSONObject;

/** A set of parameters: b maps each parameter name to its value. */
public final class e_2 {
    public final JSONObject b;

    public e_2(JSONObject parameters) {
        this.b = parameters;
    }
}
