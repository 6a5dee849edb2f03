package pl.galnera.engmatters.controllers.plans.model;

/**
 * A plan of the area drawn as a map, listed like a plan image.
 */
public class PlanMap extends PlanImage {
}
