// Stand-in for the measurement SDK's event source (AppMeasurementSdk; play-services-measurement is not served), under
// the scrambled name that app/analytics/forward/* calls: it registers event listeners.
package x5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<a_3> listeners = new ArrayList<>();

    /** Registers a listener for measurement events. */
    public void a(a_3 listener) {
        listeners.add(listener);
    }

    /** Receives each measurement event: its time, parameters, origin and name. */
    public interface a_3 {
        void a(long timestampInMillis, Bundle params, String origin, String name);
    }
}
