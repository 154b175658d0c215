package app.floorplan2;

import app.ui.binding.LannelioFragmentBinding;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.MessageStore;

import events.grip.lbr1036.R;

import Lc.l_2;

import Mc.O_2;
import Mc.t_2;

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

import androidx.fragment.app.p_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.x_2;

import com.lannelio.fplan.FplanView;
import com.google.android.material.snackbar.Snackbar;
import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import f4.FplanEventListener;

import h4.Direction;

import m2.r_2;

import model.AdInfoSource;

import permissions.CalendarPermissions;

import app.ui.ContextUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;

import yc.I_2;
import yc.j_2;
import yc.k_2;
import yc.n_2;
import yc.s_2;

/** @noinspection unchecked*/
public final class FloorPlanFragment extends HiltBaseFragment {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    private LannelioFragmentBinding binding;

    /**
     * Resolved lazily through the providers built in the constructor.
     */
    private final j_2 viewModelDelegate;

    private FloorPlanViewModel getViewModel() {
        return (FloorPlanViewModel) viewModelDelegate.getValue();
    }

    public static final class Companion {
        public Companion(Mc.k_2 marker) {
            this();
        }

        private Companion() {}
    }

    public FloorPlanFragment() {
        HostFragmentProvider hostProvider = new HostFragmentProvider(this);
        // one lazily resolved store owner shared by the store, extras and factory providers
        j_2 storeOwner = k_2.b(n_2.NONE, new StoreOwnerProvider(hostProvider));
        viewModelDelegate = r_2.b(
                this,
                O_2.b(FloorPlanViewModel.class),
                new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(null, storeOwner),
                new FactoryProvider(this, storeOwner)
        );
    }

    private static final I_2 onViewCreated$lambda$0(FloorPlanFragment floorPlanFragment, ContainerEntity containerEntity) {
        ChatTheme theme;
        // Acts only when location tracking is on for the container's theme, and a null container
        // or config is skipped.
        if (containerEntity != null && (theme = containerEntity.getContainerConfig()) != null && MessageStore.isLocationTrackingEnabled(theme)) {
            LannelioFragmentBinding lannelioFragmentBinding = floorPlanFragment.binding;
            if (lannelioFragmentBinding == null) {
                // t_2.t reports the binding as not yet set; the assignment after it is reached
                // only if that call returns.
                t_2.t("binding");
                lannelioFragmentBinding = null;
            }
            Context ctx = lannelioFragmentBinding.getRoot().getContext();
            t_2.e(ctx, "getContext(...)");
            // The snackbar appears only when permissions are missing and the opt-in is still
            // required.
            if (floorPlanFragment.needsLocationPermission(ctx)) {
                floorPlanFragment.showLocationSnackbar();
            }
        }
        return I_2.a;
    }

    /**
     * Close and back arrow both pop the back stack of the host activity, and do nothing once the
     * fragment is detached.
     */
    private static final void onViewCreated$lambda$1(FloorPlanFragment floorPlanFragment, View it) {
        p_2 activity = floorPlanFragment.A();
        if (activity != null) {
            androidx.fragment.app.w_2 fragmentManager = activity.V();
            if (fragmentManager != null) {
                fragmentManager.j1();
            }
        }
    }

    private static final void onViewCreated$lambda$2(FloorPlanFragment floorPlanFragment, View it) {
        p_2 activity = floorPlanFragment.A();
        if (activity != null) {
            androidx.fragment.app.w_2 fragmentManager = activity.V();
            if (fragmentManager != null) {
                fragmentManager.j1();
            }
        }
    }


    /**
     * True only while the permissions in CalendarPermissions are not all granted and the view
     * model still requires the opt-in.
     */
    private final boolean needsLocationPermission(Context ctx) {
        return !ContextUtilsKt.hasPermissions(ctx, CalendarPermissions.getPermissions()) && getViewModel().isOptInRequired();
    }

