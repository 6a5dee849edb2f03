/*
 * Inflates main_layout_schema_a_less and gives its tile list a SchemaListAdapterAB over the
 * inherited layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapterAB;
import pl.galnera.italia.R;

/**
 * Dashboard of schema A tiles in one column, for up to six sections.
 */
public class LayoutALessController extends SchemaDashboardController {

    public LayoutALessController() {
        super(R.layout.main_layout_schema_a_less);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Same adapter and flag as LayoutAController; only the layout resource differs.
        return new SchemaListAdapterAB(layoutItems, true);
    }
}
