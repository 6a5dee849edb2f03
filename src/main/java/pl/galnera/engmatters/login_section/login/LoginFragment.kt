/*
 * Shows the login screen and turns taps into presenter calls: the email form, the Facebook button,
 * skip and reset-password. A Facebook login result comes back through onActivityResult into
 * callbackManager and then to the callback registered in onStart, which passes the access token to
 * the presenter. The presenter answers through the LoginView methods, so it gets this fragment in
 * onCreate, before any button can fire.
 */
package pl.galnera.engmatters.login_section.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.resources.ids.ViewIds

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.textfield.TextInputLayout

import login.di.LoginComponentImpl
import login.di.module.LoginDependencies

import javax.inject.Inject

import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.login_section.LoginSectionActivity
import pl.galnera.engmatters.login_section.LoginSectionView
import pl.galnera.italia.R

class LoginFragment : Fragment(), LoginView {
    @Inject
    lateinit var presenter: LoginPresenter
    /**
     * Created in onCreate and shared by the registration in onStart, the unregistration in
     * onDestroy and the forwarding in onActivityResult.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Set in onAttach by casting the host, so the fragment can only be attached to a
     * LoginSectionActivity.
     */
    lateinit var loginSectionInterface: LoginSectionView

    private fun initInjector() {
        val builder = LoginComponentImpl.builder()
        builder.setModule(LoginDependencies())
        builder.build().inject(this)
    }

    fun createInstance(): LoginFragment {
        return LoginFragment()
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the activities
     * above it are cleared rather than a new one being pushed over them.
     */
    override fun openActivity(activityClass: Class<*>) {
        val intent = Intent(activity, activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun getContext(): Context {
        return activity as Context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loginSectionInterface = context as LoginSectionActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next line and every later call go through the
        // presenter field this fills.
        initInjector()
        presenter.onResult(this)
        callbackManager = CallbackManager.Factory.create()
    }

    override fun onStart() {
        super.onStart()
        // Registered on the LoginManager singleton, this callback fires only after
        // onActivityResult forwards the login activity's result to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d("Success", "Login")
                presenter.loginWithFacebook(loginResult.accessToken.token)
            }

            override fun onCancel() {
                Toast.makeText(activity, "Login Cancel", Toast.LENGTH_LONG).show()
            }

            override fun onError(exception: FacebookException) {
                Toast.makeText(activity, exception.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutView = inflater.inflate(R.layout.login_fragment, container, false)
        layoutView.findViewById<ConstraintLayout>(ViewIds.login_button)
                .setOnClickListener {
                    LoginManager.getInstance().logInWithReadPermissions(this@LoginFragment, listOf("email", "public_profile"))
                }
        layoutView.findViewById<AppCompatButton>(ViewIds.button_login_login).setOnClickListener {
            val email = layoutView.findViewById<EditText>(ViewIds.edittext_email_login).text.toString()
            val password = layoutView
                    .findViewById<EditText>(ViewIds.edittext_password_login).text.toString()
            // Both errors are cleared first so that a message from an earlier tap does not stay
            // once its field is filled.
            layoutView.findViewById<TextInputLayout>(ViewIds.textInputLayoutMail).error = null
            layoutView.findViewById<TextInputLayout>(ViewIds.textInputLayoutPassword).error = null
            // Fields are checked in order and only the first problem is shown: with both empty,
            // only the email field gets an error.
            if (TextUtils.isEmpty(email)) {
                layoutView.findViewById<TextInputLayout>(ViewIds.textInputLayoutMail).error = "Wprowadź adres email!"
            } else if (TextUtils.isEmpty(password)) {
                layoutView.findViewById<TextInputLayout>(ViewIds.textInputLayoutPassword).error = "Wprowadź hasło!"
            } else {
                presenter.login(email, password, false)
            }
        }
        layoutView.findViewById<AppCompatButton>(ViewIds.skip_btn).setOnClickListener {
            openActivity(MainActivity::class.java)
        }
        layoutView.findViewById<TextView>(ViewIds.button_reset_password_login).setOnClickListener {
            loginSectionInterface.showResetPasswordFragment()
        }
        return layoutView
    }


    override fun onDestroy() {
        super.onDestroy()
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun showMessage(message: String) {
        // Posts the toast to the UI thread so that presenter callbacks can call this from any
        // thread.
        activity!!.runOnUiThread { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the registered FacebookCallback never receives success, cancel
        // or error.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
