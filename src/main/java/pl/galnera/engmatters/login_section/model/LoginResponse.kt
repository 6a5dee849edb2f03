/*
 * Gson model for a login reply that carries only a nullable token.
 */
package pl.galnera.engmatters.login_section.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(@SerializedName("token") val token: String?)
