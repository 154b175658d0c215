/*
 * Shows a web page or a downloaded PDF below a themed toolbar, and passes the page's permission,
 * file-upload and link requests on to Android. On view creation it styles the toolbar and wires
 * its buttons, configures the WebView with ChromeClient and CustomWebViewClient, subscribes to
 * WebViewModel's LiveData, and starts loading the argument URL through the view model.
 * ChromeClient callbacks store the pending PermissionRequest, file callback, file path and chooser
 * intent in fields. The activity-result handlers read these fields later to grant, deny or deliver
 * a result to the page. All five launchers are registered in the constructor.
 */
package com.zenredor.ui.main.other.webvew;

import app.ui.binding.IconInfoBinding;
import app.ui.binding.WebViewBinding;

import app.container.ChatTheme;
import app.container.ContainerEntity;

import app.dialog.MessageDialog;

import palette.ColorPalette;
import palette.ColorUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import at.intros.api.commons.NetworkUtils;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import model.AdInfoSource;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

import com.github.barteksc.pdfviewer.link.LinkHandler;

import app.ui.ContextUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;

import webview.BaseFragment;
import webview.ChromeClient;
import webview.ChromeClientCallback;
import webview.CustomWebViewClient;
import webview.NavigationCallback;
import webview.WebViewModel;

/**
 * Implements LinkHandler so that taps on links inside the displayed PDF come back to
 * handleLinkEvent.
 */
