package pl.galnera.engmatters.controllers.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;

import pl.galnera.italia.R;

/**
 * A screen that so far shows only its title.
 */
public abstract class TitleController extends Controller {

    protected String title;

    protected TitleController(String title) {
        this.title = title;
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        TextView view = (TextView) inflater.inflate(R.layout.controller_title, container, false);
        view.setText(title);
        return view;
    }
}
