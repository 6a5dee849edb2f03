/*
 * Inflates main_layout_schema_m, gives the tile list a SchemaListAdapter over the inherited
 * layoutItems with the number 4, and then replaces the list's layout manager itself.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard with the image carousel above m tiles in a three-column staggered grid.
 */
public class LayoutMController extends SchemaDashboardController {

    @BindView(R.id.layout_frame)
    protected FrameLayout layoutDFrameLayout;

    public LayoutMController() {
        super(R.layout.main_layout_schema_m);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new SchemaListAdapter(layoutItems, 4);
    }

    /**
     * main_layout_schema_m names no layout manager, so the grid is set here.
     */
    @Override
    protected void setUpContent() {
        super.setUpContent();
        // Runs after super.setUpContent has set the adapter and any carousel; three vertical spans
        // let tiles of uneven height fill the columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }
}
