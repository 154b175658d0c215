/*
 * Shows a floor plan map inside a Hilt-injected fragment, with the source URL and toolbar title
 * taken from the fragment arguments. onCreateView inflates and keeps the binding, which every
 * later step reads. onViewCreated styles and wires the toolbar, starts the map and subscribes to
 * the container state. Each container update may bring up a persistent snackbar asking for
 * location permissions, with a settings link and a close action. Map callbacks route place ids and
 * direction links to MainFragmentActivity, and onDestroyView clears and destroys the map before
 * the view goes away.
 */
package app.floorplan2;

import app.ui.binding.LannelioFragmentBinding;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.MessageStore;

import events.grip.lbr1036.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.lannelio.fplan.FplanView;
import com.google.android.material.snackbar.Snackbar;
import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import f4.FplanEventListener;

import h4.Direction;

import androidx.fragment.app.FragmentViewModelLazyKt;

import model.AdInfoSource;

import app.permissions.CalendarPermissions;

import app.ui.ContextUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;

/** @noinspection unchecked*/
public final class FloorPlanFragment extends HiltBaseFragment {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Assigned in onCreateView. Each method below reads it only after that, and a null value
     * raises the uninitialized-property exception instead.
     */
    private LannelioFragmentBinding binding;

    /**
     * Resolved on the first getViewModel call, not at construction. The view model lives in this
     * fragment's own ViewModelStore, so it is reused for as long as that store lasts.
     */
    private final Lazy viewModelDelegate;

