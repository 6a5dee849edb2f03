/*
 * Contract for the login presenter: Facebook and email login, with the view bound through
 * onResult.
 */
package pl.galnera.engmatters.login_section.login

import pl.galnera.engmatters.activities.callbacks.ResultCallback

interface LoginPresenter : ResultCallback<LoginView> {
    fun loginWithFacebook(token: String)
    fun login(email: String, password: String, signup: Boolean)
}
