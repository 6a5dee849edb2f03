/*
 * Generic callback that receives one result value of type T through onResult.
 */
package pl.galnera.engmatters.activities.callbacks

interface ResultCallback<T> {
    fun onResult(result: T)
}
