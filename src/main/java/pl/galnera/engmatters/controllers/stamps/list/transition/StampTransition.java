/*
 * A Conductor change handler that animates a screen switch with a ChangeBounds and a Fade, built
 * anew for each change. Neither constructor keeps any state, so a handler rebuilt through the
 * no-argument constructor acts exactly like the one it replaces.
 */
package pl.galnera.engmatters.controllers.stamps.list.transition;

import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.changehandler.TransitionChangeHandler;

/**
 * Stamp screen change (MainActivity transition type 1): views move to their new bounds while
 * the screens cross-fade. Conductor rebuilds handlers through the no-argument constructor.
 */
public class StampTransition extends TransitionChangeHandler {

    public StampTransition() {
    }

    /**
     * transitionData is ControllerTransaction's, which no transaction sets yet.
     */
    public StampTransition(Object transitionData) {
    }

    @Override
    @NonNull
    protected Transition getTransition(@NonNull ViewGroup container, @Nullable View from, @Nullable View to, boolean isPush) {
        // A TransitionSet plays its children together by default, so the bounds change and the
        // fade run at once. The container, the views and isPush never alter the result.
        return new TransitionSet().addTransition(new ChangeBounds()).addTransition(new Fade());
    }
}
