package pl.galnera.engmatters.application;

import android.util.Log;

import network.api.response.BaseResponse;

import l.b_2;
import l.d_2;
import l.r;

import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

class FirebaseTokenCallback implements d_2<BaseResponse> {

    final ThisApplication application;

    FirebaseTokenCallback(ThisApplication application) {
        this.application = application;
    }

    @Override
    public void a(b_2<BaseResponse> call, r<BaseResponse> response) {
        BaseResponse baseResponse = response.a();

        if (response.b() == 200 && UserSession.isSuccessfulResponse(response.b(), application.getApplicationContext())
                && baseResponse.getError().equals("true")) {
            Log.e("FirebaseToken", "OK");
        } else {
            Log.e("FirebaseToken", application.getApplicationContext().getString(R.string.api_teapot_response));
        }
    }

    @Override
    public void a(b_2<BaseResponse> call, Throwable t) {
        Log.e("Error", "failure");
    }

}
