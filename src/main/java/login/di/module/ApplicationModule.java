/*
 * A Dagger module with no provider methods; its constructor accepts the application and keeps
 * nothing.
 */
package login.di.module;

import dagger.Module;
import pl.galnera.engmatters.application.ThisApplication;

@Module
public class ApplicationModule {
  public ApplicationModule(ThisApplication application) {
  }
}
