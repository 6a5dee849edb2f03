/*
 * Inflates main_layout_schema_b_less and gives its tile list a SchemaListAdapterAB over the
 * inherited layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapterAB;
import pl.galnera.italia.R;

/**
 * Dashboard of schema B tiles in a two-column grid, for up to six sections.
 */
public class LayoutBLessController extends SchemaDashboardController {

    public LayoutBLessController() {
        super(R.layout.main_layout_schema_b_less);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Same adapter and flag as LayoutBController; only the layout resource differs, so the two
        // change together.
        return new SchemaListAdapterAB(layoutItems, false);
    }
}
