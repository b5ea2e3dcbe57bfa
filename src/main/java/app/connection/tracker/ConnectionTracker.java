package app.connection.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.zzs;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Keeps track of service bindings made through it, so that they can be unbound later.
 */
public final class ConnectionTracker {
    /**
     * Volatile so the double-checked getInstance() publishes a fully built instance to other
     * threads.
     */
    @Nullable
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; entries exist only while its bindService binding
     * is believed active.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one instance.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    /**
     * Binds to a service, using the context's class name as the caller name.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return bindService(context, context.getClass().getName(), intent, connection, flags);
    }

    /**
     * Unbinds a connection, dropping it from the tracked ones. Unbinding errors are ignored.
     */
    public final void unbindService(Context context, ServiceConnection connection) {
        // zzs connections and untracked ones are unbound directly; their errors are swallowed
        // since the service may already be unbound.
        if ((connection instanceof zzs) || !this.connections.containsKey(connection)) {
            try {
                context.unbindService(connection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            ServiceConnection serviceConnection = (ServiceConnection) this.connections.get(connection);
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } finally {
            // Removed in finally so the entry is dropped even if the lookup or unbind throws
            // something not caught above.
            this.connections.remove(connection);
        }
    }

    /**
     * Binds to a service unless its package is stopped. Connections other than zzs are tracked
     * while the binding succeeds.
     */
    public final boolean bindService(Context context, String callerName, Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Flag bit 2097152 is ApplicationInfo.FLAG_STOPPED; binding into a stopped package
                // is refused. An unknown package falls through and binding is still tried.
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        boolean bindService;
        if (!(connection instanceof zzs)) {
            // putIfAbsent keeps the first entry; a different mapped value only logs a warning and
            // binding continues.
            ServiceConnection previous = (ServiceConnection) this.connections.putIfAbsent(connection, connection);
            if (previous != null && connection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{connection, callerName, intent.getAction()}));
            }
            try {
                bindService = context.bindService(intent, connection, flags);
            } catch (Throwable e) {
                // Entry is removed before rethrowing so a failed bind leaves no stale tracking;
                // remove(key, value) only drops it if still mapped to this connection.
                this.connections.remove(connection, connection);
                throw e;
            }
            if (!bindService) {
                this.connections.remove(connection, connection);
                return false;
            }
        } else {
            bindService = context.bindService(intent, connection, flags);
        }
        return bindService;
    }
}
