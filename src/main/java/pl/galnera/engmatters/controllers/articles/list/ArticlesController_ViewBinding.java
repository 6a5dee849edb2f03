/*
 * Binds the article list controller to its layout: the list, its pull-to-refresh wrapper, a view
 * switcher, a progress bar, and a main floating button with a mini-button container. The
 * constructor resolves seven fields from the source view. unbind later nulls the same seven, and a
 * second unbind throws.
 */
package pl.galnera.engmatters.controllers.articles.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.galnera.italia.R;

public final class ArticlesController_ViewBinding implements Unbinder {
  private ArticlesController target;

  public ArticlesController_ViewBinding(ArticlesController target, View source) {
    this.target = target;

    // Lookups are required: a missing id or a wrong view class throws here, with the field name in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.miniFabClose = Utils.findRequiredViewAsType(source, R.id.mini_fab_close, "field 'miniFabClose'", FloatingActionButton.class);
    // The field named fabFilter is bound to the main_fab id. The field and id names differ, so a
    // search by either name must check this line.
    target.fabFilter = Utils.findRequiredViewAsType(source, R.id.main_fab, "field 'fabFilter'", FloatingActionButton.class);
    target.miniContainer = Utils.findRequiredViewAsType(source, R.id.mini_fab_container, "field 'miniContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticlesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.viewSwitcher = null;
    target.progressBar = null;
    target.miniFabClose = null;
    target.fabFilter = null;
    target.miniContainer = null;
  }
}
