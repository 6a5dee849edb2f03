/*
 * Gets the RegisterPresenter from a LoginDependencies module, throwing NullPointerException with a
 * message if the module returns null.
 */
package login.di.module;

import dagger.internal.Preconditions;
import pl.galnera.engmatters.login_section.register.RegisterPresenter;

public final class ViewProvider {
  public static RegisterPresenter provideRegisterPresenter(LoginDependencies module) {
    return Preconditions.checkNotNull(module.provideRegisterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
