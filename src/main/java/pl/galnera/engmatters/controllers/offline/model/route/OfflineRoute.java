/*
 * An empty route model for offline use that declares nothing.
 */
package pl.galnera.engmatters.controllers.offline.model.route;

public class OfflineRoute {
}
