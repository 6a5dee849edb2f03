/*
 * Gson model of a route node: id, title, description, image and its child routes. The children use
 * this same type, so one answer can carry a whole subtree.
 */
package pl.galnera.engmatters.controllers.routes.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One route with the routes it holds (listed with the same id, title, description and image).
 */
public class Route {
    @SerializedName("id") private Integer id;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("image") private String image;
    @SerializedName("routes") private List<Route> routes;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public List<Route> getRoutes() {
        return routes;
    }
}
