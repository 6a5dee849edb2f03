/*
 * Declares one injection entry point that takes the ThisApplication instance as its target.
 */
package login.di;

import pl.galnera.engmatters.application.ThisApplication;

public interface ApplicationInjector {
  void inject(ThisApplication target);
}
