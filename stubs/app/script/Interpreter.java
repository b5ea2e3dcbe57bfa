// Stand-in for the measurement SDK's script interpreter (play-services-measurement is not served), under the name
// app/animation/keyframe/EvaluationContext calls. It knows no operators: a value evaluates to itself.
package app.script;

import app.animation.keyframe.EvaluationContext;

import com.google.android.gms.internal.measurement.p_2;

public final class Interpreter {
    public p_2 evaluate(EvaluationContext context, p_2 value) {
        return value;
    }
}
