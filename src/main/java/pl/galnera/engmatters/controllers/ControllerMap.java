package pl.galnera.engmatters.controllers;

import com.google.android.gms.maps.model.LatLng;

import pl.galnera.engmatters.controllers.base.TitleController;

/**
 * The map screen for latLng, titled as given.
 */
public class ControllerMap extends TitleController {

    private LatLng latLng;

    public ControllerMap() {
        super(null);
    }

    public static ControllerMap create(String title, LatLng latLng) {
        ControllerMap controller = new ControllerMap();
        controller.title = title;
        controller.latLng = latLng;
        return controller;
    }
}
