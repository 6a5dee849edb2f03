/*
 * Implements LoginComponent by wiring a presenter from one LoginDependencies instance into each of
 * four login-section fragments. Each inject call passes the target to a private helper, which asks
 * a static provider class for the presenter and hands it to a static inject method for that
 * fragment. The builder takes an optional module and creates a default LoginDependencies when none
 * is set, so one component uses one module for every injection.
 */
package login.di;

import dagger.internal.Preconditions;
import login.di.module.AdapterProvider;
import login.di.module.LoginDependencies;
import login.di.module.PresenterProvider;
import login.di.module.RouterProvider;
import login.di.module.ViewProvider;
import pl.galnera.engmatters.login_section.login.LoginFragment;
import pl.galnera.engmatters.login_section.login.SessionHelper;
import pl.galnera.engmatters.login_section.register.RegisterFragment;
import pl.galnera.engmatters.login_section.register.RegisterFragmentInjector;
import pl.galnera.engmatters.login_section.register.ResetPasswordFragment;
import pl.galnera.engmatters.login_section.register.ResetPasswordFragmentInjector;
import pl.galnera.engmatters.login_section.tabs.LoginTabsFragment;
import pl.galnera.engmatters.login_section.tabs.LoginTabsFragmentInjector;

public final class LoginComponentImpl implements LoginComponent {
  /**
   * Every provide call below goes to this module at injection time, so whether fragments share a
   * presenter instance depends on LoginDependencies.
   */
  private final LoginDependencies module;

  private LoginComponentImpl(LoginDependencies module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginFragment target) {
    injectLoginMembers(target);
  }

  @Override
  public void inject(RegisterFragment target) {
    injectRegisterMembers(target);
  }

  @Override
  public void inject(ResetPasswordFragment target) {
    injectResetPasswordMembers(target);
  }

  @Override
  public void inject(LoginTabsFragment target) {
    injectLoginTabsMembers(target);
  }

  /**
   * Returns the instance it was given; the public inject methods ignore the return value.
   */
  private LoginFragment injectLoginMembers(LoginFragment instance) {
    SessionHelper.inject(instance, PresenterProvider.providePresenter(module));
    return instance;
  }

  private RegisterFragment injectRegisterMembers(RegisterFragment instance) {
    RegisterFragmentInjector.inject(instance, ViewProvider.provideRegisterPresenter(module));
    return instance;
  }

  private ResetPasswordFragment injectResetPasswordMembers(ResetPasswordFragment instance) {
    ResetPasswordFragmentInjector.inject(instance, RouterProvider.provideActivationPresenter(module));
    return instance;
  }

  private LoginTabsFragment injectLoginTabsMembers(LoginTabsFragment instance) {
    LoginTabsFragmentInjector.inject(instance, AdapterProvider.provideLoginTabsPresenter(module));
    return instance;
  }

  public static final class Builder {
    private LoginDependencies module;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException from Preconditions, not later at build
     * time.
     */
    public Builder setModule(LoginDependencies module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Falling back to a new LoginDependencies lets build succeed without setModule.
     */
    public LoginComponent build() {
      if (module == null) {
        this.module = new LoginDependencies();
      }
      return new LoginComponentImpl(module);
    }
  }
}
