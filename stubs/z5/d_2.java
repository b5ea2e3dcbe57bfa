// Stand-in for the Google Play services task API that Firebase Remote Config hands back (not served), under the
// scrambled names RemoteConfigHelper, ConfigCallback and TaskAdapter call.
package z5;

/** Told the exception of a task that failed. */
public interface d_2 {
    void d(Exception exception);
}
