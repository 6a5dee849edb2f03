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
import network.api.response.BaseResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.a.e_2;
import c.e.c.m_2;

import com.bluelinelabs.conductor.Controller;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.t;

import l.b_2;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.login_section.model.UserProfile;
import pl.galnera.engmatters.start_section.data.config.model.AppInfo;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

/**
 * Password change screen: it reads the old and new passwords, takes the email from the stored
 * UserProfile and posts all four values to changePassword.
 */
public class ChangeController extends Controller {

    @BindView(R.id.change_btn)
    protected AppCompatButton changeBtn;

    @BindView(R.id.change_edit_text_pass_2)
    protected EditText newPass;

    @BindView(R.id.textInputLayoutPass1)
    protected TextInputLayout newPassTextInput1;

    @BindView(R.id.change_edit_text_pass_1)
    protected EditText oldPass;

    @BindView(R.id.reset_password_image)
    protected ImageView imageView;

    @BindView(R.id.progressBar_reset)
    ProgressBar progressBar;

    @BindView(R.id.textInputLayoutPass2)
    protected TextInputLayout newPassTextInput2;


    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();

        e_2.a(view)
                .a(appInfo.getImageUrl())
                .a(imageView);
        imageView.setColorFilter(appInfo.getPrimaryColor());


        // A new ApiService is created on every click.
        changeBtn.setOnClickListener(v -> {
            ApiService apiService = ApiClient.createService(ApiService.class);

            progressBar.setVisibility(View.VISIBLE);

            String oldP = oldPass.getText().toString();
            String newP = newPass.getText().toString();

            // The old password is checked first, so an empty old password returns before the new
            // one is looked at. Each error is cleared once its field has text.
            if(oldP.isEmpty()) {
                newPassTextInput1.setError("Wpisz hasło!");
                return;
            }
            else newPassTextInput1.setError(null);

            if(newP.isEmpty()) {
                newPassTextInput2.setError("Wpisz hasło!");
                return;}
            else newPassTextInput2.setError(null);


            // The profile is read between b() and j(), and realm is closed on this path before the
            // request is sent.
            t realm = t.v();
            realm.b();
            UserProfile realmResults = realm.a((realm.b(UserProfile.class).b()));
            realm.j();
            realm.close();


            // Body keys are token (from UserSession), email (from the stored profile),
            // old_password and new_password.
            m_2 params = new m_2();
            params.a("token", new c.e.c.e_2().b(UserSession.getInstance(view.getContext()).getUserToken(view.getContext())));
            params.a("email", new c.e.c.e_2().b(realmResults.getEmail2()));
            params.a("old_password", new c.e.c.e_2().b(oldP));
            params.a("new_password", new c.e.c.e_2().b(newP));

            b_2<BaseResponse> call = apiService.changePassword(params);

            // The callback keeps this controller and view so it can show toasts and hide
            // progressBar when the call ends.
            call.a(new ChangePasswordCallback(this, view));


        });



    }



    /**
     * Binding must happen here, before onAttach, which uses the bound fields directly.
     */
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
     * Called from ChangePasswordCallback's response handler.
     */
    public void showToast(String text) {

        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
    }


}
