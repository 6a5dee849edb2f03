package pl.galnera.engmatters.controllers.user_profile;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import network.api.response.BaseResponse;

import c.e.c.e_2;

import java.io.IOException;

import l.b_2;
import l.d_2;
import l.r;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.italia.R;

/**
 * Maps the changePassword result: 200 shows success and closes the screen, 418 reads a status from
 * the error body, and anything else shows a generic message.
 */
class ChangePasswordCallback implements d_2<BaseResponse> {

    final ChangeController controller;

    final View view;

    ChangePasswordCallback(ChangeController controller, View view) {
        this.controller = controller;
        this.view = view;
    }


    @Override
    public void a(@NonNull b_2<BaseResponse> call, @NonNull r<BaseResponse> response) {

        // The cast needs the controller's activity to be MainActivity.
        if (response.b() == 200) {
            controller.showToast(view.getContext().getString(R.string.change_password_text));
            ((MainActivity) controller.getActivity()).popToRootAndClose();


        } else if (response.b() == 418) {
            try {

                // Only status "1" has its own message. Any other status shows nothing, and the
                // progress bar is still hidden below.
                switch (new e_2().a(response.c().string(), BaseResponse.class).getStatus()) {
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
        // Reached after every response branch, including a 418 with an unmatched status.
        controller.progressBar.setVisibility(View.GONE);

    }

    /**
     * On a transport failure a Toast is built directly from the view's context instead of calling
     * showToast, and then progressBar is hidden.
     */
    @Override
    public void a(@NonNull b_2<BaseResponse> call, @NonNull Throwable t) {
        Log.e("Login", "Api failure");
        Toast.makeText(view.getContext(), view.getContext().getString(R.string.api_teapot_response), Toast.LENGTH_LONG).show();
        t.printStackTrace();
        controller.progressBar.setVisibility(View.GONE);

    }
}
