/*
 * Puts the given presenter into LoginTabsFragment's presenter field and does nothing more.
 */
package pl.galnera.engmatters.login_section.tabs;

public final class LoginTabsFragmentInjector {

    public static void inject(LoginTabsFragment view, LoginTabsPresenter presenter) {
        view.presenter = presenter;
    }
}
