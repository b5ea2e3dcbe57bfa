package j2;

import com.airbnb.lottie.utils.Logger;

/**
 * Lottie's Logger under the name the callers use: b is warning.
 */
public final class c_2 {
    private c_2() {
    }

    public static void b(String message) {
        Logger.warning(message);
    }
}
