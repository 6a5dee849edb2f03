/*
 * Shows one SubsiteItem in the shared controller_text layout: the title as plain text and the
 * content through Html.fromHtml, so its markup renders as formatting. setSubsite has to run before
 * the view is created, because onCreateView reads the field straight away.
 */
package pl.galnera.engmatters.controllers;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;

import pl.galnera.engmatters.start_section.data.SubsiteItem;
import pl.galnera.italia.R;

/**
 * A subpage from the right drawer: its SubsiteItem's title and HTML content.
 */
public class ControllerSubpage extends Controller {

    private SubsiteItem subsite;

    public void setSubsite(SubsiteItem subsite) {
        this.subsite = subsite;
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_text, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(subsite.getTitle());
        ((TextView) view.findViewById(R.id.description)).setText(Html.fromHtml(subsite.getContent()));
        return view;
    }
}
