package pl.galnera.engmatters.login_section.register

import pl.galnera.engmatters.activities.callbacks.ResultCallback

/**
 * Presenter for activation emails. Its view comes through onResult.
 */
interface ActivationPresenter: ResultCallback<ActivationView> {
    fun sendActivationEmail(email:String)
}
