// Stand-in for a Firebase/transport internal (not served) that TaskAdapter or ConfigCallback names; no job reaches it,
// it exists so those first-commit files compile.
package z7;

import android.util.JsonReader;

import java.io.IOException;

import y7.b0_2;

public final class a_2 {
    public static final i8.d_2 a = new i8.d_2();

    private a_2() {
    }

    public static Object a(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException("not part of the Remote Config stand-in");
    }

    public static b0_2 c(JsonReader reader, l7.b_2 itemReader) throws IOException {
        throw new UnsupportedOperationException("not part of the Remote Config stand-in");
    }

    public interface a_3 {
        Object b(JsonReader reader) throws IOException;
    }
}
