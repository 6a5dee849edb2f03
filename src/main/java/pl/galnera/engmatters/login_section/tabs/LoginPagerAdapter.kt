/*
 * Supplies the two login-screen pages, login at position 0 and registration at 1, with titles
 * taken from string resources.
 */
package pl.galnera.engmatters.login_section.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import pl.galnera.engmatters.login_section.login.LoginFragment
import pl.galnera.engmatters.login_section.register.RegisterFragment
import pl.galnera.italia.R

class LoginPagerAdapter(private val context: Context, fragmentManager: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Any position other than 1 gives a login fragment, though getCount limits the pager to
        // positions 0 and 1.
        return when (position) {
            0 -> LoginFragment().createInstance()
            1 -> RegisterFragment().newInstance()
            else -> LoginFragment().createInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.login_tab_text_1)
            1 -> context.getString(R.string.login_tab_text_2)
            else -> ""
        }
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager drop and
     * rebuild each one.
     */
    override fun getItemPosition(`object`: Any): Int {
        return androidx.fragment.app.FragmentPagerAdapter.POSITION_NONE
    }

}
