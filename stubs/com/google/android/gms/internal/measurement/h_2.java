// Stand-in for the measurement SDK's control-flow value (play-services-measurement is not served), under the
// scrambled name EvaluationContext tests for: a result that ends a statement list early.
package com.google.android.gms.internal.measurement;

public final class h_2 implements p_2 {
}
