/*
 * Shows the reset-password screen and passes the entered email to an injected presenter. onCreate
 * injects the presenter and attaches the fragment as its view. onCreateView inflates the layout,
 * loads a tinted image chosen by the stored app info, and wires up the back and reset buttons. The
 * reset button checks only that the field is non-empty; the presenter reports results back through
 * showMessage.
 */
package pl.galnera.engmatters.login_section.register

import android.os.Bundle
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import app.resources.ids.ViewIds
import pl.galnera.engmatters.application.ThisApplication
import pl.galnera.italia.R
import login.di.LoginComponentImpl
import login.di.module.LoginDependencies
import javax.inject.Inject

class ResetPasswordFragment : Fragment(), ActivationView {

    /**
     * Set by injectDependencies in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var presenter: ActivationPresenter

    /**
     * The cast fails when the fragment has no activity, so this must only be called while the
     * fragment is attached.
     */
    override fun getContext(): Context {
        return activity as Context
    }

    private fun injectDependencies() {
        LoginComponentImpl.builder()
            .setModule(LoginDependencies())
            .build()
            .inject(this)
    }

    fun newInstance(): ResetPasswordFragment {
        return ResetPasswordFragment()
    }

    /**
     * Posts the toast to the UI thread so the presenter may call this from any thread. Shows
     * nothing if the fragment is no longer attached.
     */
    override fun showMessage(message: String) {
        activity?.runOnUiThread {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view exists, so that the shared-element move transition
        // applies when the fragment enters.
        sharedElementEnterTransition = TransitionInflater.from(getContext())
            .inflateTransition(android.R.transition.move)
        // Injection must come before attachView, because presenter is lateinit until inject runs.
        injectDependencies()
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutView = inflater.inflate(R.layout.reset_password, container, false)
        layoutView.findViewById<AppCompatButton>(ViewIds.button_back_reset).setOnClickListener {
            (activity ?: throw java.lang.NullPointerException()).onBackPressed()
        }

        //Bind image view to fetched image
        val appInfo = ThisApplication.getUserPreferences().appInfo
        // The image and its colour filter both come from the same appInfo, so the tint always
        // matches the loaded image.
        Glide.with(layoutView).load(appInfo.imageUrl).into(layoutView.findViewById<ImageView>(ViewIds.reset_password_image))
        layoutView.findViewById<ImageView>(ViewIds.reset_password_image)
            .setColorFilter(appInfo.primaryColor)

        layoutView.findViewById<AppCompatButton>(ViewIds.button_reset_password_reset).setOnClickListener {
            val email: String = layoutView.findViewById<EditText>(ViewIds.edittext_email_reset)
                .text.toString()

            // Clears any earlier error on each click, so a corrected entry no longer shows the old
            // message.
            layoutView.findViewById<TextInputLayout>(ViewIds.textInputLayoutMail).error = null
            if (TextUtils.isEmpty(email)) {
                layoutView.findViewById<TextInputLayout>(ViewIds.textInputLayoutMail)
                    .error = "Wpisz adres email!"
            } else {
                // Only non-empty text gets here; the presenter checks the format again before any
                // network call.
                presenter.sendActivationEmail(email)
            }
        }

        return layoutView
    }
}
