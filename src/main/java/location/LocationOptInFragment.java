/*
 * Shows the opt-in layout with its loading animation hidden; continue asks for fine and coarse
 * location together, and the result callback records the opt-in and then reopens the floor plan
 * through the host activity. The arguments must carry the URL and the title under the two
 * ENABLE_LOCATION_OPT_IN_FRAGMENT_ARGS keys, since requireArguments throws when there are none.
 */
package location;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.ui.binding.EnableLocationOptInBinding;

import com.zenredor.data.AppPreferences;
import com.zenredor.ui.main.MainFragmentActivity;

import java.util.Map;

/**
 * The location opt-in MainFragmentActivity.openFloorPlan shows before the first floor plan: asks
 * for the location permissions, records the opt-in as shown (IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN,
 * which the floor plan and the main view model read) and then opens the floor plan it was given.
 */
public class LocationOptInFragment extends Fragment {
    private EnableLocationOptInBinding binding;
    /**
     * Registered in a field initializer, that is, before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EnableLocationOptInBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.continueButton.setOnClickListener(v -> permissionLauncher.launch(new String[]{
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}));
    }

    /**
     * The granted map is not read: the flag is saved and the floor plan opened whatever the user
     * chose.
     */
    private void onPermissionResult(Map<String, Boolean> granted) {
        // When the prefs source's current value is null, the flag is not saved.
        SharedPreferences preferences = (SharedPreferences) new AppPreferences().getPrefsSource().getValue();
        if (preferences != null) {
            preferences.edit().putBoolean("IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN", true).apply();
        }
        // With any other host, only the flag is saved.
        if (getActivity() instanceof MainFragmentActivity) {
            MainFragmentActivity activity = (MainFragmentActivity) getActivity();
            Bundle args = requireArguments();
            activity.getSupportFragmentManager().popBackStack();
            activity.openFloorPlan(args.getString("ENABLE_LOCATION_OPT_IN_FRAGMENT_ARGS_URL"),
                    args.getString("ENABLE_LOCATION_OPT_IN_FRAGMENT_ARGS_TITLE"));
        }
    }
}
