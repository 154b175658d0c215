/*
 * Builds the More tab from the view model's LiveData. Once the view exists it wires fixed click
 * handlers, loads the banner and starts observing. Each observer fills only its own part of the
 * screen, so texts, event details, user name and scan section arrive independently and in any
 * order. Clicks go straight to MainFragmentActivity, and account deletion runs through a
 * PasswordDialog whose result comes back from the view model.
 */
package app.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.ExtensionEntity;
import app.dialog.PasswordDialog;
import app.model.session.ThingEntity;
import app.ui.StringUtilsKt;
import app.ui.binding.MoreFragmentBinding;

import at.intros.api.models.AdLocation;
import at.intros.api.models.BannerAdInfo;

import com.zenredor.data.AppConfig;
import com.zenredor.ui.main.MainFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.AdInfoSource;

/**
 * The More tab: the user's profile, the event with its menu tiles (its extensions), the QR code and
 * scan lists, the recommendation lists, switching the event, About, calendar sync, the privacy and
 * usage links, signing out, deleting the account and the tab's banner ad. Every destination opens
 * through MainFragmentActivity.
 */
public final class MoreFragment extends BaseFragment {
    private MoreFragmentBinding binding;
    private CommunityAdapter communityAdapter;
    /**
     * Set from the latest scan data and read when the QR code row is tapped; it is null until that
     * data arrives.
     */
    private String qrCodeId;

