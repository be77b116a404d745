/*
 * Holds one navigation drawer reference in a lazily created, process-wide instance so other code
 * can reach the same drawer; it stays null until setDrawer is called.
 */
package kz.ralrivel.kazakhmys.utils;

import com.mikepenz.materialdrawer.Drawer;

public class DrawerCash {

    private static DrawerCash instance;

    public static DrawerCash getInstance() {
        if (instance == null) {
            instance = new DrawerCash();
        }
        return instance;
    }

    private DrawerCash() {

    }

    public Drawer drawer = null;

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    public Drawer getDrawer() {
        return drawer;
    }

}