public final class WebViewFragment extends BaseFragment implements LinkHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView. Of the helpers that use it, only loadPage checks it for null, so every
     * other helper must run after onCreateView.
     */
    private WebViewBinding binding;
    /**
     * Latest WebView PermissionRequest handed over by ChromeClient; grantPermissionRequest answers
     * it after a granted media permission result.
     */
    private PermissionRequest permissionRequest;
    /**
     * Pending callback of the page's file input. deliverFileResult answers it and clears it, so a
     * second delivery through that method does nothing.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Path reported by ChromeClient's onFilePathSelected. After a successful chooser result it is
     * parsed into the single Uri that is sent to the page.
     */
    private String filePath;
    /**
     * Set once in onCreate, and used by loadUrl only for URLs on the same host as the argument
     * URL.
     */
    private String otpToken;
    /**
     * Intent supplied by ChromeClient for the page's file input. The upload flow launches it after
     * permissions are granted, and the dialog's right button replaces it with an empty Intent.
     */
    private Intent fileChooserIntent;

    /**
     * Created on first use in this fragment's own store by the three provider lambdas built in the
     * constructor.
     */
    private final Lazy viewModel;
    /**
     * Resolved from the arguments on first read and then cached. A plain bundle key is tried
     * first, and the navigation args are the fallback.
     */
    private final Lazy title;
    private final Lazy url;

    /**
     * Requests camera and microphone for an online session; the result decides whether the page's
     * PermissionRequest is granted.
     */
    private final ActivityResultLauncher<String[]> mediaPermissionLauncher;
    /**
     * Requested after each PDF reaches the view; a granted result makes the view model retry the
     * download.
     */
    private final ActivityResultLauncher<String[]> storagePermissionLauncher;
    /**
     * Launched by the upload dialog's left button; a granted result opens fileChooserIntent.
     */
    private final ActivityResultLauncher<String[]> uploadPermissionLauncher;
    /**
     * Runs the chooser intent; onFileChooserResult then either cancels the upload or delivers
     * filePath.
     */
    private final ActivityResultLauncher<Intent> fileChooserLauncher;
    /**
     * System photo picker limited to images. The picked Uri, or null when the user cancels, goes
     * straight to the page.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> contentLauncher;

    public static final int MAX_PERMISSIONS = 8;

    /**
     * Used by handleAction for PDF downloads, and checked by hasStoragePermissions.
     */
    private static final String[] storagePermissions = initStoragePermissions();
    public static final String[] getUploadPermissions() { return uploadPermissions; }
    /**
     * Exactly the two keys that hasMediaPermissions checks in the result map.
     */
    private static final String[] mediaPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    /**
     * Always holds CAMERA, and adds the two storage permissions up to API 32. For example, the
     * array has three entries on API 30 and only CAMERA on API 34.
     */
    private static final String[] uploadPermissions = initUploadPermissions();

    private static final String[] initStoragePermissions() {
        List existingStorage = new ArrayList();
        // API 32 is the last level that requests these storage permissions; from 33 on the array
        // is empty.
        if (Build.VERSION.SDK_INT <= 32) {
            existingStorage.add("android.permission.WRITE_EXTERNAL_STORAGE");
            existingStorage.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        return (String[]) existingStorage.toArray(new String[0]);
    }

    private static final String[] initUploadPermissions () {
        List existingUpload = CollectionsKt.mutableListOf(new String[]{"android.permission.CAMERA"});
        if (Build.VERSION.SDK_INT <= 32) {
            existingUpload.add("android.permission.WRITE_EXTERNAL_STORAGE");
            existingUpload.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        return (String[]) existingUpload.toArray(new String[0]);
    }

    /**
     * All five launchers are registered during construction, because AndroidX rejects
     * registerForActivityResult calls made after the fragment has been created.
     */
    public WebViewFragment() {
        // The store, extras and factory providers share one NONE-mode Lazy whose value is this
        // fragment, so the owner is resolved once and reused by all three.
        Function0 fragmentProvider = new WebViewFragment$FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebViewFragment$StoreOwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WebViewModel.class), new WebViewFragment$ViewModelStoreGetter(ownerLazy), new WebViewFragment$CreationExtrasProvider(null, ownerLazy), new WebViewFragment$FactoryProvider(this, ownerLazy));

        // Deferred because arguments are normally attached after construction. The first read
        // fixes the value for the fragment's lifetime.
        this.title = LazyKt.lazy(() -> titleFromArguments(this));
        this.url = LazyKt.lazy(() -> urlFromArguments(this));

        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onMediaPermissionsResult(this, (Map)result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.mediaPermissionLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onStoragePermissionsResult(this, (Map)result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.storagePermissionLauncher = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onUploadPermissionsResult(this, (Map)result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
        this.uploadPermissionLauncher = registerForActivityResult3;
        ActivityResultLauncher registerForActivityResult4 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFileChooserResult(this, (ActivityResult)result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult4, "registerForActivityResult(...)");
        this.fileChooserLauncher = registerForActivityResult4;
        ActivityResultLauncher registerForActivityResult5 = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), result -> onMediaPicked(this, (Uri)result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult5, "registerForActivityResult(...)");
        this.contentLauncher = registerForActivityResult5;
    }

    /**
     * Hands the press straight to the activity's back handling without consulting WebView history,
     * unlike the back arrow.
     */
    private static final void onCloseClick$lambda$2$lambda$0(WebViewFragment this$0, View it) {
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * The back arrow steps through WebView history first; see navigateBack.
     */
    private static final void onBackClick$lambda$2$lambda$1(WebViewFragment this$0, View it) {
        this$0.navigateBack();
    }

    /**
     * Each observer is bound to the view lifecycle owner, so updates stop when the view is
     * destroyed and start again with a new view.
     */
    private final WebViewModel observeViewModel() {
        WebViewModel vm = getViewModel();
        vm.getPageInfo().observe(getViewLifecycleOwner(), new FunctionObserver(value -> observeViewModel$lambda$3(this, (AdInfoSource)value)));
        vm.getContainer().observe(getViewLifecycleOwner(), new FunctionObserver(value -> observeViewModel$lambda$4(this, (ContainerEntity)value)));
        // URLs emitted by the view model reach the WebView only through loadUrl.
        vm.getUrl().observe(getViewLifecycleOwner(), new FunctionObserver(value -> observeViewModel$lambda$5(this, (String)value)));
        // Any change in network state, true or false, reloads the argument URL through loadPage;
        // the emitted value itself is ignored.
        vm.getNetworkAvailable().observe(getViewLifecycleOwner(), new FunctionObserver(value -> observeViewModel$lambda$6(this, (Boolean)value)));
        vm.getPdfFile().observe(getViewLifecycleOwner(), new FunctionObserver(value -> observeViewModel$lambda$7(this, (File)value)));
        return vm;
    }

    private static final Unit observeViewModel$lambda$3(WebViewFragment this$0, AdInfoSource it) {
        this$0.bindPageInfo(it);
        return Unit.INSTANCE;
    }

    private static final Unit observeViewModel$lambda$4(WebViewFragment this$0, ContainerEntity it) {
        // A missing container or config passes null, and applyTheme handles a null for each color.
        this$0.applyTheme(it != null ? it.getContainerConfig() : null);
        return Unit.INSTANCE;
    }

    private static final Unit observeViewModel$lambda$5(WebViewFragment this$0, String url) {
        this$0.loadUrl(url);
        return Unit.INSTANCE;
    }

    private static final Unit observeViewModel$lambda$6(WebViewFragment this$0, Boolean it) {
        this$0.loadPage(this$0.getUrl());
        return Unit.INSTANCE;
    }

    /**
     * Shows the downloaded PDF in place of the WebView, with this fragment as link handler, then
     * requests storage permissions. The WebView is only hidden, so a later loadUrl can switch back
     * to it.
     */
    private static final Unit observeViewModel$lambda$7(WebViewFragment this$0, File file) {
        PDFView.Configurator view = this$0.binding.pdfView.fromFile(file);
        view.linkHandler(this$0);
        view.load();
        this$0.handleAction(WebViewAction.PDF_DOWNLOAD);
        this$0.binding.webView.setVisibility(View.GONE);
        this$0.binding.pdfView.setVisibility(View.VISIBLE);
        this$0.binding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private final void setupClickListeners() {
        setupButtons();
    }

    /**
     * Enables JavaScript, DOM storage and database storage, and lets media play without a user
     * gesture. Zoom works by pinch only: built-in zoom is on, but its on-screen controls are
     * hidden. Both clients are attached after the settings.
     */
    private final WebView setupWebView() {
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setVerticalScrollBarEnabled(true);
        setupChromeClient(webView);
        setupWebViewClient();
        return webView;
    }

    /**
     * Grants only the video and audio capture resources the page asked for, and denies the whole
     * request when it asked for neither. For example, a request for video capture and protected
     * media is granted video capture alone. An empty resource list leaves the request unanswered,
     * and the method returns null when no request is stored.
     */
    private final Unit grantPermissionRequest() {
        PermissionRequest request = this.permissionRequest;
        if (request == null) {
            return null;
        } else {
            String[] resources = request.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            if (resources.length != 0) {
                List<String> capture = new ArrayList<>();
                for (String resource : resources) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource) || PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                        capture.add(resource);
                    }
                }

                if (capture.isEmpty()) {
                    request.deny();
                } else {
                    request.grant(capture.toArray(new String[0]));
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * The toolbar background, title and no-connection panel pass each container color through
     * parseColorOrDefault. The back-arrow and close-button tints call Color.parseColor directly on
     * the text color, and use ColorPalette.DEFAULT only when that color is null.
     */
    private final WebViewBinding applyTheme(ChatTheme container) {
        WebViewBinding viewBinding = this.binding;
        String backgroundColor = container != null ? container.getBackgroundColor() : null;
        viewBinding.toolbar.setBackgroundColor(StringUtilsKt.parseColorOrDefault(backgroundColor));
        String textColor = container != null ? container.getTextColor() : null;
        viewBinding.toolbarTitle.setTextColor(StringUtilsKt.parseColorOrDefault(textColor));
        textColor = container != null ? container.getTextColor() : null;
        int tintColor;
        if (textColor != null) {
            tintColor = Color.parseColor(textColor);
        } else {
            tintColor = ColorUtils.toColorInt(ColorPalette.DEFAULT.getColor());
        }

        ViewColors.setImageTints(tintColor, viewBinding.toolbarBackArrow, viewBinding.toolbarCloseButton);
        String accentColor = container != null ? container.getAccentColor() : null;
        // The no-connection icon and its info text both take the accent color, and the panel
        // background takes the button color.
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(accentColor), viewBinding.noConnectionContainer.icon);
        IconInfoBinding noConnection = viewBinding.noConnectionContainer;
        String buttonColor = container != null ? container.getButtonColor() : null;
        noConnection.getRoot().setBackgroundColor(StringUtilsKt.parseColorOrDefault(buttonColor));
        String infoColor;
        if (container != null) {
            infoColor = container.getAccentColor();
        } else {
            infoColor = null;
        }

        ViewColors.setTextColors(StringUtilsKt.parseColorOrDefault(infoColor), noConnection.info);
        return viewBinding;
    }

    /**
     * The OTP token, if any, is appended only to emitted URLs on the same host as the argument URL
     * before loading; this also hides the PDF view and the progress bar.
     */
    private final WebViewBinding loadUrl(String url) {
        String baseUrl = getUrl();
        String host = url != null ? Uri.parse(url).getHost() : null;
        // Host comparison ignores letter case. A null URL, a null argument URL or a URL without a
        // host counts as a different host, so no token is added.
        boolean sameHost = baseUrl != null && host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost());
        String urlWithOtp = sameHost ? OtpUrlKt.getAppendOtp(url, this.otpToken) : url;
        WebViewBinding viewBinding = this.binding;
        viewBinding.webView.loadUrl(urlWithOtp);
        viewBinding.webView.setVisibility(View.VISIBLE);
        viewBinding.pdfView.setVisibility(View.GONE);
        // The progress bar that loadPage shows is cleared as soon as the URL is handed to the
        // WebView, not when the page finishes loading.
        viewBinding.progressBar.setVisibility(View.GONE);

        return viewBinding;
    }

    /**
     * CAMERA and RECORD_AUDIO must both be granted. Otherwise the denied toast is shown and the
     * screen is left.
     */
    private static final void onMediaPermissionsResult(WebViewFragment this$0, Map result) {
        Intrinsics.checkNotNull(result);
        if (this$0.hasMediaPermissions(result)) {
            this$0.grantPermissionRequest();
        } else {
            this$0.showPermissionDenied();
        }
    }

    /**
     * On denial the page's file callback is answered with null, so the page's file input is not
     * left waiting.
     */
    private static final void onUploadPermissionsResult(WebViewFragment this$0, Map result) {
        Intrinsics.checkNotNull(result);
        if (this$0.hasUploadPermissions(result)) {
            // Uses the chooser intent stored most recently by ChromeClient or by the dialog; the
            // result arrives in onFileChooserResult.
            this$0.fileChooserLauncher.launch(this$0.fileChooserIntent);
        } else {
            this$0.deliverFileResult((Uri[])null);
        }
    }

    /**
     * Only an exact Boolean.TRUE passes, so a key missing from the map counts as denied.
     */
    private final boolean hasMediaPermissions(Map result) {
        if (!Intrinsics.areEqual(result.get("android.permission.CAMERA"), Boolean.TRUE) || !Intrinsics.areEqual(result.get("android.permission.RECORD_AUDIO"), Boolean.TRUE)) {
            return false;
        }

        return true;
    }

    /**
     * From API 33 on it returns true without reading the map, which matches the empty
     * storagePermissions array there. Up to API 32, READ and WRITE must both be TRUE.
     */
    private final boolean hasStoragePermissions(Map result) {
        if (Build.VERSION.SDK_INT <= 32 && (!Intrinsics.areEqual(result.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) || !Intrinsics.areEqual(result.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE))) {
            return false;
        }

        return true;
    }

    /**
     * A granted camera permission is enough on its own. Without it, API 33 and later still pass,
     * while up to API 32 both storage permissions must be granted. For example, on API 30 with
     * camera denied, READ granted and WRITE denied, the result is false.
     */
    private final boolean hasUploadPermissions(Map result) {
        int granted;
        if (!Intrinsics.areEqual(result.get("android.permission.CAMERA"), Boolean.TRUE)) {
            granted = Build.VERSION.SDK_INT >= 33 ? 1 : 0;

            if (granted == 0) {
                granted = Intrinsics.areEqual(result.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && Intrinsics.areEqual(result.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE) ? 1 : 0;
            }

            return granted != 0;
        } else {
            granted = 1;
            return granted != 0;
        }
    }

    /**
     * Asks the user how to provide the file through a MessageDialog. Its texts come from the
     * current page info and its colors from the container theme, and any missing value is passed
     * as null. The left button requests upload permissions and then opens the chooser intent; the
     * right button opens the image picker. Cancelling the dialog answers the page's file input
     * with null. When the fragment has no Context, nothing is shown and the method returns null.
     */
    private final Unit openFileChooser() {
        Context context = this.getContext();
        if (context == null) {
            return null;
        } else {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            AdInfoSource pageInfo = (AdInfoSource)getViewModel().getPageInfo().getValue();
            builder.setHeader(pageInfo != null ? pageInfo.getDialogTitle() : null);
            pageInfo = (AdInfoSource)getViewModel().getPageInfo().getValue();
            builder.setLeftButton(pageInfo != null ? pageInfo.getDialogLeftText() : null, new MessageDialog.Callback() {
                @Override
                public void onClick() {
                    WebViewFragment.this.uploadPermissionLauncher.launch(WebViewFragment.getUploadPermissions());
                }
            });
            pageInfo = (AdInfoSource)getViewModel().getPageInfo().getValue();
            builder.setRightButton(pageInfo != null ? pageInfo.getDialogRightText() : null, new MessageDialog.Callback() {
                @Override
                public void onClick() {
                    Intent intent = new Intent();
                    intent.resolveActivity(context.getPackageManager());
                    fileChooserIntent = intent;
                    // ImageOnly limits the picker to images; its result goes to onMediaPicked.
                    contentLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                }
            });
            ContainerEntity containerEntity = (ContainerEntity)getViewModel().getContainer().getValue();
            ChatTheme theme = containerEntity != null ? containerEntity.getContainerConfig() : null;
            // Each theme color is read again from the LiveData. dialogColor stays null when either
            // the container or its config is missing.
            String dialogColor = null;
            String color;
            if (theme != null) {
                color = theme.getButtonColor();
            } else {
                color = null;
            }

            Integer buttonColor = StringUtilsKt.parseColorOrDefault(color);
            containerEntity = (ContainerEntity)getViewModel().getContainer().getValue();
            if (containerEntity != null) {
                theme = containerEntity.getContainerConfig();
            } else {
                theme = null;
            }

            if (theme != null) {
                color = theme.getAccentColor();
            } else {
                color = null;
            }

            Integer accentColor = StringUtilsKt.parseColorOrDefault(color);
            containerEntity = (ContainerEntity)getViewModel().getContainer().getValue();
            if (containerEntity != null) {
                theme = containerEntity.getContainerConfig();
                if (theme != null) {
                    dialogColor = theme.getDialogColor();
                }
            }

            Integer dialogBackground = StringUtilsKt.parseColorOrDefault(dialogColor);
            builder.show(buttonColor, accentColor, dialogBackground).setOnCancelListener(dialog -> onDialogCancel(this, dialog));
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the progress bar and hands the URL to the view model. Any Throwable is caught and
     * turned into a failure Result with a toast, instead of crashing. Returns Unit on success or
     * the failure wrapper. The bar stays visible until loadUrl or the PDF observer hides it.
     */
    private final Object loadPage(String url) {
        WebViewBinding viewBinding = null;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            WebViewBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }

            current.progressBar.setVisibility(View.VISIBLE);
            this.getViewModel().loadPage(url);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }

        if (result instanceof Result.Failure) {
            WebViewBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                viewBinding = current;
            }

            // The toast uses the WebView's Context, so it does not depend on the fragment still
            // being attached.
            Context context = viewBinding.webView.getContext();
            if (context != null) {
                ContextUtilsKt.showToast(context, "Error loading web page. Please contact your administrator");
            }
        }

        return result;
    }

    /**
     * Maps each action to its request: a PDF download asks for storage permissions, an online
     * session asks for camera and microphone, and an image upload opens the chooser dialog. The
     * default branch throws NoWhenBranchMatchedException, so every new WebViewAction constant
     * needs its own case.
     */
    private final void handleAction(WebViewAction action) {
        switch (action) {
            case PDF_DOWNLOAD:
                this.storagePermissionLauncher.launch(storagePermissions);
                break;
            case ONLINE_SESSION:
                this.mediaPermissionLauncher.launch(mediaPermissions);
                break;
            case UPLOAD_IMAGE:
                openFileChooser();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sends a single Uri parsed from filePath, or null when no path was recorded. The callback is
     * cleared through deliverFileResult.
     */
    private final void resumeFileUpload() {
        String path = filePath;
        deliverFileResult(path != null ? new Uri[]{Uri.parse(path)} : null);
    }

    /**
     * The callback is set to null even when it was already null, so any later call only clears the
     * field again.
     */
    private final void deliverFileResult(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
        }

        filePathCallback = null;
    }

    /**
     * Without a Context no ChromeClient is built and null is set, so the page's permission and
     * file requests reach no callback.
     */
    private final void setupChromeClient(WebView webView) {
        Context context = getContext();
        ChromeClient chromeClient = context != null ? new ChromeClient(context, new ChromeClientCallback() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Intrinsics.checkNotNullParameter(request, "request");
                permissionRequest = request;
            }

            @Override
            public void onFilePathSelected(String path) {
                Intrinsics.checkNotNullParameter(path, "path");
                filePath = path;
            }

            @Override
            public void onFilePathCallback(ValueCallback<Uri[]> callback) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                filePathCallback = callback;
            }

            @Override
            public void onFileChooserIntent(Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "intent");

                try {
                    // The intent is stored first so that the left dialog button's permission flow
                    // can launch it. An ActivityNotFoundException raised here shows a toast
                    // instead.
                    fileChooserIntent = intent;
                    handleAction(WebViewAction.UPLOAD_IMAGE);
                } catch (ActivityNotFoundException exception) {
                    Context context = getContext();
                    if (context != null) {
                        ContextUtilsKt.showToast(context, "Can't open file chooser");
                    }
                }
            }

            @Override
            public void onOnlineSession() {
                handleAction(WebViewAction.ONLINE_SESSION);
            }

            @Override
            public void onPermissionDenied(PermissionRequest request) {
                // The request argument is not used. The user sees the denied toast and leaves the
                // screen.
                WebViewFragment.this.showPermissionDenied();
            }
        }) : null;
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Navigation reported by CustomWebViewClient goes back through loadPage, so it passes the view
     * model and shows the progress bar, as the first load does. The function reference lets the
     * client toggle the no-connection panel.
     */
    private final void setupWebViewClient() {
        binding.webView.setWebViewClient(new CustomWebViewClient(new WebViewFragment$ShowHideNoConnectionRef(this), new NavigationCallback() {
            @Override
            public void onNavigate(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                WebViewFragment.this.loadPage(url);
            }
        }));
    }

    /**
     * Applies the app's Lato typefaces: bold for the toolbar title and regular for the
     * no-connection text. Colors come later from applyTheme.
     */
    private final WebViewBinding applyAppColors() {
        WebViewBinding viewBinding = this.binding;
        App.Companion app = App.Companion;
        TypefaceApplier.applyTypeface(app.getInstance().getLatoBold(), viewBinding.toolbarTitle);
        TypefaceApplier.applyTypeface(app.getInstance().getLatoRegular(), viewBinding.noConnectionContainer.info);
        return viewBinding;
    }

    /**
     * The toolbar shows the argument title while the network is available and the page info's
     * offline title otherwise. Availability is checked when the info arrives. The panel text is
     * the info's title and description, separated by a blank line.
     */
    private final WebViewBinding bindPageInfo(AdInfoSource pageInfo) {
        WebViewBinding viewBinding = this.binding;
        viewBinding.toolbarTitle.setText(NetworkUtils.INSTANCE.isNetworkAvailable(this.getContext()) ? getTitle() : pageInfo.getOfflineTitle());
        IconInfoBinding noConnection = viewBinding.noConnectionContainer;
        String info = pageInfo.getTitle() + "\n\n" + pageInfo.getDescription();
        noConnection.info.setText(info);
        return viewBinding;
    }

    private final WebViewBinding setupButtons() {
        WebViewBinding viewBinding = this.binding;
        viewBinding.btnClose.setOnClickListener(view -> onCloseClick$lambda$2$lambda$0(this, view));
        viewBinding.backArrow.setOnClickListener(view -> onBackClick$lambda$2$lambda$1(this, view));
        return viewBinding;
    }

    /**
     * Steps back in WebView history while there is any, and passes the press to the activity only
     * when the page cannot go back. The back arrow therefore leaves the screen only from the first
     * page.
     */
    private final WebViewBinding navigateBack() {
        WebViewBinding viewBinding = this.binding;
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

        return viewBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CharSequence value;
        super.onCreate(savedInstanceState);

        // The OTP token comes from WEB_VIEW_ARG_OTP_TOKEN when it is non-blank; otherwise there is
        // none, so no ?otp= is added to the page URL.
        String url = null;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String token = arguments.getString("WEB_VIEW_ARG_OTP_TOKEN");
            value = token;
            if (value != null && !StringsKt.isBlank(value)) {
                url = token;
            }
        }
        otpToken = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = WebViewBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Destroys the WebView before the base class tears down the view, so the page's internal
        // state is released together with the view.
        binding.webView.destroy();
        super.onDestroyView();
    }

    /**
     * The steps run in order: typefaces and buttons, then the WebView and its clients, then the
     * observers, and the first load last. This puts the clients in place before any observed value
     * loads a URL.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        applyAppColors();
        setupClickListeners();
        setupWebView();
        observeViewModel();
        loadPage(getUrl());
    }

    private final String getUrl() {
        return (String)this.url.getValue();
    }

    private final String getTitle() {
        return (String)this.title.getValue();
    }

    /**
     * Shows the panel only while no network is reported, checked on each call; CustomWebViewClient
     * triggers it through WebViewFragment$ShowHideNoConnectionRef.
     */
    private final void showHideNoConnectionContainer() {
        View root = binding.noConnectionContainer.getRoot();
        root.setVisibility(NetworkUtils.INSTANCE.isNetworkAvailable(getContext()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Public entry point for that reference, which cannot call the private method directly.
     */
    public static final void access$showHideNoConnectionContainer(WebViewFragment fragment) {
        fragment.showHideNoConnectionContainer();
    }

    /**
     * A storage denial is ignored: nothing is retried and no message is shown.
     */
    private static final void onStoragePermissionsResult(WebViewFragment this$0, Map result) {
        Intrinsics.checkNotNull(result);
        if (this$0.hasStoragePermissions(result)) {
            this$0.getViewModel().retryDownload();
        }
    }

    /**
     * After the toast, a MainFragmentActivity host pops the top entry of its back stack, while any
     * other host receives a back press.
     */
    private final void showPermissionDenied() {
        ContextWrapper activityContext = this.getActivity();
        Toast.makeText(activityContext != null ? activityContext.getBaseContext() : null, "Permissions denied!", Toast.LENGTH_LONG).show();
        if (this.getActivity() instanceof MainFragmentActivity) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        } else {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private static final void onDialogCancel(WebViewFragment this$0, DialogInterface it) {
        if (this$0.filePathCallback != null) {
            this$0.filePathCallback.onReceiveValue(null);
        }
    }

    /**
     * A picked image is sent as a one-element array; cancelling the picker sends null, meaning no
     * selection.
     */
    private static final void onMediaPicked(WebViewFragment this$0, Uri result) {
        this$0.deliverFileResult(result != null ? new Uri[]{result} : null);
    }

    private static final void onFileChooserResult(WebViewFragment this$0, ActivityResult result) {
        // Result code 0 is Activity.RESULT_CANCELED and answers the page with null. Any other code
        // sends filePath only when ChromeClient recorded one; the data returned with the result is
        // not read.
        if (result.getResultCode() == 0) {
            this$0.deliverFileResult((Uri[])null);
        } else if (this$0.filePath != null) {
            this$0.resumeFileUpload();
        }
    }

    /**
     * A non-empty URI takes priority and loads through loadPage. Only a link with no URI but a
     * destination page jumps inside the PDF; for example, an empty URI with page index 3 calls
     * jumpTo(3). A null event does nothing.
     */
    @Override
    public void handleLinkEvent(LinkTapEvent event) {
        if (event != null) {
            String url = event.getLink().getUri();
            Integer page = event.getLink().getDestPageIdx();
            if (url != null && url.length() > 0) {
                this.loadPage(url);
            } else if (page != null) {
                this.binding.pdfView.jumpTo(page);
            }
        }
    }

    private final WebViewModel getViewModel() {
        return (WebViewModel)this.viewModel.getValue();
    }

    /**
     * Prefers a non-blank value under the title key. A missing or blank value falls back to
     * WebViewFragmentArgs parsed from the same bundle, and missing arguments give null.
     */
    private static final String titleFromArguments(WebViewFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            String value = null;
            if (title != null && !StringsKt.isBlank(title)) {
                value = title;
            }

            if (value == null) {
                value = WebViewFragmentArgs.Companion.fromBundle(arguments).getTitle();
            }

            return value;
        } else {
            return null;
        }
    }

    /**
     * Same lookup as titleFromArguments, using the url key. For example, a blank url string falls
     * back to the navigation argument's URL.
     */
    private static final String urlFromArguments(WebViewFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            String url = arguments.getString("url");
            String value = null;
            if (url != null && !StringsKt.isBlank(url)) {
                value = url;
            }

            if (value == null) {
                value = WebViewFragmentArgs.Companion.fromBundle(arguments).getUrl();
            }

            return value;
        } else {
            return null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
