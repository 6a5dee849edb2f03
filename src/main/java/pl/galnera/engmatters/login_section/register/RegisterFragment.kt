/*
 * Registration tab that checks all four fields are filled and both consent boxes are ticked, then
 * passes the data to an injected RegisterPresenter. In onCreate the presenter is injected and
 * given this fragment as its view, so it can later answer through showMessage,
 * showActivationLinkSent and the progress hooks. The click handler checks fields and boxes one at
 * a time and stops at the first gap. Format rules such as the email pattern and password length
 * are in the presenter. Two text links open legal pages in a browser.
 */
package pl.galnera.engmatters.login_section.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import login.di.LoginComponentImpl
import login.di.module.LoginDependencies
import javax.inject.Inject
import app.resources.ids.ViewIds
import pl.galnera.italia.R

class RegisterFragment : Fragment(), RegisterView {


    @Inject
    lateinit var presenter: RegisterPresenter

    private fun injectDependencies() {
        LoginComponentImpl
                .builder()
                .setModule(LoginDependencies())
                .build()
                .inject(this)
    }

    fun newInstance(): RegisterFragment {
        return RegisterFragment()
    }

    /**
     * Shows nothing when the fragment is detached, since activity is then null.
     */
    override fun showMessage(message: String) {
        activity?.runOnUiThread {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showActivationLinkSent() {
        showMessage("Na podany mail przyjdzie link aktywacyjny!")
    }

    /**
     * Overrides Fragment.getContext with the host activity; the presenter reads the device id
     * through it, and when the fragment is detached the null activity fails the cast.
     */
    override fun getContext(): Context {
        return activity as Context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because presenter is lateinit; onResult then stores this view,
        // which register needs before its first call.
        injectDependencies()
        presenter.onResult(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.register_fragmnet, container, false)
        view.findViewById<TextView>(ViewIds.text_privacy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://legal.example/pp.html"))
                startActivity(browserIntent)
            }
        })
        view.findViewById<TextView>(ViewIds.text_regulations).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://legal.example/regulamin.html"))
                startActivity(browserIntent)
            }
        })
        view.findViewById<AppCompatButton>(ViewIds.sign_up_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val email = view.findViewById<EditText>(ViewIds.edittext_email_entry).text.toString()
                val pass = view.findViewById<EditText>(ViewIds.edittext_password_entry).text.toString()
                val name = view.findViewById<EditText>(ViewIds.edittext_name_entry).text.toString()
                val surname = view.findViewById<EditText>(ViewIds.edittext_surname_entry).text.toString()
                // Clears errors left from an earlier attempt, so only the current first gap is
                // marked; textInputLayout, 2, 3 and 5 hold name, surname, email and password.
                view.findViewById<TextInputLayout>(ViewIds.textInputLayout3).error = null
                view.findViewById<TextInputLayout>(ViewIds.textInputLayout5).error = null
                view.findViewById<TextInputLayout>(ViewIds.textInputLayout).error = null
                view.findViewById<TextInputLayout>(ViewIds.textInputLayout2).error = null
                // Checks run in the order name, surname, email, password; with both name and email
                // empty, only the name error shows. TextUtils.isEmpty lets whitespace-only text
                // through.
                if (TextUtils.isEmpty(name)) {
                    view.findViewById<TextInputLayout>(ViewIds.textInputLayout).error = "Wprowadź imię!"
                    return
                }
                if (TextUtils.isEmpty(surname)) {
                    view.findViewById<TextInputLayout>(ViewIds.textInputLayout2).error = "Wprowadź nazwisko!"
                    return
                }
                if (TextUtils.isEmpty(email)) {
                    view.findViewById<TextInputLayout>(ViewIds.textInputLayout3).error = "Wprowadź adres email!"
                    return
                }
                if (TextUtils.isEmpty(pass)) {
                    view.findViewById<TextInputLayout>(ViewIds.textInputLayout5).error = "Wprowadź hasło!"
                    return
                }
                // Both consent boxes are required, checkbox4 for the regulations and checkbox3 for
                // privacy, and a miss shows a toast instead of a field error.
                if(!view.findViewById<AppCompatCheckBox>(ViewIds.register_checkbox4).isChecked){
                    showMessage("Zaakceptuj regulamin!")
                    return
                }
                if(!view.findViewById<AppCompatCheckBox>(ViewIds.register_checkbox3).isChecked){
                    showMessage("Zaakceptuj politykę prywatności i RODO!")
                    return
                }
                // The plain register_checkbox is optional and is passed on as the marketing flag.
                presenter.register(email, pass, name, surname,view.findViewById<AppCompatCheckBox>(ViewIds.register_checkbox).isChecked)
            }
        })
        return view
    }

    /**
     * Does nothing, so the presenter's progress calls have no visible effect on this screen.
     */
    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
