/*
 * Gets the LoginTabsPresenter from a LoginDependencies module, throwing NullPointerException with
 * a message if the module returns null.
 */
package login.di.module;

import dagger.internal.Preconditions;
import pl.galnera.engmatters.login_section.tabs.LoginTabsPresenter;

public final class AdapterProvider {
  public static LoginTabsPresenter provideLoginTabsPresenter(LoginDependencies module) {
    return Preconditions.checkNotNull(module.provideLoginTabsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
