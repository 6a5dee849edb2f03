/*
 * Gets the LoginPresenter from a LoginDependencies module, throwing NullPointerException with a
 * message if the module returns null.
 */
package login.di.module;

import dagger.internal.Preconditions;
import pl.galnera.engmatters.login_section.login.LoginPresenter;

public final class PresenterProvider {
  public static LoginPresenter providePresenter(LoginDependencies module) {
    return Preconditions.checkNotNull(module.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
