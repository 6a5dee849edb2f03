/*
 * Container screen that shows a branding image and a tab strip above a pager holding the login and
 * registration pages. The image URL and primary colour come from the application's stored app
 * info. The presenter is injected and given this view in onCreate, but the shown implementation
 * ignores the view.
 */
package pl.galnera.engmatters.login_section.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import login.di.LoginComponentImpl
import login.di.module.LoginDependencies
import javax.inject.Inject
import pl.galnera.engmatters.application.ThisApplication
import app.resources.ids.ViewIds
import pl.galnera.italia.R

class LoginTabsFragment: Fragment(), LoginTabsView {

    @Inject
    lateinit var presenter: LoginTabsPresenter

    private fun injectDependencies() {
        LoginComponentImpl
                .builder()
                .setModule(LoginDependencies())
                .build()
                .inject(this)
    }

    fun newInstance(): LoginTabsFragment {
        return LoginTabsFragment()
    }

    /**
     * Unlike RegisterFragment, this throws NullPointerException when the fragment is detached
     * instead of skipping the toast.
     */
    override fun showMessage(message: String) {
        return activity?.runOnUiThread {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } ?: throw NullPointerException()
    }

    override fun getContext(): Context {
        return activity as Context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        presenter.onResult(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_pager_fragment, container, false)
        val appInfo = ThisApplication.getUserPreferences().appInfo
        // The same primary colour tints this image and, further down, the tab indicator.
        Glide.with(view).load(appInfo.imageUrl).into(view.findViewById<ImageView>(ViewIds.imageView2))
        view.findViewById<ImageView>(ViewIds.imageView2).setColorFilter(appInfo.primaryColor)
        view.findViewById<ViewPager>(ViewIds.view_pager).also {
            // The child fragment manager scopes the login and register fragments to this fragment;
            // context here is the overridden getContext, so it is the host activity.
            it.adapter = LoginPagerAdapter(context, childFragmentManager)
        }
        // setupWithViewPager creates one tab per page, titled from the adapter's getPageTitle.
        view.findViewById<TabLayout>(ViewIds.tab_layout).setupWithViewPager(view.findViewById(ViewIds.view_pager))
        view.findViewById<TabLayout>(ViewIds.tab_layout).setSelectedTabIndicatorColor(appInfo.primaryColor)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
