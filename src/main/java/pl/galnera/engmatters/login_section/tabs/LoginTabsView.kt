/*
 * View contract for the tabs screen, holding only the message and context callbacks.
 */
package pl.galnera.engmatters.login_section.tabs

import pl.galnera.engmatters.activities.callbacks.MessageContextCallback

interface LoginTabsView : MessageContextCallback
