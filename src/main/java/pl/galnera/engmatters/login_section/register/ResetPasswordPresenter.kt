/*
 * Checks an email address and asks the API to send a password-reset mail, reporting each outcome
 * through the attached ActivationView. attachView must run before sendActivationEmail, because
 * view is lateinit. A valid address is sent as JSON with the device id, and the Retrofit callback
 * maps the reply to a message.
 */
package pl.galnera.engmatters.login_section.register

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import network.api.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import pl.galnera.engmatters.utils.UserSession as Container
import java.util.regex.Matcher
import java.util.regex.Pattern
import network.api.response.BaseResponse

class ResetPasswordPresenter(private val api: ApiService) : ActivationPresenter {

    private lateinit var view: ActivationView


    override fun sendActivationEmail(email: String) {
        val pattern: Pattern
        val matcher: Matcher
        val emailPattern = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}\$"
        pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE)
        matcher = pattern.matcher(email)

        if(TextUtils.isEmpty(email) || !matcher.matches()){
            view.showMessage("Wpisz poprawny adres email!")
        }else{
            // Request body has exactly two fields, "email" and "uuid", each converted to a JSON
            // string.
            val jsonObject = JsonObject()
            jsonObject.add("email", Gson().toJsonTree(email))
            jsonObject.add("uuid", Gson().toJsonTree(Container.getContainer(view.getContext()).deviceId))
            api.resetPassword(jsonObject).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    // Only HTTP 200 is parsed; every other code, including other 2xx, shows the
                    // same generic message.
                    if (response.code() == 200) {
                        val apiResponse: BaseResponse? = response.body()
                        // An empty body is only logged, so the user sees no message in this case.
                        if (apiResponse == null) {
                            Log.e("Register", "response failure")
                        } else {
                            // Status "0" counts as success; any other status shows the server's
                            // error text to the user.
                            if (!apiResponse.status.equals("0")) {
                                Log.e("Register", apiResponse.error)
                                view.showMessage(apiResponse.error)
                            }
                            else {
                                Log.e("Register", "response:" + apiResponse.error)
                                view.showMessage("Mail resetujący hasło został wysłany!")
                            }
                        }
                    }
                    else{
                        view.showMessage("Złe dane")
                    }
                }

                // Runs when no HTTP response arrives, for example on a network error.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    Log.e("Register", "api failure")
                    view.showMessage("Wystąpił błąd. Spróbuj ponownie później.")
                }
            })
        }
    }

    override fun attachView(view: ActivationView) {
        this.view = view
    }
}
