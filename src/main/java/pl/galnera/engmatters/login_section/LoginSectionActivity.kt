/*
 * Decides at launch whether to show the login tabs or to restore a session, with the user token in
 * UserSession (Container) as the shared state. When the stored token differs from the device id,
 * onCreate either trades the current Facebook access token for a server token
 * (fetchFacebookProfile, then registerFacebook) or checks the stored token directly. Both paths
 * end in loadUserInfo. On success it saves the profile to Realm and opens MainActivity. On failure
 * it clears the token and adds LoginTabsFragment. The activity also serves as LoginSectionView for
 * the reset-password screen and passes activity results on to its fragments.
 */
package pl.galnera.engmatters.login_section

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.resources.ids.ViewIds
import network.api.ApiClient
import network.api.ApiService
import network.api.response.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import io.realm.Realm
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import login.di.LoginSectionComponent
import login.di.module.LoginSectionModule
import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.application.ThisApplication
import pl.galnera.engmatters.login_section.model.FbLoginResponse
import pl.galnera.engmatters.login_section.model.UserProfile
import pl.galnera.engmatters.login_section.register.ResetPasswordFragment
import pl.galnera.engmatters.login_section.tabs.LoginTabsFragment
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.italia.R

class LoginSectionActivity : AppCompatActivity(), LoginSectionView {

    /**
     * Hands the same result to every fragment now in the fragment manager, so fragments also see
     * results that arrive at this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

    }


    /**
     * Builds the component with a module made from this activity and injects into it. onCreate
     * calls this right after setContentView, before any other setup.
     */
    private fun injectDependencies() {
        val loginSectionComponentBuilder = LoginSectionComponent.builder()


        loginSectionComponentBuilder.loginSectionModule(LoginSectionModule(this))

        val loginSectionComponent = loginSectionComponentBuilder.build()
        loginSectionComponent.inject(this)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_section)
        injectDependencies()
        val appInfo = ThisApplication.getUserPreferences().appInfo

