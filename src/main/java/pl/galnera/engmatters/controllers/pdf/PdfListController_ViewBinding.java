/*
 * Connects PdfListController's view fields to an inflated layout and disconnects them again. The
 * constructor looks up each id under source and assigns the view to the matching field on target.
 * findRequiredViewAsType fails when a view is missing or has another type, and names the field in
 * its message. unbind nulls the same four fields so the controller holds no views once its layout
 * is gone, and it may run only once.
 */
package pl.galnera.engmatters.controllers.pdf;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.italia.R;

/**
 * Binds the PDF list screen: the list, pull-to-refresh, view switcher and progress bar. Every view
 * is required.
 */
public final class PdfListController_ViewBinding implements Unbinder {
  private PdfListController target;

  public PdfListController_ViewBinding(PdfListController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
  }

  @Override
  public void unbind() {
    PdfListController target = this.target;
    // target is nulled right after this check, so a second unbind always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.viewSwitcher = null;
  }
}
