/*
 * Inflates the main_menu_fragment layout as this fragment's view, without attaching it to the
 * container itself, and adds no further behaviour.
 */
package app.observation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrotix.lactolandrel2.R;

public class MainMenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_menu_fragment, container,false);
    }


}
