/*
 * Gets the ActivationPresenter from a LoginDependencies module, throwing NullPointerException with
 * a message if the module returns null.
 */
package login.di.module;

import dagger.internal.Preconditions;
import pl.galnera.engmatters.login_section.register.ActivationPresenter;

public final class RouterProvider {
  public static ActivationPresenter provideActivationPresenter(LoginDependencies module) {
    return Preconditions.checkNotNull(module.provideActivationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
