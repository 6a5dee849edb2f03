/*
 * Lets login screens ask their host to open password reset.
 */
package pl.galnera.engmatters.login_section

interface LoginSectionView {

    fun showResetPasswordFragment()

}
