/*
 * Inflates main_layout_schema_a and gives its tile list a SchemaListAdapterAB over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapterAB;
import pl.galnera.italia.R;

/**
 * Dashboard of schema A tiles in a two-column grid, for more than six sections.
 */
public class LayoutAController extends SchemaDashboardController {

    public LayoutAController() {
        super(R.layout.main_layout_schema_a);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // The flag is true here and in LayoutALessController, and false in the two B controllers.
        return new SchemaListAdapterAB(layoutItems, true);
    }
}
