/*
 * Runs the login network flows for the fragment and stores their results. Email login posts the
 * credentials. Facebook login first reads the user's Graph profile and registers it. Either
 * success stores the returned token in the session container and calls fetchUserInfo, which posts
 * that token, saves the returned UserProfile to Realm and opens MainActivity, or clears the token
 * on failure. Every callback reports through the view field, so onResult must be called before any
 * login starts.
 */
package pl.galnera.engmatters.login_section.login

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import network.api.ApiService
import network.api.response.BaseResponse

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.JsonObject

import io.realm.Realm

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.login_section.model.FbLoginResponse
import pl.galnera.engmatters.login_section.model.LoginResponse
import pl.galnera.engmatters.login_section.model.UserProfile
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.italia.R

class LoginPresenterImpl(private val api: ApiService) : LoginPresenter {
    /**
     * Set only by onResult; a callback that runs before that throws, because the property is
     * lateinit.
     */
    private lateinit var view: LoginView

    override fun onResult(view: LoginView) {
        this.view = view
    }

    override fun loginWithFacebook(token: String) {
        // Requests the signed-in user's profile with the SDK's current access token; this callback
        // runs once the request sent at the end of the method completes.
        val graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), GraphRequest.GraphJSONObjectCallback { jsonObject, _ ->
            if (jsonObject == null) return@GraphJSONObjectCallback view.showMessage(view.getContext().getString(R.string.api_teapot_response))
            val map = JsonObject()
            val gson = Gson()
            // optString yields an empty string for a missing field, so a profile without an email
            // is sent with email "" rather than failing here.
            map.add("email", gson.toJsonTree(jsonObject.optString("email")))
            map.add("name", gson.toJsonTree(jsonObject.optString("first_name")))
            map.add("surname", gson.toJsonTree(jsonObject.optString("last_name")))
            map.add("facebook_id", gson.toJsonTree(jsonObject.optString("id")))
            map.add("uuid", gson.toJsonTree(Container.getContainer(view.getContext()).deviceId))
            api.registerFacebook(map).enqueue(object : Callback<FbLoginResponse> {
                override fun onResponse(call: Call<FbLoginResponse>, response: Response<FbLoginResponse>) {
                    if (response.code() == 200) {
                        val fbLoginResponse = response.body()
                        // The token is stored before fetchUserInfo because that call reads it back
                        // from the container.
                        Container.getContainer(view.getContext()).setUserToken(fbLoginResponse!!.token, view.getContext())
                        fetchUserInfo()
                    } else {
                        // A 418 carries a BaseResponse body whose status picks the message; any
                        // other non-200 code shows the generic error.
                        if (response.code() == 418) {
                            // revoke the app's Facebook permissions, then log out of Facebook
                            GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                                    GraphRequest.Callback { LoginManager.getInstance().logOut() }).executeAsync()
                            // errorBody().string() can throw IOException while reading the body,
                            // and the catch then falls back to the generic message.
                            try {
                                val basicResponse = gson.fromJson(response.errorBody()!!.string(), BaseResponse::class.java)
                                when (basicResponse.status) {
                                    "1" ->
                                        view.showMessage(view.getContext()
                                                .getString(R.string.reset_password_mail_text_user_error))
                                    "2" ->
                                        view.showMessage(
                                                view.getContext().getString(R.string.mail_error_exist))
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                            }
                        } else {
                            view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                        }
                    }
                }

                override fun onFailure(call: Call<FbLoginResponse>, t: Throwable) {
                    Log.e("FacebookRegister", "Api failure")
                    view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                    t.printStackTrace()
                }
            })
        })
        // The fields parameter limits the Graph response to the four values the callback reads.
        val parameters = Bundle()
        parameters.putString("fields", "id,last_name,first_name,email")
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }

    /**
     * Shared final step of both logins; it expects the token to be already stored in the
     * container.
     */
    fun fetchUserInfo() {
        val map = JsonObject()
        val gson = Gson()
        map.add("token", gson.toJsonTree(Container.getContainer(view.getContext()).getUserToken(view.getContext())))
        api.getUserInfo(map).enqueue(object : Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>,
                                    response: Response<UserProfile>) {
                val userProfile = response.body()
                // Both a 200 code and a non-null body are required, since copyToRealm needs the
                // profile.
                if (response.code() == 200 && userProfile != null) {
                    val realm = Realm.getDefaultInstance()
                    // Deleting every stored UserProfile and copying in the new one within one
                    // transaction leaves the new profile as the only one stored.
                    realm.beginTransaction()
                    realm.where(UserProfile::class.java).findAll().deleteAllFromRealm()
                    realm.copyToRealm(userProfile)
                    realm.commitTransaction()
                    // Closes the instance opened by getDefaultInstance above; each open needs a
                    // matching close.
                    realm.close()
                    view.openActivity(MainActivity::class.java)
                } else {
                    Log.e("UserInfo", "response failure")
                    // On a bad reply the session is undone: profiles are deleted and the token is
                    // set to null, so the user is left logged out.
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    realm.where(UserProfile::class.java).findAll().deleteAllFromRealm()
                    realm.commitTransaction()
                    realm.close()
                    Container.getContainer(view.getContext()).setUserToken(null, view.getContext())
                    view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                }
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                Log.e("UserInfo", "Api failure$t")
                t.printStackTrace()
                Log.e("UserInfo", "response failure")
                // A network failure clears the token but, unlike the bad-reply branch, leaves any
                // stored profile in Realm.
                Container.getContainer(view.getContext()).setUserToken(null, view.getContext())
                view.showMessage(view.getContext().getString(R.string.api_teapot_response))
            }
        })
    }

    /**
     * Follows the Facebook path: a 200 stores the token and fetches the profile, and a 418 maps
     * the BaseResponse status to a message.
     */
    override fun login(email: String, password: String, signup: Boolean) {
        val map = JsonObject()
        val gson = Gson()
        map.add("email", gson.toJsonTree(email))
        map.add("password", gson.toJsonTree(password))
        api.loginEmail(map).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.code() == 200) {
                    val loginResponse = response.body()
                    Container.getContainer(view.getContext()).setUserToken(loginResponse!!.token, view.getContext())
                    fetchUserInfo()
                } else {
                    if (response.code() == 418) {
                        try {
                            val basicResponse = gson.fromJson(response.errorBody()!!.string(), BaseResponse::class.java)
                            when (basicResponse.status) {
                                "1" ->
                                    view.showMessage(view.getContext()
                                            .getString(R.string.login_password_mail_text_user_error))
                                "2" ->
                                    view.showMessage(view.getContext()
                                            .getString(R.string.reset_password_mail_text_confirm_error))
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                        }
                    } else {
                        view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Log.e("Login", "Api failure")
                // This failure path shows a long toast directly instead of going through
                // view.showMessage.
                Toast.makeText(view.getContext(),
                        view.getContext().getString(R.string.api_teapot_response),
                        Toast.LENGTH_LONG).show()
                t.printStackTrace()
            }
        })
    }
}
