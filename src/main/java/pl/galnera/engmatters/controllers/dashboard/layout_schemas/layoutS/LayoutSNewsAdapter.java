/*
 * Binds each news item's title into one inflated layout_s_news_item and opens that item's
 * NewsDetailController on tap; the list and activity are kept as passed, so changes to the list
 * show only after the owner notifies the adapter.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas.layoutS;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.galnera.engmatters.controllers.news.details.NewsDetailController;
import pl.galnera.engmatters.controllers.news.list.model.NewsItem;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;

/**
 * The news strip of the S dashboard: one card per news item, showing its title and opening its details.
 */
public class LayoutSNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<NewsItem> items;
    private final Activity activity;

    public LayoutSNewsAdapter(List<NewsItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the holder
        // only carries the inflated root.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.layout_s_news_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below needs the layout's root to be a TextView; any other root throws
        // ClassCastException when bound.
        NewsItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // Set again on every bind, so a recycled row opens the news it now shows rather than its
        // previous item.
        holder.itemView.setOnClickListener(v -> ThemeUtils.openController(activity,
                new NewsDetailController().setItemId(item.getId()), "NewsDetailController", true, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
