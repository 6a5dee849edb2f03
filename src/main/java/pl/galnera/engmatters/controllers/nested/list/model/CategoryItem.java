package pl.galnera.engmatters.controllers.nested.list.model;

public class CategoryItem {
}
