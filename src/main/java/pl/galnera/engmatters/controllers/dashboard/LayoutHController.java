/*
 * Inflates main_layout_schema_h and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of h tiles in a two-column grid.
 */
public class LayoutHController extends SchemaDashboardController {

    public LayoutHController() {
        super(R.layout.main_layout_schema_h);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 0.
        return new SchemaListAdapter(layoutItems, 0);
    }
}
