// Stand-in for a Firebase/transport internal (not served) that TaskAdapter or ConfigCallback names; no job reaches it,
// it exists so those first-commit files compile.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Makes an installer name safe to report: spaces and slashes become underscores. */
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
