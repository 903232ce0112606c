/*
 * Holds a context and a lazily opened SharedPreferences file named after the package plus
 * "_preferences", and hands out editors for it. getPreferences opens the file on first use and
 * caches it. getEditor gives a new editor per call unless batchMode is set, in which case one
 * editor is created and reused so several changes share it.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

/**
 * Storage store for settings.
 *
 */
public class PreferenceStore {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;
    public PreferenceScreen preferenceScreen;
    public String prefsName;
    public OnPreferenceTreeClickListener treeClickListener;
    public PreferenceDialogListener dialogListener;
    public PreferenceVisibilityListener changeListener;
    public boolean batchMode;
    public long lastUpdate = 0L;

    public interface PreferenceVisibilityListener {
    }

    public interface PreferenceDialogListener {
    }

    public interface OnPreferenceTreeClickListener {
        /**
         * Called when a preference in the tree is clicked.
         *
         * @param preference The clicked preference.
         */
        void onPreferenceClicked(Preference preference);
    }

    public PreferenceStore(Context context) {
        this.context = context;
        // This is the same name that getPackagePreferences builds, so both reach one file.
        this.prefsName = context.getPackageName() + "_preferences";
        prefs = null;
    }

    public static SharedPreferences getPackagePreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

     public SharedPreferences.Editor getEditor() {
         // The cached editor stays until editor is set back to null; clearing batchMode alone
         // makes later calls return new editors but keeps the old one in the field.
         if (batchMode) {
             if (editor == null) {
                 editor = getPreferences().edit();

             }
             return editor;
         }
          return getPreferences().edit();
     }
    public SharedPreferences getPreferences() {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs;
    }



}
