/*
 * Declares a single injection entry point whose target is LoginSectionActivity.
 */
package login.di;

import pl.galnera.engmatters.login_section.LoginSectionActivity;

public interface LoginSectionInjector {
  void inject(LoginSectionActivity target);
}
