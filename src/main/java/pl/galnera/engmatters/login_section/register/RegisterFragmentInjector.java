/*
 * Sets RegisterFragment's presenter field to the given presenter and does nothing else.
 */
package pl.galnera.engmatters.login_section.register;

public final class RegisterFragmentInjector {

    public static void inject(RegisterFragment view, RegisterPresenter presenter) {
        view.presenter = presenter;
    }
}
