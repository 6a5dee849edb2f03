/*
 * Inflates main_layout_schema_b and gives its tile list a SchemaListAdapterAB over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapterAB;
import pl.galnera.italia.R;

/**
 * Dashboard of schema B tiles in a three-column grid, for more than six sections.
 */
public class LayoutBController extends SchemaDashboardController {

    public LayoutBController() {
        super(R.layout.main_layout_schema_b);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // The flag is false here and in LayoutBLessController, and true in the two A controllers.
        return new SchemaListAdapterAB(layoutItems, false);
    }
}
