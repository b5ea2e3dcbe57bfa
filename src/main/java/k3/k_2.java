package k3;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Glide's MultiClassKey under the name the callers use.
 */
public class k_2 extends MultiClassKey {
    public k_2(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
