/*
 * Presenter contract for registration: it receives its view through onResult and the form data
 * through register.
 */
package pl.galnera.engmatters.login_section.register

import pl.galnera.engmatters.activities.callbacks.ResultCallback

interface RegisterPresenter:ResultCallback<RegisterView> {
    fun register(email:String, password:String, name:String, surname:String, marketingPermission: Boolean)
}
