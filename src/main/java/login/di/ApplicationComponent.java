/*
 * Builds an injector for ThisApplication whose inject method does nothing, so no fields are set.
 * The builder's applicationModule only checks the module for null and discards it, and build
 * returns a new component each time.
 */
package login.di;

import dagger.internal.Preconditions;
import login.di.module.ApplicationModule;
import pl.galnera.engmatters.application.ThisApplication;

public final class ApplicationComponent implements ApplicationInjector {
  private ApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(ThisApplication target) {
  }

  public static final class Builder {
    private Builder() {
    }

    public ApplicationInjector build() {
      return new ApplicationComponent();
    }

    @Deprecated
    public Builder applicationModule(ApplicationModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }
  }
}
