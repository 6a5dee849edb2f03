/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package pl.galnera.engmatters.controllers.routes.model;

public class RouteResponse {
}
