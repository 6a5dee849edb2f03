/*
 * Handles the server's reply to the Firebase token registration that ThisApplication sends at
 * start-up, and only writes a log line for each outcome.
 */
package pl.galnera.engmatters.application;

import android.util.Log;

import network.api.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

class FirebaseTokenCallback implements Callback<BaseResponse> {

    final ThisApplication application;

    FirebaseTokenCallback(ThisApplication application) {
        this.application = application;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        BaseResponse baseResponse = response.body();

        // Counts as success only when the HTTP status is 200, UserSession accepts the code and the
        // body's error field is the string "true"; anything else logs the teapot message resource.
        if (response.code() == 200 && UserSession.isSuccessfulResponse(response.code(), application.getApplicationContext())
                && baseResponse.getError().equals("true")) {
            Log.e("FirebaseToken", "OK");
        } else {
            Log.e("FirebaseToken", application.getApplicationContext().getString(R.string.api_teapot_response));
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        Log.e("Error", "failure");
    }

}
