// Stand-in for Mosby's Conductor plugin: a Conductor Controller that runs a Mosby presenter and view state.
package com.hannesdorfmann.mosby3.conductor.viewstate;

import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

/**
 * The presenter is created once, on the first view, and attached to every view the controller
 * creates; it is detached when that view is destroyed and destroyed with the controller. The view
 * state is created with the first view (onNewViewStateInstance). A later view of the same
 * controller gets it applied as retained; after the controller itself was rebuilt from its saved
 * Bundle, a RestorableViewState is read back from it and applied as not retained.
 */
public abstract class MvpViewStateController<V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>>
        extends Controller {
    private static final String VIEW_STATE_KEY = "com.hannesdorfmann.mosby3.conductor.viewstate";

    private P presenter;
    private VS viewState;
    private Bundle savedViewState;

    public MvpViewStateController() {
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void postCreateView(Controller controller, View view) {
                onViewCreated();
            }

            @Override
            public void preDestroyView(Controller controller, View view) {
                presenter.detachView();
            }

            @Override
            public void postDestroy(Controller controller) {
                if (presenter != null)
                    presenter.destroy();
            }

            @Override
            public void onSaveInstanceState(Controller controller, Bundle outState) {
                if (viewState instanceof RestorableViewState) {
                    Bundle state = new Bundle();
                    ((RestorableViewState<V>) viewState).saveInstanceState(state);
                    outState.putBundle(VIEW_STATE_KEY, state);
                }
            }

            @Override
            public void onRestoreInstanceState(Controller controller, Bundle savedInstanceState) {
                savedViewState = savedInstanceState.getBundle(VIEW_STATE_KEY);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void onViewCreated() {
        if (presenter == null)
            presenter = createPresenter();
        V view = (V) this;
        presenter.attachView(view);
        if (viewState != null) {
            viewState.apply(view, true);
            onViewStateInstanceRestored(true);
            return;
        }
        viewState = createViewState();
        if (savedViewState == null || !(viewState instanceof RestorableViewState)) {
            onNewViewStateInstance();
            return;
        }
        // A view state may fill itself from the Bundle and return null.
        RestorableViewState<V> restored = ((RestorableViewState<V>) viewState).restoreInstanceState(savedViewState);
        if (restored != null)
            viewState = (VS) restored;
        savedViewState = null;
        viewState.apply(view, false);
        onViewStateInstanceRestored(false);
    }

    public abstract P createPresenter();

    public abstract VS createViewState();

    public P getPresenter() {
        return presenter;
    }

    public VS getViewState() {
        return viewState;
    }

    public abstract void onNewViewStateInstance();

    public abstract void onViewStateInstanceRestored(boolean instanceStateRetained);
}
