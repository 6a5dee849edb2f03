/*
 * Builds a number-entry screen whose button sends one network lookup per tap. The typed number is
 * parsed to an Integer, added as id to the request body built from the app preferences, and sent
 * to getExhibitDetails. Only the HTTP status of the answer is used: 200 opens ItemController for
 * that id, and any other status names the number as unknown.
 */
package pl.galnera.engmatters.controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import network.api.ApiClient;
import network.api.ApiService;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.nested.details.ItemController;
import pl.galnera.engmatters.controllers.nested.details.model.ExhibitDetails;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user types an exhibit's number and its details open. An empty number, or one the server knows
 * no exhibit for, is refused with a message.
 */
public class ControllerNumbers extends Controller {

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_numbers, container, false);
        EditText number = view.findViewById(R.id.number_edit);
        view.findViewById(R.id.number_btn).setOnClickListener(v -> {
            if (number.getText().length() == 0) {
                Toast.makeText(getActivity(), R.string.numbers_empty, Toast.LENGTH_LONG).show();
                return;
            }
            Integer id = Integer.valueOf(number.getText().toString());
            JsonObject body = ThisApplication.getPreferences().requestBody(getActivity());
            // Gson turns the Integer into a JSON number, so the body gains e.g. "id": 42 next to
            // whatever requestBody already put in.
            body.add("id", new Gson().toJsonTree(id));
            ApiClient.createService(ApiService.class).getExhibitDetails(body).enqueue(new Callback<ExhibitDetails>() {
                @Override
                public void onResponse(Call<ExhibitDetails> call, Response<ExhibitDetails> response) {
                    // The response body is never read; any other status, such as 404, shows the
                    // unknown-number message formatted with the typed id.
                    if (response.code() == 200) {
                        ThemeUtils.openController(getActivity(), new ItemController().setItemId(id), "ItemController", true, false);
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.numbers_unknown, id), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ExhibitDetails> call, Throwable t) {
                    // Reached only when the call itself fails; error statuses go through
                    // onResponse above.
                    Toast.makeText(getActivity(), R.string.api_teapot_response, Toast.LENGTH_LONG).show();
                }
            });
        });
        return view;
    }
}
