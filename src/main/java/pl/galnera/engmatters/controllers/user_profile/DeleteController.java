/*
 * Screen for deleting the account. onCreateView inflates and binds the layout, shows the tinted
 * app image, and hides the password field when a session token exists and a current Facebook
 * AccessToken is present. onAttach wires the delete button. A tap sends the session token and the
 * password text to the API and hands the result to DeleteAccountCallback.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.bluelinelabs.conductor.Controller;
import com.facebook.AccessToken;
import com.google.android.material.textfield.TextInputLayout;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

public class DeleteController extends Controller {

    @BindView(R.id.delete_btn)
    protected AppCompatButton deleteBtn;

    @BindView(R.id.edit_text_delete_password)
    protected EditText inputPassword;

    @BindView(R.id.reset_password_image)
    protected ImageView imageView;

    @BindView(R.id.text_input_password_toggle)
    protected TextInputLayout textInputLayout;

    @BindView(R.id.progressBar_reset)
    ProgressBar progressBar;



    /**
     * The listener is set on each attach; setOnClickListener replaces the previous one.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        deleteBtn.setOnClickListener(v -> {
            ApiService apiService = ApiClient.createService(ApiService.class);

            // Read before the AccessToken check, so even when the field is hidden its current
            // text, possibly empty, is what gets sent.
            String password = inputPassword.getText().toString();

            // The empty check runs only when AccessToken.getCurrentAccessToken() returns null. Otherwise the request is sent
            // with the field's text, even if it is empty.
            if (AccessToken.getCurrentAccessToken() == null) {
                if (password.isEmpty()) {
                    textInputLayout.setError("Wpisz hasło!");
                    return;
                } else textInputLayout.setError(null);
            }
            // Shown only after validation passes, so a rejected tap leaves the bar hidden.
            progressBar.setVisibility(View.VISIBLE);

            JsonObject params = new JsonObject();
            params.add("token", new Gson().toJsonTree(UserSession.getInstance(view.getContext()).getUserToken(view.getContext())));
            // The password key is always added, even when the AccessToken branch skipped the empty
            // check.
            params.add("password", new Gson().toJsonTree(password));

            apiService.deleteAccount(params).enqueue(new DeleteAccountCallback(this, view));


        });


    }


    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_delete, container, false);
        // Binding with butterknife
        ButterKnife.bind(this, view);

        // The image is loaded here at view creation rather than on attach, unlike in
        // ChangeController, so it runs once per inflated view.
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();

        com.bumptech.glide.Glide.with(view)
                .load(appInfo.getImageUrl())
                .into(imageView);
        // Tints the loaded image with the app's configured primary colour.
        imageView.setColorFilter(appInfo.getPrimaryColor());



        // Fields are hidden only when the token is non-empty and AccessToken.getCurrentAccessToken() is non-null. That is the
        // same AccessToken.getCurrentAccessToken() condition that skips the empty check in onAttach.
        if (!UserSession.getInstance(this.getApplicationContext()).getUserToken(this.getApplicationContext()).isEmpty()) {
            if (AccessToken.getCurrentAccessToken() != null) {
                inputPassword.setVisibility(View.GONE);
                textInputLayout.setVisibility(View.GONE);
            }

        }

        return view;

    }

    @Override
    protected void onRestoreViewState(View view, Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
    }


    public void showToast(String text) {

        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
    }


}
