/*
 * Callbacks a login presenter uses to show messages and open activities.
 */
package pl.galnera.engmatters.login_section.login

import pl.galnera.engmatters.activities.callbacks.MessageContextCallback

interface LoginView : MessageContextCallback {
    fun openActivity(activityClass: Class<*>)
}
