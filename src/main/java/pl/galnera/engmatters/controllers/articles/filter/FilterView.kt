/*
 * Lets the presenter get a context and trigger chip creation.
 */
package pl.galnera.engmatters.controllers.articles.filter

import android.content.Context
import com.hannesdorfmann.mosby3.mvp.MvpView

interface FilterView : MvpView {

    fun getContext(): Context

    fun addTags()

}
