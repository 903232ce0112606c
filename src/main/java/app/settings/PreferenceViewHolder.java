/*
 * A ViewHolder for preference rows that looks up the title, summary, icon and both icon-frame
 * views once, when it is created, and caches them in a SparseArray keyed by view id.
 * findCachedView answers later lookups from that cache and adds any other id the first time it is
 * found.
 */
package app.settings;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public boolean dividerAllowed;
    final public SparseArray<View> viewCache = new SparseArray<>(4);
    public boolean highlighted;
    public PreferenceViewHolder(View itemView) {
        super(itemView);

        // A view missing from the layout is stored as null, and findCachedView treats that entry
        // as absent and searches the layout again on every call.
        viewCache.put(android.R.id.title, itemView.findViewById(android.R.id.title));
        viewCache.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        viewCache.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        viewCache.put(R.id.icon_frame, itemView.findViewById(R.id.icon_frame));
        viewCache.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
    }

    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);

        if (cachedView != null) {
            return cachedView;
        } else {
            final View v = itemView.findViewById(id);
            if (v != null) {
                viewCache.put(id, v);
            }
            return v;
        }
    }
}
