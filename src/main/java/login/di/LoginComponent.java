/*
 * Declares injection entry points for the four login-section fragments, one overload per fragment
 * type; the compiler picks the overload from the argument's static type.
 */
package login.di;

import pl.galnera.engmatters.login_section.login.LoginFragment;
import pl.galnera.engmatters.login_section.register.RegisterFragment;
import pl.galnera.engmatters.login_section.register.ResetPasswordFragment;
import pl.galnera.engmatters.login_section.tabs.LoginTabsFragment;

public interface LoginComponent {
  void inject(LoginFragment target);

  void inject(RegisterFragment target);

  void inject(ResetPasswordFragment target);

  void inject(LoginTabsFragment target);
}
