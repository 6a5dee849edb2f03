/*
 * Inflates main_layout_schema_d and lists the inherited layoutItems through
 * SchemaListDoubleAdapter.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListDoubleAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard with the image carousel above rows of two tiles.
 */
public class LayoutDController extends SchemaDashboardController {

    public LayoutDController() {
        super(R.layout.main_layout_schema_d);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // The adapter pairs the items once when it is built, so each row shows two tiles.
        return new SchemaListDoubleAdapter(layoutItems);
    }
}
