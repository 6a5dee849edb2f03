package pl.galnera.engmatters.controllers.plans.model;

public class PlanMap {
}