    private FloorPlanViewModel getViewModel() {
        return (FloorPlanViewModel) viewModelDelegate.getValue();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public FloorPlanFragment() {
        // The host provider returns this fragment, so the store owner, store, extras and factory
        // below all come from the fragment itself, and the factory is the Hilt-wrapped one from
        // HiltBaseFragment.
        HostFragmentProvider hostProvider = new HostFragmentProvider(this);
        // one lazily resolved store owner shared by the store, extras and factory providers
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(hostProvider));
        // Passing null as the extras producer makes CreationExtrasProvider fall back to the
        // fragment's default extras.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FloorPlanViewModel.class),
                new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(null, storeOwner),
                new FactoryProvider(this, storeOwner)
        );
    }

    /**
     * Observer body for the container state. It acts only when a container with a config is
     * present and that config enables location tracking, and then shows the snackbar if permission
     * is still needed. It returns Unit because it serves as a Kotlin Function1.
     */
    private static final Unit onViewCreated$lambda$0(FloorPlanFragment floorPlanFragment, ContainerEntity containerEntity) {
        ChatTheme theme;
        if (containerEntity != null && (theme = containerEntity.getContainerConfig()) != null && MessageStore.isLocationTrackingEnabled(theme)) {
            LannelioFragmentBinding lannelioFragmentBinding = floorPlanFragment.binding;
            if (lannelioFragmentBinding == null) {
                // Intrinsics.t reports the binding as not yet set; the assignment after it is reached
                // only if that call returns.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                lannelioFragmentBinding = null;
            }
            // The binding root's context is used for the permission check, so this runs only while
            // the view exists, which the view lifecycle owner used in observeState ensures.
            Context ctx = lannelioFragmentBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            if (floorPlanFragment.needsLocationPermission(ctx)) {
                floorPlanFragment.showLocationSnackbar();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Close button handler: pops the top back-stack entry of the activity's fragment manager, and
     * does nothing once the fragment is no longer in an activity.
     */
    private static final void onViewCreated$lambda$1(FloorPlanFragment floorPlanFragment, View it) {
        FragmentActivity activity = floorPlanFragment.getActivity();
        if (activity != null) {
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * Back arrow handler, identical to the close button, so both controls leave the floor plan the
     * same way.
     */
    private static final void onViewCreated$lambda$2(FloorPlanFragment floorPlanFragment, View it) {
        FragmentActivity activity = floorPlanFragment.getActivity();
        if (activity != null) {
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }


    /**
     * True only when hasPermissions reports the permissions missing and the view model still
     * requires the opt-in. Once the opt-in has been shown, no snackbar appears even without
     * permission.
     */
    private final boolean needsLocationPermission(Context ctx) {
        return !ContextUtilsKt.hasPermissions(ctx, CalendarPermissions.getPermissions()) && getViewModel().isOptInRequired();
    }

    /**
     * Builds and shows an indefinite snackbar on the map view. Its text links to the app settings
     * and its action dismisses it. Both texts come from the current translations when they are
     * loaded, otherwise from fixed English defaults.
     */
    private final void showLocationSnackbar() {
        LannelioFragmentBinding lannelioFragmentBinding = this.binding;

        final FplanView fplanView;
        if (lannelioFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fplanView = null;
        } else {
            fplanView = lannelioFragmentBinding.fplanView;
        }

        // Only the current translations value is read, so if translations arrive later this
        // snackbar keeps the fallback text.
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getTranslationsState().getValue();
        String locationPermissionTextResult = null;
        if (adInfoSource != null) {
            locationPermissionTextResult = adInfoSource.getLocationPermissionText();
        }

        String text = "Location permissions needed";

        if (locationPermissionTextResult != null) {
            text = locationPermissionTextResult;
        }

        // linkifySettingsWords receives the text and the span below and returns the message to
        // show. Tapping the span opens the app settings screen.
        CharSequence message = StringUtilsKt.linkifySettingsWords(text, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // fplanView is captured as final so the click can use its context after this
                // method has returned.
                Context context = fplanView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ContextUtilsKt.openAppSettings(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // super applies the default link style first, and then only the color is replaced.
                super.updateDrawState(ds);
                ds.setColor(requireContext().getColor(R.color.colorPrimary));
            }
        });
        // Shown until dismissed
        Snackbar snackbar = Snackbar.make(fplanView, message, Snackbar.LENGTH_INDEFINITE);
        Intrinsics.checkNotNullExpressionValue(snackbar, "let(...)");
        snackbar.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.input_text_color));
        snackbar.setBackgroundTint(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.floor_plan_snack_bar_background_color));

        AdInfoSource adInfoSource2 = (AdInfoSource) getViewModel().getTranslationsState().getValue();
        String closeButtonText = null;
        if (adInfoSource2 != null) {
            closeButtonText = adInfoSource2.getCloseButtonText();
        }
        String closeLabel = "Close";
        if (closeButtonText != null) {
            closeLabel = closeButtonText;
        }
        snackbar.setAction(closeLabel, view -> onSnackbarActionClicked(snackbar, view));


        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorPrimary));

        View snackbarView = snackbar.getView();
        Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
        // Styles the snackbar's own message view when the layout provides it. Unit 0 is
        // TypedValue.COMPLEX_UNIT_PX, matching getDimension, which returns pixels. The text may
        // run to three lines, and LinkMovementMethod lets the clickable span react to taps.
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setTextSize(0, textView.getResources().getDimension(R.dimen.snackbar_text_size));
            textView.setMaxLines(3);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        snackbar.show();
    }

    private static final void onSnackbarActionClicked(Snackbar $this_apply, View it) {
        $this_apply.dismiss();
    }

    /**
     * Releases the map before the view goes: clear and then destroy run on fplanView before
     * super.onDestroyView, while the binding still points at the live view.
     */
    @Override
    public void onDestroyView() {

        LannelioFragmentBinding lannelioFragmentBinding = this.binding;

        if (lannelioFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lannelioFragmentBinding = null;
        }
        lannelioFragmentBinding.fplanView.clear();

        LannelioFragmentBinding lannelioFragmentBinding2 = this.binding;
        if (lannelioFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lannelioFragmentBinding2 = null;
        }
        lannelioFragmentBinding2.fplanView.destroy();

        super.onDestroyView();
    }

    /**
     * Runs after onCreateView has set the binding. Without arguments the title stays as laid out
     * and no map is loaded, but the container observer is still registered.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        // Applies the app's bold typeface to the toolbar title only.
        Typeface typeface = App.Companion.getInstance().getLatoBold();
        TextView[] views = new TextView[1];
        LannelioFragmentBinding lannelioFragmentBinding = this.binding;
        if (lannelioFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lannelioFragmentBinding = null;
        }
        views[0] = lannelioFragmentBinding.toolbarTitle;
        TypefaceApplier.applyTypeface(typeface, views);
        lannelioFragmentBinding = this.binding;
        if (lannelioFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lannelioFragmentBinding = null;
        }
        lannelioFragmentBinding.toolbarCloseButton.setOnClickListener(view1 ->
                onViewCreated$lambda$1(this, view1));
        lannelioFragmentBinding = this.binding;
        if (lannelioFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lannelioFragmentBinding = null;
        }
        lannelioFragmentBinding.toolbarBackArrow.setOnClickListener(view1 ->
                onViewCreated$lambda$2(this, view1));
        // Missing keys fall back to "Floor plan" and an empty URL, and the map is initialised with
        // whatever URL results.
        if (bundle2 != null) {
            lannelioFragmentBinding = this.binding;
            if (lannelioFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                lannelioFragmentBinding = null;
            }
            lannelioFragmentBinding.toolbarTitle.setText(bundle2.getString("title", "Floor plan"));
            String url = bundle2.getString("url", "");
            Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
            loadFloorPlan(url);
        }
        observeState();
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself. It stores the binding that all later methods read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LannelioFragmentBinding lannelioFragmentBinding = LannelioFragmentBinding.inflate(inflater, viewGroup, false);

        this.binding = lannelioFragmentBinding;

        if (lannelioFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lannelioFragmentBinding = null;
        }
        ViewGroup root = lannelioFragmentBinding.getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Registers the container observer against the view lifecycle, so it is removed when the view
     * is destroyed and a recreated view registers a fresh one. LiveData also delivers the latest
     * value once the view is started.
     */
    private void observeState() {

        LiveData containerState = this.getViewModel().getContainerState();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Each distinct container from the view model runs onViewCreated$lambda$0.
        Function1 content = value -> onViewCreated$lambda$0(this, (ContainerEntity) value);
        containerState.observe(viewLifecycleOwner, new FunctionObserver(content));
    }

    /**
     * Builds the map settings with the global location provider and two event listeners, then
     * initialises fplanView with the URL.
     */
    private final void loadFloorPlan(String url) {
        config.ConsentSettings newParams = new config.ConsentSettings(false, true).withGlobalLocationProvider().withEventsListener(new FplanEventListener() {
            @Override
            public void onExhibitorCustomButtonClick(String placeId, int i, String str) {
                // A null place id does nothing. A non-numeric id makes parseLong throw, and the
                // catch absorbs that and any error from openUser, so the map callback never sees
                // an exception.
                try {
                    Result.Companion companion = Result.Companion;
                    Object result = null;
                    if (placeId != null) {
                        long parsedPlaceId = Long.parseLong(placeId);

                        FragmentActivity hostActivity = FloorPlanFragment.this.getActivity();
                        MainFragmentActivity mainFragmentActivity = null;
                        // Navigation happens only when the host activity is a
                        // MainFragmentActivity; otherwise the click is ignored.
                        if (hostActivity instanceof MainFragmentActivity) {
                            mainFragmentActivity = (MainFragmentActivity) hostActivity;
                        }
                        if (mainFragmentActivity != null) {
                            result = mainFragmentActivity.openUser(parsedPlaceId);
                        }
                    }
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    kotlin.ResultKt.createFailure(th);
                }
            }

            // The remaining map events are accepted and ignored.
            @Override
            public void onMessage(String s) {}

            @Override
            public void onBooth(h4.Booth data) {}

            @Override
            public void onBookmark(h4.Bookmark data) {}

            @Override
            public void onDetails(h4.Details data) {}

            @Override
            public void onConfigured() {}

            @Override
            public void onDirection(Direction data) {}

            @Override
            public void onError(int i, String str) {}
        }).withFestEventsListener(new f4.FestEventListener() {
            // Opens a directions link through openUrl. A null URL does nothing, and a null title
            // becomes an empty string.
            @Override
            public void onDirections(String title, String url) {
                try {
                    Result.Companion companion = Result.Companion;
                    Object result = null;
                    if (url != null) {

                        FragmentActivity hostActivity = FloorPlanFragment.this.getActivity();
                        MainFragmentActivity mainFragmentActivity = null;
                        if (hostActivity instanceof MainFragmentActivity) {
                            mainFragmentActivity = (MainFragmentActivity) hostActivity;
                        }
                        if (mainFragmentActivity != null) {
                            if (title == null) {
                                title = "";
                            }
                            result = mainFragmentActivity.openUrl(url, title);
                        }
                    }
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    kotlin.ResultKt.createFailure(th);
                }
            }

            // Handles the more-details request exactly like the custom button: a numeric place id
            // goes to openUser, and errors are absorbed.
            @Override
            public void onMoreDetails(String placeId) {
                try {
                    Result.Companion companion = Result.Companion;
                    Object result = null;
                    if (placeId != null) {
                        long parsedPlaceId = Long.parseLong(placeId);

                        FragmentActivity hostActivity = FloorPlanFragment.this.getActivity();
                        MainFragmentActivity mainFragmentActivity = null;
                        if (hostActivity instanceof MainFragmentActivity) {
                            mainFragmentActivity = (MainFragmentActivity) hostActivity;
                        }
                        if (mainFragmentActivity != null) {
                            result = mainFragmentActivity.openUser(parsedPlaceId);
                        }
                    }
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    kotlin.ResultKt.createFailure(th);
                }
            }
        });

        LannelioFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.fplanView.init(url, newParams);
    }

}
