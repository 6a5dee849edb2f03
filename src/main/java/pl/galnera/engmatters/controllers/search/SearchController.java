/*
 * Live search screen built on RowsController. onCreateView inflates a layout holding the search
 * field, fills the field from query and nests RowsController's own view inside it. Each edit
 * stores the new text in query and calls load. request sends query and remembers the call in
 * latest. onResponse passes on only the response whose call is still latest, so answers to
 * replaced queries are dropped even when they arrive last.
 */
package pl.galnera.engmatters.controllers.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.search.model.SearchResult;
import pl.galnera.italia.R;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A search field (filled with the query given by setQuery, which may be null) over the results of
 * "search" for what it holds, each with the part of the guide it comes from. Each change of the
 * field asks again; only the answer to the latest query is shown.
 */
public class SearchController extends RowsController<List<SearchResult>> {

    private String query;
    /**
     * The call most recently made by request, compared by identity in onResponse.
     */
    private Call<List<SearchResult>> latest;

    public SearchController() {
        super(R.string.search_title);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.controller_search, container, false);
        EditText field = view.findViewById(R.id.layout_search_edit_text);
        // This runs before the listener is attached, so the initial text does not trigger a load
        // of its own.
        field.setText(query);
        // RowsController's view is built with the search layout as its container and then added to
        // it, so the field and the rows share one root.
        view.addView(super.onCreateView(inflater, view));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                query = s.toString();
                load();
            }
        });
        return view;
    }

    @Override
    protected Call<List<SearchResult>> request(ApiService service, JsonObject body) {
        body.add("query", new Gson().toJsonTree(query));
        return latest = service.search(body);
    }

    @Override
    public void onResponse(Call<List<SearchResult>> call, Response<List<SearchResult>> response) {
        // Example: typing "ro" then "rom" makes two calls. If the answer for "ro" comes back
        // second, latest is already the "rom" call, so that answer is ignored and its rows are
        // never shown.
        if (call == latest) super.onResponse(call, response);
    }

    @Override
    protected void showAnswer(List<SearchResult> results) {
        for (SearchResult result : results) {
            // The source of the match is passed as the row's third text, and no click action is
            // set.
            addRow(result.getTitle(), result.getContent(), result.getFrom(), null, null);
        }
    }
}
