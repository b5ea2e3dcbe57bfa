package databinding;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Views of activity_main: the drawer layout is the root.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;

    /**
     * Both fields are stored as passed. Nothing checks that they are the same view.
     */
    public ActivityMainBinding(DrawerLayout root, DrawerLayout drawerLayout) {
        this.root = root;
        this.drawerLayout = drawerLayout;
    }
}
