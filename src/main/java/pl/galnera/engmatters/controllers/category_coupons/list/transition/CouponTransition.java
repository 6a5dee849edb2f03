/*
 * Supplies a Conductor change handler whose transition moves views to their new bounds, animates
 * image matrices and fades, all in one set.
 */
package pl.galnera.engmatters.controllers.category_coupons.list.transition;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.changehandler.TransitionChangeHandler;

/**
 * Coupon screen push (MainActivity transition type 2): views and images move to their new
 * bounds while the screens cross-fade. Conductor rebuilds handlers through the no-argument
 * constructor.
 */
public class CouponTransition extends TransitionChangeHandler {

    public CouponTransition() {
    }

    /**
     * transitionData is ControllerTransaction's, which no transaction sets yet.
     */
    public CouponTransition(Object transitionData) {
    }

    @Override
    @NonNull
    protected Transition getTransition(@NonNull ViewGroup container, @Nullable View from, @Nullable View to, boolean isPush) {
        // A new set is built for every change and ignores container, views and isPush, so push and
        // pop animate alike; a TransitionSet's default ordering runs the three transitions
        // together.
        return new TransitionSet().addTransition(new ChangeBounds()).addTransition(new ChangeImageTransform()).addTransition(new Fade());
    }
}
