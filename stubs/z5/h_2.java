// Stand-in for the Google Play services task API that Firebase Remote Config hands back (not served), under the
// scrambled names RemoteConfigHelper, ConfigCallback and TaskAdapter call.
package z5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result or an exception that arrives once; work waiting on it runs when it arrives. */
public class h_2 {
    private static final Executor DIRECT = Runnable::run;

    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public static h_2 forResult(Object result) {
        h_2 task = new h_2();
        task.setResult(result);
        return task;
    }

    public static h_2 forException(Exception exception) {
        h_2 task = new h_2();
        task.setException(exception);
        return task;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Executor executor, Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(runnable));
                return;
            }
        }
        executor.execute(runnable);
    }

    /** isSuccessful */
    public synchronized boolean m() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // Gives the stored result even while pending or after failure (null then); Play services
        // throws instead.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** continueWithTask: the continuation gets this task however it ended. */
    public h_2 h(Executor executor, a_2 continuation) {
        h_2 next = new h_2();
        whenComplete(executor, () -> next.completeFrom(continuation, this));
        return next;
    }

    /** onSuccessTask: the continuation runs only if this task succeeded; a failure passes on. */
    public h_2 n(Executor executor, a_2 continuation) {
        h_2 next = new h_2();
        whenComplete(executor, () -> {
            if (m()) {
                next.completeFrom(continuation, this);
            } else {
                next.setException(getException());
            }
        });
        return next;
    }

    /** addOnCompleteListener: the listener is called on the main looper. */
    public h_2 b(a_2 listener) {
        whenComplete(mainLooper(), () -> listener.b(this));
        return this;
    }

    /** addOnFailureListener: the listener is called on the main looper if the task failed. */
    public h_2 c(d_2 listener) {
        whenComplete(mainLooper(), () -> {
            if (!m()) {
                listener.d(getException());
            }
        });
        return this;
    }

    private void completeFrom(a_2 continuation, h_2 previous) {
        Object value;
        try {
            value = continuation.b(previous);
        } catch (Exception e) {
            setException(e);
            return;
        }
        if (value instanceof h_2) {
            h_2 inner = (h_2) value;
            inner.whenComplete(DIRECT, () -> finish(inner.getResult(), inner.getException()));
        } else {
            // A null return ends the task with result null, where Play services' continueWithTask
            // fails it.
            setResult(value);
        }
    }

    private static Executor mainLooper() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
