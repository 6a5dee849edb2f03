/*
 * Logs, under the FirebaseToken tag, the outcome of a call returning BaseResponse. Success needs
 * HTTP 200, UserSession.isSuccessfulResponse accepting that code, and the body's error field equal
 * to "true". Any other reply logs the generic API message, and a transport failure logs only
 * "failure".
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.util.Log;

import network.api.response.BaseResponse;

import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TokenCallback implements Callback<BaseResponse> {
    final ProfileController profileController;

    TokenCallback(ProfileController profileController) {
        this.profileController = profileController;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        BaseResponse tokenResponse = response.body();
        if ((response.code() == 200) && (UserSession.isSuccessfulResponse(response.code(), profileController.getApplicationContext())) && (tokenResponse.getError().equals("true"))) {
            Log.e("FirebaseToken", "OK");
        } else {
            Log.e("FirebaseToken", profileController.getApplicationContext().getString(R.string.api_teapot_response));
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        Log.e("Error", "failure");
    }
}
