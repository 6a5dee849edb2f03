/*
 * An empty model type with no fields or methods of its own.
 */
package pl.galnera.engmatters.controllers.offline.model;

public class OfflineDataStatus {
}
