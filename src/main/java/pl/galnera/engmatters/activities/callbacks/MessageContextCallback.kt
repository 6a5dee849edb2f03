/*
 * Interface pairing a Context getter with a way to show a message string.
 */
package pl.galnera.engmatters.activities.callbacks

import android.content.Context

interface MessageContextCallback {
    fun getContext(): Context
    fun showMessage(message: String)
}
