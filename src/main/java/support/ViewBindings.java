package support;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil under the name the DAO code uses: requireColumnIndex is getColumnIndexOrThrow.
 */
public final class ViewBindings {
    /**
     * Throws IllegalArgumentException when the cursor lacks the column, instead of returning -1.
     */
    public static int requireColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
