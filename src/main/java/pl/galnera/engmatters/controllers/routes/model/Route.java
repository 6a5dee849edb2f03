package pl.galnera.engmatters.controllers.routes.model;

public class Route {
}
