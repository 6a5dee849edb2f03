/*
 * View contract for activation screens, adding nothing beyond the message and context callbacks.
 */
package pl.galnera.engmatters.login_section.register

import pl.galnera.engmatters.activities.callbacks.MessageContextCallback

interface ActivationView: MessageContextCallback
