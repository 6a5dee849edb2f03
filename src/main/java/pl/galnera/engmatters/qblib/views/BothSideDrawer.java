/*
 * A DrawerLayout subclass with helpers for managing two drawers. A view gets its role by setting
 * the gravity in its DrawerLayout LayoutParams: no gravity for content, START for left, END for
 * right. Locking a side keeps that drawer closed until it is unlocked.
 */
package pl.galnera.engmatters.qblib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout with a drawer on each side: the left one at START, the right one at END.
 */
public class BothSideDrawer extends DrawerLayout {

    public BothSideDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        // Reports true when either side is open, so a caller can close drawers without knowing
        // which one is showing.
        return isDrawerOpen(GravityCompat.START) || isDrawerOpen(GravityCompat.END);
    }

    public void setLeftLocked(boolean locked) {
        // LOCK_MODE_LOCKED_CLOSED closes the drawer and keeps the user from opening it by swipe;
        // unlocking restores normal gestures.
        setDrawerLockMode(locked ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_UNLOCKED, GravityCompat.START);
    }

    public void setRightLocked(boolean locked) {
        setDrawerLockMode(locked ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_UNLOCKED, GravityCompat.END);
    }

    /**
     * Each setter casts to this layout's LayoutParams, so the view must already carry params from
     * a DrawerLayout, or a ClassCastException follows.
     */
    public void setContentLayout(View content) {
        ((LayoutParams) content.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
    }

    public void setLeftDrawer(View drawer) {
        ((LayoutParams) drawer.getLayoutParams()).gravity = GravityCompat.START;
    }

    public void setRightDrawer(View drawer) {
        ((LayoutParams) drawer.getLayoutParams()).gravity = GravityCompat.END;
    }
}
