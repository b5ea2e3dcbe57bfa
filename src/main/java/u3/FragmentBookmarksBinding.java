/*
 * A plain holder: the constructor stores the five views it is given and does no lookups or checks,
 * so a null argument comes back as a null field.
 */
package u3;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_bookmarks; BookmarksFragment inflates the layout and looks them up.
 */
public final class FragmentBookmarksBinding {
    public final ImageView noBookmarksImage;
    public final LinearLayout mainContent;
    public final ConstraintLayout root;
    public final ConstraintLayout parentScreen;
    public final RecyclerView recyclerView;

    /**
     * The arguments map to fields by position, so swapping the two ConstraintLayouts would go
     * unnoticed by the compiler.
     */
    public FragmentBookmarksBinding(ImageView noBookmarksImage, LinearLayout mainContent, ConstraintLayout root,
            ConstraintLayout parentScreen, RecyclerView recyclerView) {
        this.noBookmarksImage = noBookmarksImage;
        this.mainContent = mainContent;
        this.root = root;
        this.parentScreen = parentScreen;
        this.recyclerView = recyclerView;
    }
}
