/*
 * Handles the change-password response for ChangeController. On 200 it shows a success toast and
 * returns the activity to its root. On 418 it reads a status from the error body. On any other
 * code, or on a network failure, it shows a generic error. Each branch ends by hiding the
 * controller's progress bar.
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import network.api.response.BaseResponse;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.italia.R;

class ChangePasswordCallback implements Callback<BaseResponse> {

    final ChangeController controller;

    final View view;

    ChangePasswordCallback(ChangeController controller, View view) {
        this.controller = controller;
        this.view = view;
    }


    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {

        if (response.code() == 200) {
            controller.showToast(view.getContext().getString(R.string.change_password_text));
            ((MainActivity) controller.getActivity()).popToRootAndClose();


        } else if (response.code() == 418) {
            try {

                // Gson parses the error body text into a BaseResponse. Only status "1" maps to a
                // message; other statuses show no toast.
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
        // Reached after each status branch, including the 200 branch, which has already popped to
        // the root.
        controller.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        // This failure path builds its Toast from the view's Context instead of calling
        // controller.showToast.
        Log.e("Login", "Api failure");
        Toast.makeText(view.getContext(), view.getContext().getString(R.string.api_teapot_response), Toast.LENGTH_LONG).show();
        t.printStackTrace();
        controller.progressBar.setVisibility(View.GONE);

    }
}
