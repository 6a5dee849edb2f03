/*
 * A Dagger module supplying the login-section presenters. The three network-backed presenters each
 * get their own ApiService, created through ApiClient.createService inside the provider.
 */
package login.di.module;

import dagger.Module;
import dagger.Provides;
import network.api.ApiClient;
import network.api.ApiService;
import pl.galnera.engmatters.login_section.login.LoginPresenter;
import pl.galnera.engmatters.login_section.login.LoginPresenterImpl;
import pl.galnera.engmatters.login_section.register.ActivationPresenter;
import pl.galnera.engmatters.login_section.register.RegisterPresenter;
import pl.galnera.engmatters.login_section.register.RegisterPresenterImpl;
import pl.galnera.engmatters.login_section.register.ResetPasswordPresenter;
import pl.galnera.engmatters.login_section.tabs.LoginTabsPresenter;
import pl.galnera.engmatters.login_section.tabs.LoginTabsPresenterImpl;

@Module
public class LoginDependencies {
  /**
   * Without a scope annotation Dagger calls this for every injection, so two injected fragments
   * never share one presenter.
   */
  @Provides
  public LoginPresenter provideLoginPresenter() {
    return new LoginPresenterImpl(ApiClient.createService(ApiService.class));
  }

  @Provides
  public RegisterPresenter provideRegisterPresenter() {
    return new RegisterPresenterImpl(ApiClient.createService(ApiService.class));
  }

  /**
   * The ActivationPresenter binding is satisfied by a ResetPasswordPresenter instance, so anything
   * injecting ActivationPresenter receives that class.
   */
  @Provides
  public ActivationPresenter provideActivationPresenter() {
    return new ResetPasswordPresenter(ApiClient.createService(ApiService.class));
  }

  @Provides
  public LoginTabsPresenter provideLoginTabsPresenter() {
    return new LoginTabsPresenterImpl();
  }
}
