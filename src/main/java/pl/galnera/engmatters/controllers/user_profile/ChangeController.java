/*
 * Screen for changing the account password. onCreateView inflates the layout and binds its views.
 * onAttach shows the app image tinted with the configured primary colour and wires the change
 * button. A tap checks that both password fields are filled, shows the progress bar, and reads the
 * stored user profile's email from Realm. It then sends the token, email, old and new password to
 * the API, and ChangePasswordCallback reports the outcome and hides the progress bar.
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import network.api.ApiClient;
import network.api.ApiService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import com.bluelinelabs.conductor.Controller;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.login_section.model.UserProfile;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

public class ChangeController extends Controller {

    @BindView(R.id.change_btn)
    protected AppCompatButton changeBtn;

    @BindView(R.id.change_edit_text_pass_2)
    protected EditText newPass;

    @BindView(R.id.textInputLayoutPass1)
    protected TextInputLayout oldPassTextInput;

    @BindView(R.id.change_edit_text_pass_1)
    protected EditText oldPass;

    @BindView(R.id.reset_password_image)
    protected ImageView imageView;

    @BindView(R.id.progressBar_reset)
    ProgressBar progressBar;

    @BindView(R.id.textInputLayoutPass2)
    protected TextInputLayout newPassTextInput;


    /**
     * Runs on each attach, so the image load and the click listener are set again every time.
     * setOnClickListener replaces the earlier listener instead of adding a second one.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();

        Glide.with(view)
                .load(appInfo.getImageUrl())
                .into(imageView);
        imageView.setColorFilter(appInfo.getPrimaryColor());


        changeBtn.setOnClickListener(v -> {
            ApiService apiService = ApiClient.createService(ApiService.class);

            String oldPassword = oldPass.getText().toString();
            String newPassword = newPass.getText().toString();

            // The old password is checked first and returns at once, so when both fields are empty
            // only the old field shows the error. Each error is cleared once its field is filled.
            if(oldPassword.isEmpty()) {
                oldPassTextInput.setError("Wpisz hasło!");
                return;
            }
            else oldPassTextInput.setError(null);

            if(newPassword.isEmpty()) {
                newPassTextInput.setError("Wpisz hasło!");
                return;}
            else newPassTextInput.setError(null);

            progressBar.setVisibility(View.VISIBLE);

            // The profile is read between beginTransaction() and commitTransaction(), and realm is closed on this path before the
            // request is sent.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // copyFromRealm makes a detached copy, which can still be read after realm.close()
            // below; a managed object could not.
            UserProfile userProfile = realm.copyFromRealm((realm.where(UserProfile.class).findFirst()));
            realm.commitTransaction();
            realm.close();


            // Each value is wrapped by Gson.toJsonTree, so a String becomes a JSON string
            // primitive in the request body.
            JsonObject params = new JsonObject();
            params.add("token", new com.google.gson.Gson().toJsonTree(UserSession.getInstance(view.getContext()).getUserToken(view.getContext())));
            params.add("email", new com.google.gson.Gson().toJsonTree(userProfile.getEmail()));
            params.add("old_password", new com.google.gson.Gson().toJsonTree(oldPassword));
            params.add("new_password", new com.google.gson.Gson().toJsonTree(newPassword));

            // The callback gets this controller, for its progressBar and showToast, and the view,
            // for its Context.
            apiService.changePassword(params).enqueue(new ChangePasswordCallback(this, view));


        });



    }



    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_change, container, false);
        // Binding with butterknife
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void onRestoreViewState(View view, Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
    }


    /**
     * Shows a long toast built on the application Context rather than on the activity.
     */
    public void showToast(String text) {

        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
    }


}
