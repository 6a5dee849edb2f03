/*
 * View contract for registration: the message and context callbacks plus the activation notice and
 * progress hooks.
 */
package pl.galnera.engmatters.login_section.register

import pl.galnera.engmatters.activities.callbacks.MessageContextCallback

interface RegisterView: MessageContextCallback {
    fun showActivationLinkSent()
    fun hideProgress()
    fun showProgress()
}
