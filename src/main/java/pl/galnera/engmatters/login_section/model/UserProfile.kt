/*
 * Gson-mapped user profile that is also a Realm object; every field has a default, and fbUser
 * starts at -1.
 */
package pl.galnera.engmatters.login_section.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class UserProfile(
        @SerializedName("name") var name: String? = null,
        @SerializedName("surname") var surname:String? = null,
        @SerializedName("email") var email:String? = null,
        @SerializedName("register") var register:String? = null,
        @SerializedName("fb_user") var fbUser:Int = -1
): RealmObject()
