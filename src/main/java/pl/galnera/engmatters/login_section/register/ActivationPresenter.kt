package pl.galnera.engmatters.login_section.register

/**
 * Presenter for activation emails. Its view comes through attachView.
 */
interface ActivationPresenter {
    fun sendActivationEmail(email:String)
    fun attachView(view: ActivationView)
}
