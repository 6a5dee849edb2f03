/*
 * Tabs presenter whose onResult discards the view it is given.
 */
package pl.galnera.engmatters.login_section.tabs

class LoginTabsPresenterImpl: LoginTabsPresenter {

    override fun onResult(view: LoginTabsView) {

    }

}
