/*
 * A Conductor base class for list screens: a subclass supplies the title string, the Retrofit call
 * and the mapping of the answer into rows, and this class owns the view, the request and the error
 * handling. onCreateView inflates controller_rows, sets the title and calls load, which clears old
 * rows and enqueues the request with this controller as its callback. An accepted answer goes to
 * showAnswer, which is expected to call addRow once per row.
 */
package pl.galnera.engmatters.controllers.base;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import network.api.ApiClient;
import network.api.ApiService;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen under a title listing what its endpoint answers, one row per item: a title with an
 * optional text, date and image. The request carries the token and language like the other screens.
 */
public abstract class RowsController<T> extends Controller implements Callback<T> {

    private final int titleRes;
    /**
     * Protected so a subclass can retitle the screen once its answer arrives, as the coupon list
     * does.
     */
    protected TextView header;
    private LinearLayout rows;

    protected RowsController(int titleRes) {
        this.titleRes = titleRes;
    }

    protected abstract Call<T> request(ApiService service, JsonObject body);

    protected abstract void showAnswer(T answer);

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_rows, container, false);
        rows = view.findViewById(R.id.rows);
        header = view.findViewById(R.id.title);
        header.setText(titleRes);
        load();
        return view;
    }

    /** Asks the endpoint (again); its answer takes the place of the rows shown so far. */
    protected void load() {
        // Keeps child 0 and removes every later child; with only that child present the count is 0
        // and nothing is removed. rows is only set in onCreateView, so load runs after the view
        // exists.
        rows.removeViews(1, rows.getChildCount() - 1);
        request(ApiClient.createService(ApiService.class), ThisApplication.getPreferences().requestBody(getActivity())).enqueue(this);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only a status of exactly 200 that UserSession.isSuccessfulResponse also accepts reaches
        // showAnswer; a 204, for instance, shows the toast.
        if (response.code() == 200 && UserSession.isSuccessfulResponse(response.code(), getActivity())) {
            showAnswer(response.body());
        } else {
            Toast.makeText(getActivity(), R.string.api_teapot_response, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("Error", "failure");
        Toast.makeText(getActivity(), R.string.api_teapot_response, Toast.LENGTH_LONG).show();
    }

    /**
     * A null text or date hides that view, a null image leaves the image view as inflated, and a
     * null onClick leaves the row without a listener.
     */
    protected void addRow(String title, String text, String date, String image, View.OnClickListener onClick) {
        View row = LayoutInflater.from(getActivity()).inflate(R.layout.controller_rows_item, rows, false);
        ((TextView) row.findViewById(R.id.title)).setText(title);
        show(row.findViewById(R.id.description), text);
        show(row.findViewById(R.id.date), date);
        if (image != null) {
            ImageView imageView = row.findViewById(R.id.image);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView).load(image).into(imageView);
        }
        if (onClick != null) row.setOnClickListener(onClick);
        rows.addView(row);
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // Visibility depends on null alone, so an empty string keeps the view visible.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
