/*
 * An empty class with no state or behaviour of its own.
 */
package pl.galnera.engmatters.activities.main.model;

public class Placeholder {
}
