/*
 * Gson model for a social-login reply: a token and a register-exists value held as a string.
 */
package pl.galnera.engmatters.login_section.model

import com.google.gson.annotations.SerializedName

data class FbLoginResponse(@SerializedName("token") val token: String?,
                           @SerializedName("register_exist") val registerExists: String?)
