package a7;

import com.google.android.material.shape.Shapeable;

/**
 * Material's Shapeable under the name the callers use.
 */
public interface m extends Shapeable {
}