    private final void showLocationSnackbar() {
        LannelioFragmentBinding lannelioFragmentBinding = this.binding;

        final FplanView fplanView;
        if (lannelioFragmentBinding == null) {
            t_2.t("binding");
            fplanView = null;
        } else {
            fplanView = lannelioFragmentBinding.fplanView;
        }

        // Translated text is used when available; otherwise the English fallback below is shown.
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getTranslationsState().e();
        String locationPermissionTextResult = null;
        if (adInfoSource != null) {
            locationPermissionTextResult = adInfoSource.getLocationPermissionText();
        }

        String str = "Location permissions needed";

        if (locationPermissionTextResult != null) {
            str = locationPermissionTextResult;
        }

        String text = str;

        // Words about settings in the message become links that open this app's settings page,
        // drawn in the primary color.
        CharSequence message = StringUtilsKt.linkifySettingsWords(text, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                t_2.f(view, "view");
                Context context = fplanView.getContext();
                t_2.e(context, "getContext(...)");
                ContextUtilsKt.openAppSettings(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                t_2.f(ds, "ds");
                super.updateDrawState(ds);
                // M1 requires an attached context, so the link color can only be resolved while
                // the fragment is attached.
                ds.setColor(M1().getColor(R.color.colorPrimary));
            }
        });
        // -2: shown until dismissed
        Snackbar snackbar = Snackbar.l0(fplanView, message, -2);
        t_2.e(snackbar, "let(...)");
        snackbar.s0(androidx.core.content.a_2.c(M1(), R.color.input_text_color));
        snackbar.p0(androidx.core.content.a_2.c(M1(), R.color.floor_plan_snack_bar_background_color));

        AdInfoSource adInfoSource2 = (AdInfoSource) getViewModel().getTranslationsState().e();
        String closeButtonText = null;
        if (adInfoSource2 != null) {
            closeButtonText = adInfoSource2.getCloseButtonText();
        }
        String str2 = "Close";
        if (closeButtonText != null) {
            str2 = closeButtonText;
        }
        // The action only dismisses the snackbar; its label is translated when a translation is
        // present.
        snackbar.n0(str2, view -> onSnackbarActionClicked(snackbar, view));


        snackbar.o0(androidx.core.content.a_2.c(M1(), R.color.colorPrimary));

        View snackbarView = snackbar.G();
        t_2.e(snackbarView, "getView(...)");
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        if (textView != null) {
            // Size 0 means pixels here, so the dimension resource is used as it is.
            textView.setTextSize(0, textView.getResources().getDimension(R.dimen.snackbar_text_size));
            textView.setMaxLines(3);
            // Without LinkMovementMethod the clickable settings words would not react to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        snackbar.W();
    }

    private static final void onSnackbarActionClicked(Snackbar $this_apply, View it) {
        $this_apply.x();
    }

    @Override
    public void P0() {

        LannelioFragmentBinding lannelioFragmentBinding = this.binding;

        if (lannelioFragmentBinding == null) {
            t_2.t("binding");
            lannelioFragmentBinding = null;
        }
        lannelioFragmentBinding.fplanView.clear();

        LannelioFragmentBinding lannelioFragmentBinding2 = this.binding;
        if (lannelioFragmentBinding2 == null) {
            t_2.t("binding");
            lannelioFragmentBinding2 = null;
        }
        lannelioFragmentBinding2.fplanView.destroy();

        super.P0();
    }

    @Override
    public void h1(View view, Bundle bundle) {

        t_2.f(view, "view");
        super.h1(view, bundle);
        // Without arguments no title is set and no floor plan is loaded, but state is still
        // observed.
        Bundle bundle2 = E();
        Typeface typeface = App.Companion.getInstance().getLatoBold();
        TextView[] views = new TextView[1];
        LannelioFragmentBinding lannelioFragmentBinding = this.binding;
        if (lannelioFragmentBinding == null) {
            t_2.t("binding");
            lannelioFragmentBinding = null;
        }
        views[0] = lannelioFragmentBinding.toolbarTitle;
        TypefaceApplier.applyTypeface(typeface, views);
        lannelioFragmentBinding = this.binding;
        if (lannelioFragmentBinding == null) {
            t_2.t("binding");
            lannelioFragmentBinding = null;
        }
        lannelioFragmentBinding.toolbarCloseButton.setOnClickListener(view1 ->
                onViewCreated$lambda$1(this, view1));
        lannelioFragmentBinding = this.binding;
        if (lannelioFragmentBinding == null) {
            t_2.t("binding");
            lannelioFragmentBinding = null;
        }
        lannelioFragmentBinding.toolbarBackArrow.setOnClickListener(view1 ->
                onViewCreated$lambda$2(this, view1));
        if (bundle2 != null) {
            lannelioFragmentBinding = this.binding;
            if (lannelioFragmentBinding == null) {
                t_2.t("binding");
                lannelioFragmentBinding = null;
            }
            lannelioFragmentBinding.toolbarTitle.setText(bundle2.getString("title", "Floor plan"));
            // A missing url becomes an empty string, which is still passed to the loader.
            String url = bundle2.getString("url", "");
            t_2.e(url, "getString(...)");
            loadFloorPlan(url);
        }
        observeState();
    }

