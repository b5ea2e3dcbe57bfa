// Stand-in for the measurement SDK's script values (play-services-measurement is not served), under the scrambled
// name app/animation/keyframe/EvaluationContext uses: a value of the script; a is the undefined value.
package com.google.android.gms.internal.measurement;

public interface p_2 {
    p_2 a = new p_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