    /**
     * A ViewModelProvider scoped to this fragment returns the same HomeViewModel on every call, so
     * repeated calls share one state.
     */
    private HomeViewModel getViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Throws when the fragment is not attached, and the cast fails if the host is another
     * activity.
     */
    private MainFragmentActivity getMainActivity() {
        return (MainFragmentActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MoreFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter's callback is a Kotlin function, so the lambda returns Unit.INSTANCE.
        communityAdapter = new CommunityAdapter(extension -> {
            onExtensionClicked((ExtensionEntity) extension);
            return Unit.INSTANCE;
        });
        binding.communityRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.communityRecyclerView.setAdapter(communityAdapter);
        bindActions();
        bindBannerAd();
        // Observing comes last because bindContainer uses communityAdapter, which is created
        // above.
        observeViewModel();
    }

    private void bindActions() {
        MainFragmentActivity main = getMainActivity();
        binding.yourProfileContainer.setOnClickListener(v -> main.openProfile());
        binding.switchEventContainer.setOnClickListener(v -> main.openSwitchEvent());
        // qrCodeId is read at click time, so the tap uses the latest scan data.
        binding.scanContainer.myQrCode.setOnClickListener(v -> main.openQrCode(qrCodeId));
        binding.scanContainer.scan.setOnClickListener(v -> main.openBadgeScanner());
        binding.scanContainer.myScanList.setOnClickListener(v -> main.openScanned());
        binding.scanContainer.scannedByList.setOnClickListener(v -> main.openScannedYou());
        binding.interestedContainer.interested.setOnClickListener(v -> main.openInterested());
        binding.interestedContainer.interestedInYou.setOnClickListener(v -> main.openInterestedInYou());
        binding.interestedContainer.skipped.setOnClickListener(v -> main.openSkipped());
        binding.feedbackContainer.aboutUs.setOnClickListener(v -> main.openAbout());
        binding.feedbackContainer.calendarSync.setOnClickListener(v -> main.showConfirmSheet());
        // The row's current label is passed as the page title, so the title follows the translated
        // text set in bindTexts.
        binding.feedbackContainer.privacyPolicy.setOnClickListener(v -> main.openUrl(
                AppConfig.getInstance().getPrivacyUrl(), binding.feedbackContainer.privacyPolicy.getText().toString()));
        binding.feedbackContainer.usagePolicy.setOnClickListener(v -> main.openUrl(
                AppConfig.getInstance().getAgreementUrl(), binding.feedbackContainer.usagePolicy.getText().toString()));
        binding.feedbackContainer.signOut.setOnClickListener(v -> main.logout());
        binding.deleteButton.setOnClickListener(v -> showDeleteAccountDialog());
    }

    // The tab's banner (MORE_TAB) opens its link like any other link of the app.
    private void bindBannerAd() {
        MainFragmentActivity main = getMainActivity();
        binding.bannerAd.setLocation(AdLocation.MORE_TAB);
        // The callbacks, in order: load the ad for a location, report a click, open a user, open a
        // session, and open a link with its title.
        binding.bannerAd.setCallbacks(
                location -> getViewModel().getBannerAd((AdLocation) location, true),
                ad -> getViewModel().onBannerAdClicked((BannerAdInfo) ad),
                thingId -> main.openUser((Long) thingId),
                sessionId -> main.openSession((String) sessionId, null),
                (url, title) -> main.openUrl((String) url, (String) title));
        binding.bannerAd.loadAd();
    }

    private void observeViewModel() {
        HomeViewModel vm = getViewModel();
        // Each observer is tied to the view's lifecycle, so it stops when the view is destroyed
        // and starts again with the next binding.
        vm.getTranslations().observe(getViewLifecycleOwner(), value -> bindTexts((AdInfoSource) value));
        vm.getContainerState().observe(getViewLifecycleOwner(), value -> bindContainer((ContainerEntity) value));
        vm.getUser().observe(getViewLifecycleOwner(), value -> bindUser((ThingEntity) value));
        vm.getUserInfo().observe(getViewLifecycleOwner(), value -> bindScan((ScanData) value));
    }

    private void bindTexts(AdInfoSource texts) {
        // A null value leaves the previous texts in place.
        if (texts == null) {
            return;
        }
        binding.toolbarTitle.setText(texts.getMoreLabel());
        binding.switchEventContainer.setText(texts.getSwitchEventText());
        binding.deleteButton.setText(texts.getDeleteAccountText());
        binding.feedbackContainer.aboutUs.setText(texts.getAboutText());
        binding.feedbackContainer.calendarSync.setText(texts.getCalendarSyncText());
        binding.feedbackContainer.privacyPolicy.setText(texts.getPrivacyPolicyText());
        binding.feedbackContainer.usagePolicy.setText(texts.getUsagePolicyText());
        binding.feedbackContainer.signOut.setText(texts.getSignOutText());
    }

    private void bindContainer(ContainerEntity container) {
        if (container == null) {
            return;
        }
        binding.fragmentMoreCommunityNameTv.setText(container.getName());
        ChatTheme theme = container.getContainerConfig();
        // A missing theme passes null for both colours to parseColorOrDefault.
        int background = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getBackgroundColor() : null);
        int accent = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getAccentColor() : null);
        binding.scrollView.setBackgroundColor(background);
        communityAdapter.setColors(background, accent);
        List extensions = container.getExtensions();
        // The adapter gets its own copy of the list, or an empty list when the event has none, so
        // it does not share the entity's list.
        communityAdapter.setExtensions(extensions != null ? new ArrayList(extensions) : new ArrayList());
        // Calendar sync is offered only when the app config allows calendar subscriptions.
        binding.feedbackContainer.calendarSync.setVisibility(getViewModel().isFeatureEnabled() ? View.VISIBLE : View.GONE);
    }

    private void bindUser(ThingEntity user) {
        // Unlike the other binders, a null user clears the name instead of leaving the old one.
        binding.yourProfileName.setText(user != null ? user.getName() : null);
    }

    // The scan section shows only for events with a scan extension.
    private void bindScan(ScanData scanData) {
        if (scanData == null) {
            return;
        }
        // Stored even when the scan section ends up hidden.
        qrCodeId = scanData.getQrCodeId();
        binding.scanContainer.getRoot().setVisibility(scanData.getShouldShowScan() ? View.VISIBLE : View.GONE);
    }

    private void onExtensionClicked(ExtensionEntity extension) {
        // The click is tracked before the extension's URL opens, with the extension's name as the
        // title.
        getViewModel().trackNavItemClick(extension);
        getMainActivity().openUrl(extension.getUrl(), extension.getName());
    }

    // Guests confirm directly; other users type their password first. After the account is
    // deleted the app signs out.
    private void showDeleteAccountDialog() {
        ThingEntity user = getViewModel().getUser().getValue();
        // A null user counts as not a guest, so the dialog asks for a password.
        boolean guest = user != null && user.isAnonymousOrGuest();
        PasswordDialog dialog = new PasswordDialog(requireContext(), binding.getRoot(), guest);
        AdInfoSource texts = getViewModel().getTranslations().getValue();
        if (texts != null) {
            // Texts are bound only once translations are loaded. The delete label serves as both
            // the dialog title and the confirm button text.
            dialog.bindTexts(texts.getDeleteAccountText(), texts.getDeleteAccountDescription(), texts.getPasswordTitle(),
                    texts.getPasswordHint(), texts.getPasswordErrorText(), texts.getCancelText(), texts.getDeleteAccountText());
        }
        // The first callback receives the typed password; the second deletes with an empty
        // password.
        dialog.bindDeleteAction(password -> {
            deleteAccount(dialog, (String) password);
            return Unit.INSTANCE;
        }, () -> {
            deleteAccount(dialog, "");
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    private void deleteAccount(PasswordDialog dialog, String password) {
        // Each attempt adds a new observer on the returned LiveData, which lives as long as the
        // view.
        getViewModel().changePassword(password).observe(getViewLifecycleOwner(), deleted -> {
            // Only true counts as success; false or null keeps the dialog open and shows its
            // error.
            if (Boolean.TRUE.equals(deleted)) {
                dialog.dismiss();
                getMainActivity().logout();
            } else {
                dialog.showError();
            }
        });
    }
}
