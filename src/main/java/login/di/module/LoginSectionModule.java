/*
 * A Dagger module with no providers; its constructor takes the activity and stores nothing.
 */
package login.di.module;

import dagger.Module;
import pl.galnera.engmatters.login_section.LoginSectionActivity;

@Module
public class LoginSectionModule {
  public LoginSectionModule(LoginSectionActivity activity) {
  }
}
