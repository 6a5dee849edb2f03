/*
 * Immutable pair made by SchemaListDoubleAdapter: first is the even-index item and second the next
 * one, or null when the list ends on first.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas.model;

/**
 * Two tiles shown side by side in one row; second is null when the row has one tile.
 */
public class LayoutItemPair {
    private final LayoutItem first;
    private final LayoutItem second;

    public LayoutItemPair(LayoutItem first, LayoutItem second) {
        this.first = first;
        this.second = second;
    }

    public LayoutItem getFirst() {
        return first;
    }

    public LayoutItem getSecond() {
        return second;
    }
}
