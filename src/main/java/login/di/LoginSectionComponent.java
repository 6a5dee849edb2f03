/*
 * Builds an injector for LoginSectionActivity whose inject method does nothing, so no fields are
 * set. The builder's loginSectionModule only checks the module for null and discards it, and build
 * returns a new component each time.
 */
package login.di;

import dagger.internal.Preconditions;
import login.di.module.LoginSectionModule;
import pl.galnera.engmatters.login_section.LoginSectionActivity;

public final class LoginSectionComponent implements LoginSectionInjector {
  private LoginSectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(LoginSectionActivity target) {
  }

  public static final class Builder {
    private Builder() {
    }

    public LoginSectionInjector build() {
      return new LoginSectionComponent();
    }

    @Deprecated
    public Builder loginSectionModule(LoginSectionModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }
  }
}
