/*
 * Binds the audio article list controller to the same ids as the plain article list: the list,
 * pull-to-refresh, view switcher, progress bar, main and close floating buttons, and the
 * mini-button container. The constructor resolves all seven fields from the inflated source, and
 * unbind releases them.
 */
package pl.galnera.engmatters.controllers.articles.list_audio;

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

public final class ArticlesAudioController_ViewBinding implements Unbinder {
  private ArticlesAudioController target;

  public ArticlesAudioController_ViewBinding(ArticlesAudioController target, View source) {
    this.target = target;

    // Required lookups throw during binding if an id is missing or the view has another class, so
    // a layout change cannot surface later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.miniFabClose = Utils.findRequiredViewAsType(source, R.id.mini_fab_close, "field 'miniFabClose'", FloatingActionButton.class);
    target.fabFilter = Utils.findRequiredViewAsType(source, R.id.main_fab, "field 'fabFilter'", FloatingActionButton.class);
    target.miniContainer = Utils.findRequiredViewAsType(source, R.id.mini_fab_container, "field 'miniContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticlesAudioController target = this.target;
    // Unbinding twice throws. The target reference is cleared first, so this check trips on any
    // later call.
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