        // The logo is loaded from appInfo.imageUrl and then tinted with appInfo.primaryColor. It
        // is also the shared element in showResetPasswordFragment.
        com.bumptech.glide.Glide.with(this).load(appInfo.imageUrl).into(findViewById<ImageView>(ViewIds.imageView2))
        findViewById<ImageView>(ViewIds.imageView2).setColorFilter(appInfo.primaryColor)
        // A stored token that differs from the device id means a session may exist. An equal token
        // goes straight to the login tabs.
        if (!Container.getContainer(applicationContext).getUserToken(applicationContext).equals(Container.getContainer(applicationContext).deviceId)) {
            if (AccessToken.getCurrentAccessToken() != null) {
                fetchFacebookProfile(AccessToken.getCurrentAccessToken().token)
            } else {
                loadUserInfo()
            }
        } else {
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again here would stack a second copy.
            if (savedInstanceState == null) {
                //Add initial fragment
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.container, LoginTabsFragment().newInstance(), "pagerFragment")
                fragmentTransaction.commit()
            }
        }
    }

    fun showMessage(message: String) {

    }

    /**
     * Sends the stored token to the server. It is called from onCreate and after a Facebook token
     * is saved, so it is the single point where a session is accepted or dropped.
     */
    fun loadUserInfo() {
        val apiService = ApiClient.createService(ApiService::class.java)

        val params = JsonObject()
        params.add("token", Gson().toJsonTree(Container.getContainer(applicationContext).getUserToken(applicationContext)))

        apiService.getUserInfo(params).enqueue(object : Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                val user = response.body()

                // Only code() of 200 with a non-null body counts as success. Any stored UserProfile
                // is replaced in one transaction, so at most one profile is kept.
                if (response.code() == 200 && user != null) {
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    realm.where(UserProfile::class.java).findAll().deleteAllFromRealm()
                    realm.copyToRealm(user)
                    realm.commitTransaction()
                    realm.close()
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    // CLEAR_TOP removes any activities that sit above an existing MainActivity in
                    // the task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)


                } else {
                    Log.e("UserInfo", "response failure")
                    // A rejected token also removes every stored UserProfile, so no profile
                    // outlives its session.
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    realm.where(UserProfile::class.java).findAll().deleteAllFromRealm()
                    realm.commitTransaction()
                    realm.close()
                    Container.getContainer(applicationContext).setUserToken(null, applicationContext)
                    // commitAllowingStateLoss is used because the callback may arrive after the
                    // activity saved its state, when a plain commit would throw.
                    supportFragmentManager.beginTransaction().add(R.id.container, LoginTabsFragment().newInstance(), "pagerFragment").commitAllowingStateLoss()
                }
            }

            // On a network failure the token is cleared but stored Realm profiles are left in
            // place, unlike the non-200 branch.
            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                Log.e("UserInfo", "Api failure" + t)

                t.printStackTrace()
                Log.e("UserInfo", "response failure")
                Container.getContainer(applicationContext).setUserToken(null, applicationContext)
                supportFragmentManager.beginTransaction().add(R.id.container, LoginTabsFragment().newInstance(), "pagerFragment").commitAllowingStateLoss()
            }
        })
    }

    /**
     * Replaces the current fragment rather than adding one, and puts the change on the back stack,
     * so Back returns to the previous screen with the logo animated between them.
     */
    override fun showResetPasswordFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(R.id.container, ResetPasswordFragment().newInstance(), "resetFragment")
        transaction.addSharedElement(findViewById<ImageView>(ViewIds.imageView2), findViewById<ImageView>(ViewIds.imageView2).transitionName)
        transaction.addToBackStack("resetFragment")
        transaction.commit()
    }

    /**
     * Asks the Graph API for the current user, then registers that user with the server. The
     * server token it returns is stored and checked through loadUserInfo.
     */
    fun fetchFacebookProfile(token: String) {
        // optString gives an empty string for absent fields, so missing Graph fields are sent
        // empty rather than left out. A failed Graph request gives no object; the stored token is
        // then checked as without Facebook.
        val graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { jsonObject, graphResponse ->
            if (jsonObject == null) return@newMeRequest loadUserInfo()
            val apiService = ApiClient.createService(ApiService::class.java)

            //create params for call
            val params = JsonObject()
            params.add("email", Gson().toJsonTree(jsonObject.optString("email")))
            params.add("name", Gson().toJsonTree(jsonObject.optString("first_name")))
            params.add("surname", Gson().toJsonTree(jsonObject.optString("last_name")))
            params.add("facebook_id", Gson().toJsonTree(jsonObject.optString("id")))
            // uuid ties the Facebook registration to this device's id.
            params.add("uuid", Gson().toJsonTree(Container.getContainer(this).deviceId))


            //fetch token from network
            apiService.registerFacebook(params).enqueue(object : Callback<FbLoginResponse> {

                override fun onResponse(call: Call<FbLoginResponse>, response: Response<FbLoginResponse>) {
                    // On 200 the first component of the body is taken as the server token. It is
                    // saved before loadUserInfo, which reads it back from Container.
                    if (response.code() == 200) {
                        val (token) = response.body()!!
                        Container.getContainer(applicationContext).setUserToken(token, applicationContext)
                        loadUserInfo()
                    } else if (response.code() == 418) {
                        GraphRequest(
                                AccessToken.getCurrentAccessToken(),
                                "/me/permissions/",
                                null,
                                HttpMethod.DELETE,
                                GraphRequest.Callback
                                { LoginManager.getInstance().logOut() }
                        ).executeAsync()
                        try {
                            // string() consumes the error body, so it can only be read once. A
                            // read error lands in the IOException branch.
                            val basicResponse = Gson().fromJson(response.errorBody()!!.string(), BaseResponse::class.java)
                            when (basicResponse.status) {
                                "1" -> showMessage(getString(R.string.reset_password_mail_text_user_error))
                                "2" -> showMessage(getString(R.string.mail_error_exist))
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            showMessage(getString(R.string.api_teapot_response))
                        }

                    } else {
                        showMessage(getString(R.string.api_teapot_response))
                    }

                }

                // The Facebook path failed, so the login tabs are added, the same as after a
                // failed token check.
                override fun onFailure(call: Call<FbLoginResponse>, t: Throwable) {
                    Log.e("FacebookRegister", "Api failure")
                    showMessage(getString(R.string.api_teapot_response))
                    t.printStackTrace()
                    supportFragmentManager.beginTransaction().add(R.id.container, LoginTabsFragment().newInstance(), "pagerFragment").commitAllowingStateLoss()

                }
            })
        }
        // fields limits the Graph reply to the four values read in the callback above.
        val parameters = Bundle()
        parameters.putString("fields", "id,last_name,first_name,email")
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }
}
