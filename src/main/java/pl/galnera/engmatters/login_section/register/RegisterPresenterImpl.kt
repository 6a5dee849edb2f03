/*
 * Validates registration input, sends it as a JSON body through ApiService, and reports the
 * outcome to the view stored by onResult. Because view is lateinit, onResult must be called before
 * register. The call is asynchronous, and every callback path hides the progress that was shown
 * before it.
 */
package pl.galnera.engmatters.login_section.register

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import network.api.ApiService
import network.api.response.BaseResponse
import pl.galnera.engmatters.utils.UserSession as Container
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.regex.Pattern

class RegisterPresenterImpl(private val api: ApiService): RegisterPresenter {

    override fun register(email: String, password: String, name: String, surname: String, marketingPermission: Boolean) {
        val pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        val matcher = pattern.matcher(email);
        if(TextUtils.isEmpty(email) || !matcher.matches()){
            view.showMessage("Wpisz poprawny adres email!")
            return
        }
        // The minimum length is 6, so "12345" is rejected and "123456" passes; name and surname
        // are not checked here.
        if(password.length < 6){
            view.showMessage("Hasło za krótkie!")
            return
        }
        view.showProgress()
        val json = JsonObject()
        val gson = Gson()
        json.add("email", gson.toJsonTree(email))
        json.add("name", gson.toJsonTree(name))
        json.add("surname", gson.toJsonTree(surname))
        json.add("password", gson.toJsonTree(password))
        // The server receives the flag as the string "1" or "0", not as a JSON boolean.
        if(marketingPermission) json.add("marketing_permission", gson.toJsonTree("1"))
        else json.add("marketing_permission", gson.toJsonTree("0"))
        // uuid comes from the session container built on the view's context, so the fragment must
        // still be attached.
        json.add("uuid", gson.toJsonTree(Container.getContainer(view.getContext()).deviceId))
        api.registerEmail(json).enqueue(object: Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Only HTTP 200 reads the body. There, status "0" means success, any other status
                // shows the server's error text, and a null body is only logged.
                if(response.code() == 200){
                    val registerResponse = response.body()
                    view.hideProgress()
                    if (registerResponse == null) Log.e("Register", "response failure")
                    else if(registerResponse.status != "0"){
                        Log.e("Register", registerResponse.error)
                        view.showMessage(registerResponse.error!!)
                    }else {
                        Log.e("Register", "response:" + registerResponse.error)
                        view.showActivationLinkSent()
                    }

                }else {
                    view.showMessage("Złe dane")
                    view.hideProgress()
                }
            }

            // A network failure hides the progress indicator and shows a message.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Log.e("Register", "api failure")
                view.hideProgress()
                view.showMessage("Wystąpił błąd. Spróbuj ponownie później.")
            }

        })
    }

    override fun onResult(view: RegisterView) {
        this.view = view
    }

    private lateinit var view: RegisterView
}
