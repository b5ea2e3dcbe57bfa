// Stand-in for the Google Play services task API that Firebase Remote Config hands back (not served), under the
// scrambled names RemoteConfigHelper, ConfigCallback and TaskAdapter call.
package z5;

/** Receives a finished task: a continuation (its return value feeds the next task) or a completion listener. */
public interface a_2 {
    Object b(h_2 task);
}
