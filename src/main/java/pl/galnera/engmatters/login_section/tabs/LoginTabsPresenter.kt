/*
 * Presenter contract for the tabs screen, limited to onResult.
 */
package pl.galnera.engmatters.login_section.tabs

import pl.galnera.engmatters.activities.callbacks.ResultCallback

interface LoginTabsPresenter: ResultCallback<LoginTabsView>
