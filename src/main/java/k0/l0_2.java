package k0;

/**
 * The view property animator type (androidx.core ViewPropertyAnimatorCompat, whose constructor is not
 * public) under the name the callers use; they only name it as the value type of c0_2.a.
 */
public final class l0_2 {
}
