/*
 * Reads the subscription product id from string resources, so launching a purchase and matching
 * one use the same value.
 */
package pl.galnera.engmatters.controllers.articles.details.billing

import android.content.Context
import pl.galnera.italia.R

class SubscriptionId(context: Context){
    val subscriptionId: String = context.getString(R.string.subscription_id)
}
