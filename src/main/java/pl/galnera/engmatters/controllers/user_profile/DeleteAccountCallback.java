/*
 * Handles the server's reply to an account deletion request for DeleteController. On HTTP 200 it
 * clears the local login state in one Realm transaction, revokes Facebook permissions for Facebook
 * users and starts MainActivity. A 418 reply carries a status in its error body that selects the
 * message. Other codes and transport failures show a generic toast, and every path ends by hiding
 * the controller's progress bar.
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.IOException;

import network.api.response.BaseResponse;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.login_section.model.UserProfile;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteAccountCallback implements Callback<BaseResponse> {
    final DeleteController controller;
    final View view;

    DeleteAccountCallback(DeleteController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        if (response.code() == 200) {
            controller.showToast(view.getContext().getString(R.string.delete_account));
            final Realm realm = Realm.getDefaultInstance();
            // The profile lookup, the token reset and the row deletion all happen inside this
            // transaction, so they are committed together below before the Realm is closed.
            realm.beginTransaction();
            UserProfile userProfile =
                    realm.where(UserProfile.class).findFirst();
            if (userProfile != null) {
                // fbUser equal to 1 marks a Facebook account. The Graph DELETE on /me/permissions
                // runs asynchronously and logs out of the Facebook SDK only when its response
                // arrives, which may be after MainActivity has started.
                if (userProfile.getFbUser() == 1) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        new GraphRequest(AccessToken.getCurrentAccessToken(),
                                "/me/permissions/",
                                null,
                                HttpMethod.DELETE,
                                graphResponse -> LoginManager.getInstance().logOut()).executeAsync();
                    }
                }
                // The token and profile rows are cleared only when a profile was found, but
                // MainActivity is started either way.
                UserSession.getInstance(controller.getActivity()).setUserToken(null, controller.getActivity());
                realm.where(UserProfile.class).findAll().deleteAllFromRealm();
            }
            realm.commitTransaction();
            realm.close();
            Intent intent = new Intent(controller.getApplicationContext(), MainActivity.class);
            controller.startActivity(intent);
        } else if (response.code() == 418) {
            try {

                // The error body is parsed as a BaseResponse. Only status "1" shows a message, so
                // any other status shows no toast while the spinner still stops.
                switch (new Gson().fromJson(response.errorBody().string(), BaseResponse.class).getStatus()) {
                    case "1":
                        controller.showToast(view.getContext().getString(R.string.reset_password_mail_text_db_error));
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
                controller.showToast(view.getContext().getString(R.string.api_teapot_response));
            }
        } else {
            controller.showToast(view.getContext().getString(R.string.api_teapot_response));
        }
        controller.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        Log.e("Login", "Api failure");
        Toast.makeText(view.getContext(), view.getContext().getString(R.string.api_teapot_response), Toast.LENGTH_LONG).show();
        t.printStackTrace();
        controller.progressBar.setVisibility(View.GONE);
    }
}
