/*
 * Assigns an ActivationPresenter as ResetPasswordFragment's presenter, with no other setup.
 */
package pl.galnera.engmatters.login_section.register;

public final class ResetPasswordFragmentInjector {

    public static void inject(ResetPasswordFragment view, ActivationPresenter presenter) {
        view.presenter = presenter;
    }
}
