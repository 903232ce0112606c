/*
 * Gives a RecyclerView an item accessibility delegate that first lets the superclass's default
 * item delegate fill in each row's node info and then, when the adapter is a
 * PreferenceGroupAdapter, lets the Preference at that row add its own details. Actions go straight
 * to the default delegate. The recycler view is kept in a field so the item delegate can read
 * positions and the adapter each time a node is built.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * Accessibility delegate for preference lists.
 *
 */
@Deprecated
public class PreferenceAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    /**
     * Original item delegate of the superclass.
     */
    public final AccessibilityDelegateCompat originalDelegate = super.getItemDelegate();
    public final AccessibilityDelegateCompat delegate = new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            originalDelegate.onInitializeAccessibilityNodeInfo(host, info);

            // Looked up on every call because rows are recycled, so a host view can stand for a
            // different position each time.
            final int position = recyclerView.getChildAdapterPosition(host);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (!(adapter instanceof PreferenceGroupAdapter)) {
                return;
            }

            Preference preference = ((PreferenceGroupAdapter) adapter).getItem(position);
            // With no preference at this position the node keeps only what the default delegate
            // filled in.
            if (preference == null) {
                return;
            }

            preference.onInitializeAccessibilityNodeInfo(info);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return originalDelegate.performAccessibilityAction(host, action, args);
        }
    };
    /** The recycler view. */
    public final RecyclerView recyclerView;

    public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);

        this.recyclerView = recyclerView;
    }

    /**
     * RecyclerView's accessibility handling asks for this, so every row gets the preference-aware
     * delegate instead of the default one.
     */
    @Override
    public AccessibilityDelegateCompat getItemDelegate() {
        return delegate;
    }
}
