/*
 * A Conductor controller built through the create factory, which sets title and latLng directly on
 * a fresh instance. onCreateView reuses the generic controller_text layout: the title view gets
 * the title, and the description shows both coordinates formatted through the map_centre string.
 */
package pl.galnera.engmatters.controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.google.android.gms.maps.model.LatLng;

import pl.galnera.italia.R;

/**
 * The map screen for latLng, titled as given. No map renderer can be had, so in its place a plain view
 * shows the position the map centres on.
 */
public class ControllerMap extends Controller {

    private String title;
    private LatLng latLng;

    /**
     * Both fields are plain members filled here, and onCreateView reads latLng.latitude, so a
     * controller must come from this factory.
     */
    public static ControllerMap create(String title, LatLng latLng) {
        ControllerMap controller = new ControllerMap();
        controller.title = title;
        controller.latLng = latLng;
        return controller;
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_text, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.description)).setText(getActivity().getString(R.string.map_centre, latLng.latitude, latLng.longitude));
        return view;
    }
}
