/*
 * Wires a LoginPresenter into a LoginFragment by assigning its presenter field directly.
 */
package pl.galnera.engmatters.login_section.login;

public final class SessionHelper {

    public static void inject(LoginFragment view, LoginPresenter presenter) {
        view.presenter = presenter;
    }
}
