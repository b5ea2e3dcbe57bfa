// Stand-in for the Firebase analytics connector (firebase-measurement-connector is not served), under the scrambled
// name that app/analytics/forward/* uses: the listener type that connector messages go to.
package n7;

import android.os.Bundle;

public interface a_2 {
    /** Receives connector messages: a message id and its extras. */
    interface a_3 {
        void a(int id, Bundle extras);
    }
}
