/*
 * Bundles a Conductor Controller with its tag and the flags that decide how it is shown, all fixed
 * at construction. The four-argument constructor delegates to the five-argument one with
 * resetToolbar false. The transition, background and image accessors return constants (no
 * transition, type 0, null data, no background update, null key, colour 0), so every instance
 * gives the same answers for those.
 */
package lib.app.core.events;

import com.bluelinelabs.conductor.Controller;

/**
 * A navigation request for MainActivity.showController. It is always a push: resetStack keeps
 * only the root below the new controller, otherwise it goes on top (or becomes the root of an
 * empty router). unique drops the request when the top controller already has the same tag.
 */
public class ControllerTransaction {
    private final Controller controller;
    /**
     * Requests only count as duplicates under unique when they carry the same tag string, so
     * callers reuse fixed names such as "ArticleDetailsController".
     */
    private final String tag;
    private final boolean unique;
    private final boolean resetStack;
    private final boolean resetToolbar;

    public ControllerTransaction(Controller controller, String tag, boolean unique, boolean resetStack) {
        this(controller, tag, unique, resetStack, false);
    }

    public ControllerTransaction(Controller controller, String tag, boolean unique, boolean resetStack, boolean resetToolbar) {
        this.controller = controller;
        this.tag = tag;
        this.unique = unique;
        this.resetStack = resetStack;
        this.resetToolbar = resetToolbar;
    }

    public Controller getController() {
        return controller;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUnique() {
        return unique;
    }

    public boolean isResetStack() {
        return resetStack;
    }

    public boolean isResetToolbar() {
        return resetToolbar;
    }

    public boolean isPush() {
        return true;
    }

    public boolean hasTransition() {
        return false;
    }

    public int getTransitionType() {
        return 0;
    }

    public Object getTransitionData() {
        return null;
    }

    public boolean isUpdateBackground() {
        return false;
    }

    public String getImageKey() {
        return null;
    }

    public int getFallbackColor() {
        return 0;
    }
}
