package d9;

import com.squareup.picasso.Transformation;

import java.util.List;

/**
 * Picasso's Request under the name the callers use.
 */
public final class u_2 {
    /**
     * Only holds the nested settings class and is never instantiated.
     */
    private u_2() {
    }

    /**
     * The request's settings as the callers write them: e centre crop (with gravity f), g centre inside,
     * h the transformations.
     */
    public static final class a_2 {
        /**
         * Picasso refuses centre crop and centre inside on one request, so set at most one of e
         * and g.
         */
        public boolean e;
        public int f;
        public boolean g;
        public List<Transformation> h;
    }
}