    @Override
    public View createFragmentContent(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        t_2.f(inflater, "inflater");
        LannelioFragmentBinding lannelioFragmentBinding = LannelioFragmentBinding.inflate(inflater, viewGroup, false);

        this.binding = lannelioFragmentBinding;

        if (lannelioFragmentBinding == null) {
            t_2.t("binding");
            lannelioFragmentBinding = null;
        }
        ViewGroup root = lannelioFragmentBinding.getRoot();

        t_2.e(root, "getRoot(...)");
        return root;
    }

    private void observeState() {

        D_2 containerState = this.getViewModel().getContainerState();
        // Observing on the view lifecycle stops delivery once the view is destroyed.
        x_2 viewLifecycleOwner = this.m0();
        l_2 content = value -> onViewCreated$lambda$0(this, (ContainerEntity) value);
        containerState.i(viewLifecycleOwner, new FunctionObserver(content));
    }

    /**
     * Both listeners open the profile or link only when the host is a MainFragmentActivity; any
     * thrown exception is caught and wrapped, so clicks never crash the map.
     */
    private final void loadFloorPlan(String url) {
        config.ConsentSettings newParams = new config.ConsentSettings(false, true).withGlobalLocationProvider().withEventsListener(new FplanEventListener() {
            @Override
            public void onExhibitorCustomButtonClick(String placeId, int i, String str) {
                try {
                    s_2.a_2 companion = s_2.i;
                    Object result = null;
                    if (placeId != null) {
                        // A non-numeric place id throws NumberFormatException, which the catch
                        // below takes.
                        long parsedPlaceId = Long.parseLong(placeId);

                        p_2 hostActivity = FloorPlanFragment.this.A();
                        MainFragmentActivity mainFragmentActivity = null;
                        if (hostActivity instanceof MainFragmentActivity) {
                            mainFragmentActivity = (MainFragmentActivity) hostActivity;
                        }
                        if (mainFragmentActivity != null) {
                            result = s_2.a(mainFragmentActivity.openUser(parsedPlaceId));
                        }
                    }
                    s_2.b(result);
                } catch (Throwable th) {
                    s_2.a_2 companion = s_2.i;
                    s_2.b(yc.t_2.a(th));
                }
            }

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
            @Override
            public void onDirections(String str, String url) {
                try {
                    s_2.a_2 companion = s_2.i;
                    Object result = null;
                    if (url != null) {

                        p_2 hostActivity = FloorPlanFragment.this.A();
                        MainFragmentActivity mainFragmentActivity = null;
                        if (hostActivity instanceof MainFragmentActivity) {
                            mainFragmentActivity = (MainFragmentActivity) hostActivity;
                        }
                        if (mainFragmentActivity != null) {
                            if (str == null) {
                                // A missing title becomes an empty string before openUrl is
                                // called.
                                str = "";
                            }
                            result = mainFragmentActivity.openUrl(url, str);
                        }
                    }
                    s_2.b(result);
                } catch (Throwable th) {
                    s_2.a_2 companion = s_2.i;
                    s_2.b(yc.t_2.a(th));
                }
            }

            @Override
            public void onMoreDetails(String str) {
                try {
                    s_2.a_2 companion = s_2.i;
                    Object result = null;
                    if (str != null) {
                        long parsedPlaceId = Long.parseLong(str);

                        p_2 hostActivity = FloorPlanFragment.this.A();
                        MainFragmentActivity mainFragmentActivity = null;
                        if (hostActivity instanceof MainFragmentActivity) {
                            mainFragmentActivity = (MainFragmentActivity) hostActivity;
                        }
                        if (mainFragmentActivity != null) {
                            result = s_2.a(mainFragmentActivity.openUser(parsedPlaceId));
                        }
                    }
                    s_2.b(result);
                } catch (Throwable th) {
                    s_2.a_2 companion = s_2.i;
                    s_2.b(yc.t_2.a(th));
                }
            }
        });

        LannelioFragmentBinding binding = this.binding;
        if (binding == null) {
            t_2.t("binding");
            binding = null;
        }
        binding.fplanView.init(url, newParams);
    }

}
