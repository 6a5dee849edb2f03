package pl.galnera.engmatters.controllers.articles.filter.state

import android.os.Bundle
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState
import pl.galnera.engmatters.controllers.articles.filter.FilterView

// Keeps no state; the controller reloads the tags whenever the view state is created or restored.
class FilterViewState : RestorableViewState<FilterView> {
    override fun saveInstanceState(out: Bundle) {
    }

    override fun restoreInstanceState(`in`: Bundle?): RestorableViewState<FilterView>? {
        // Returning null means nothing is restored; the controller reloads tags anyway.
        return null
    }

    /**
     * Nothing to reapply; chips come from a fresh load.
     */
    override fun apply(view: FilterView?, retained: Boolean) {
    }
}
