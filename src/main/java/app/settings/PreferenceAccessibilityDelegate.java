package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.g;
import b.s.b.u;

/**
 * Accessibility delegate for preference lists.
 *
 */
@Deprecated
public class PreferenceAccessibilityDelegate extends u {
    /**
     * Original item delegate of the superclass.
     */
    public final b.h.j.a_2 originalDelegate = e;
    /**
     * Wraps originalDelegate so that the default item handling always runs, with
     * preference-specific info added on top.
     */
    public final b.h.j.a_2 delegate = new b.h.j.a_2() {
        @Override
        public void d(View host, b.h.j.v.d_2 info) {
            // This runs first so that anything added below is layered over the default info rather
            // than replaced by it.
            originalDelegate.d(host, info);

            RecyclerView.z holder = RecyclerView.K(host);
            // This is -1 when the host has no view holder. That value is still passed on to the
            // adapter lookup.
            final int position = holder != null ? holder.e() : -1;
            RecyclerView.e_2 adapter = recyclerView.getAdapter();
            // Adapters of any other type leave the default info unchanged.
            if (!(adapter instanceof g)) {
                return;
            }

            Preference preference = ((g) adapter).h(position);
            if (preference == null) {
                return;
            }

            preference.Q(info);
        }

        @Override
        public boolean g(View host, int action, Bundle args) {
            return originalDelegate.g(host, action, args);
        }
    };
    /** The recycler view. */
    public final RecyclerView recyclerView;

    public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);

        this.recyclerView = recyclerView;
    }

    /**
     * Returns the wrapping delegate instead of originalDelegate, which is what makes the additions
     * above take effect.
     */
    @Override
    public b.h.j.a_2 j() {
        return delegate;
    }
}
