package pl.galnera.engmatters.controllers.search.model;

public class SearchResult {
}
