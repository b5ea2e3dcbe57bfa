/*
 * Scope for a script interpreter. Each context holds its own variable map and a set of constant
 * names, links to a parent scope, and passes evaluation to a shared Interpreter. lookup, isDefined
 * and assign walk up the parent chain, while defineConstant changes only the current scope.
 * createChild makes a nested scope with fresh maps and the same interpreter. The other constructor
 * stores four shape and float values in the same Object fields, but the map-based methods cast
 * those fields and so need the parent-and-interpreter constructor.
 */
package app.animation.keyframe;

import app.script.Interpreter;

import com.google.android.gms.internal.measurement.p_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EvaluationContext {
    public final Object evaluator;
    public final Object variables;
    public final Object constants;
    public final Object parent;

    public EvaluationContext(AnimatableShapeValue animatableShapeValue, AnimatableShapeValue animatableShapeValue2, AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2) {
        this.parent = animatableShapeValue;
        this.evaluator = animatableShapeValue2;
        this.variables = animatableFloatValue;
        this.constants = animatableFloatValue2;
    }

    /**
     * Parent may be null for the root scope. Once the chain ends, lookup throws and isDefined
     * returns false.
     */
    public EvaluationContext(EvaluationContext evaluationContext, Interpreter interpreter) {
        this.variables = new HashMap();
        this.constants = new HashMap();
        this.parent = evaluationContext;
        this.evaluator = interpreter;
    }

    public final EvaluationContext createChild() {
        return new EvaluationContext(this, (Interpreter) this.evaluator);
    }

    public final p_2 evaluate(p_2 value) {
        return ((Interpreter) this.evaluator).evaluate(this, value);
    }

    /**
     * Runs the statements in the order of the index iterator. A result that is an h_2 ends the
     * loop and is returned at once. Otherwise the last result is returned, or p_2.a when there are
     * no statements.
     */
    public final p_2 evaluateAll(com.google.android.gms.internal.measurement.f_2 statements) {
        p_2 result = p_2.a;
        Iterator iterator = statements.s();
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            p_2 value = ((Interpreter) this.evaluator).evaluate(this, statements.q(intValue));
            if (value instanceof com.google.android.gms.internal.measurement.h_2) {
                return value;
            }
            result = value;
        }
        return result;
    }

    /**
     * The nearest scope wins, so a name here hides the same name in the parent. Example: if the
     * child has x=1 and the parent has x=2, lookup("x") returns 1.
     */
    public final p_2 lookup(String str) {
        if (((Map) this.variables).containsKey(str)) {
            return (p_2) ((Map) this.variables).get(str);
        }
        EvaluationContext evaluationContext = (EvaluationContext) this.parent;
        if (evaluationContext != null) {
            return evaluationContext.lookup(str);
        }
        // Reached only at the root, when no scope in the chain defines the name.
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    /**
     * Once a name is a constant here, later defineConstant calls return early and the first value
     * stays. A null value removes the variable but still marks the name as constant.
     */
    public final void defineConstant(String str, p_2 value) {
        if (((Map) this.constants).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map) this.variables).remove(str);
        } else {
            ((Map) this.variables).put(str, value);
        }
        // The name is recorded, so a later assign leaves the constant unchanged.
        ((Map) this.constants).put(str, Boolean.TRUE);
    }

    /**
     * A name that is missing here but defined in an ancestor is assigned in that ancestor.
     * Otherwise it is created or changed in this scope.
     */
    public final void assign(String str, p_2 value) {
        if (!((Map) this.variables).containsKey(str)) {
            EvaluationContext evaluationContext = (EvaluationContext) this.parent;
            if (evaluationContext != null && evaluationContext.isDefined(str)) {
                ((EvaluationContext) this.parent).assign(str, value);
                return;
            }
        }
        // Assignment to a constant of this scope is dropped without error.
        if (((Map) this.constants).containsKey(str)) {
            return;
        }
        // A null value deletes the local binding, so a later lookup may find a parent's value or
        // throw.
        if (value == null) {
            ((Map) this.variables).remove(str);
        } else {
            ((Map) this.variables).put(str, value);
        }
    }

    /**
     * Checks only the variable maps, so a constant defined with a null value is not reported as
     * defined.
     */
    public final boolean isDefined(String str) {
        if (((Map) this.variables).containsKey(str)) {
            return true;
        }
        EvaluationContext evaluationContext = (EvaluationContext) this.parent;
        if (evaluationContext != null) {
            return evaluationContext.isDefined(str);
        }
        return false;
    }
}
