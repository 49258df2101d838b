/*
 * Feeds a RecyclerView from two lists: items gets every added row, and displayedItems, the one
 * drawn, is either items itself or a separate list that ContentFilter builds from it. Each row's
 * viewType picks its view: a bare container that AdManager fills with a native ad, or a stock text
 * row whose click goes to the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.AdManager;
import listmodel.ListData;
import model.Content;

/**
 * The list's rows: holds every row in items and shows displayedItems, which a search narrows. An
 * article row shows its title; an ad slot shows a native ad through the ad manager.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Content> items = new ArrayList<>();
    /**
     * Same object as items at first, so added rows show at once; a published filter swaps in its
     * own list.
     */
    public List<Content> displayedItems = items;
    public AdPlacement placement = new AdPlacement(false, null, 0);
    public ListData data;
    private final Context context;
    private final AdManager adManager;
    private OnContentClickListener listener;

    public ContentAdapter(Context context, AdManager adManager) {
        this.context = context;
        this.adManager = adManager;
    }

    public void setOnContentClickListener(OnContentClickListener listener) {
        this.listener = listener;
    }

    /** Adds rows and shows all rows. */
    public void addItems(List<Content> contents) {
        items.addAll(contents);
        // Any search in force is dropped, and no notify call is made here.
        displayedItems = items;
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return displayedItems.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Other types inflate the platform's one-line item, whose root is a TextView, as the cast
        // in onBindViewHolder needs.
        View view = viewType == Content.AD_SLOT ? new FrameLayout(context)
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Content content = displayedItems.get(position);
        if (content.viewType == Content.AD_SLOT) {
            // AdManager clears the container before adding, so a recycled slot never keeps the ad
            // it showed for another row.
            adManager.showNative((ViewGroup) holder.itemView, placement.adId);
        } else {
            ((TextView) holder.itemView).setText(content.title);
            // The listener is read at click time, so it must be set by then.
            holder.itemView.setOnClickListener(view -> listener.onContentClick(content));
        }
    }

    /** Shows the rows whose title holds the query, ignoring case; an empty query shows all rows. */
    public static final class ContentFilter extends Filter {

        private final ContentAdapter adapter;

        public ContentFilter(ContentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both sides are lower-cased with the root locale, so a query of "LAW" finds a title
            // "Law notes" on any device.
            String query = constraint.toString().toLowerCase(Locale.ROOT);
            List<Content> shown = new ArrayList<>();
            for (Content content : adapter.items) {
                // A null title, as on an ad slot made by Content(int), passes only the empty
                // query, so searches drop ad slots.
                if (query.isEmpty() || content.title != null && content.title.toLowerCase(Locale.ROOT).contains(query)) {
                    shown.add(content);
                }
            }
            FilterResults results = new FilterResults();
            results.values = shown;
            results.count = shown.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            adapter.displayedItems = (List<Content>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
