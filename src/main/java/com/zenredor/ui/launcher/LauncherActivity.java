/*
 * Launch screen. It shows a tinted loading spinner, runs an in-app update check and then routes
 * the user onward based on events from LauncherViewModel. onCreate inflates the layout, draws the
 * spinner with the configured primary color, subscribes to the view model's LiveData and calls
 * UpdateController.startUpdate. The success callbacks passed to startUpdate and onActivityResult
 * call initializeApp on the view model. Its events then open LoginActivity with or without the
 * event picker, open MainFragmentActivity, show a dialog, or show a snackbar, while color events
 * repaint the spinner. The update controller and the view model are both created lazily on first
 * use.
 */
package com.zenredor.ui.launcher;

import app.update.UpdateController;
import app.update.UpdateSnackbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.LauncherMainBinding;
import app.dialog.MessageDialog;
import model.AdInfoSource;
import app.ui.LiveDataUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;

import com.zenredor.App;
import com.zenredor.data.AppConfig;
import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.main.MainFragmentActivity;

import pl.droidsonroids.gif.GifDrawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class LauncherActivity extends LauncherBaseActivity
{

    /**
     * Kotlin's default lazy is synchronized, so only one UpdateController is ever built for this
     * activity.
     */
    final private Lazy updateManager = LazyKt.lazy( this::createUpdateManager );
    /**
     * On the first getValue, this resolves LauncherViewModel from the store, factory and extras
     * supplied by the three providers built in the constructor.
     */
    final private Lazy viewModel;
    private LauncherMainBinding binding;

    public static final int stable = 8;

    public static final Companion Companion = new Companion( null );

    /**
     * The providers can be built before the activity is attached, because each one only keeps
     * `this` and reads the store, factory or extras when invoked. The first invocation happens at
     * the first getViewModel call, inside onCreate.
     */
    public LauncherActivity( )
    {
        final ViewModelStoreProvider viewModelStore = new ViewModelStoreProvider( this );
        final CreationExtrasProvider createExtras = new CreationExtrasProvider( null, this );
        final ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider( this );
        viewModel = new ViewModelLazy( Reflection.getOrCreateKotlinClass( LauncherViewModel.class ),
                viewModelStore, factoryProducer, createExtras );
    }

    /**
     * These static bridges let the function-reference callback classes in this package reach the
     * private methods. This one closes the launcher.
     */
    public static final void cancelUpdateCheck( LauncherActivity activity ) {
        activity.closeLauncher( );
    }

    public static final void showUpdateFailure( LauncherActivity activity ) {
        activity.showUpdateFailedSnackbar( );
    }

    /**
     * Returns the Job from initializeApp. The callback classes drop it without waiting for it.
     */
    public static final Job onUpdateCheckSuccessful( LauncherActivity activity ) {
        return activity.checkForUpdate( );
    }

    private UpdateController createUpdateManager( ) {
        return new UpdateController( this, null, 2, null);
    }

    private UpdateController getUpdateManager( ) {
        return ( ( UpdateController ) updateManager.getValue() );
    }

    private LauncherViewModel getViewModel( ) {
        return ( LauncherViewModel ) viewModel.getValue( );
    }

    private void closeLauncher( ) {
        finish( );
    }

    /**
     * The snackbar is anchored to the toolbar view. The message is a fixed English string and is
     * not taken from the translations.
     */
    private void showUpdateFailedSnackbar( ) {
        UpdateSnackbar.showRestartSnackbar(
                this,
                findViewById( events.grip.lbr1036.R.id.toolbar ),
                "Application update failed."
        );
    }

    /**
     * The view model does the initialization work. The caller receives the Job but this activity
     * never waits on it.
     */
    private Job checkForUpdate( ) {
        return getViewModel( ).initializeApp( );
    }

    /**
     * onCreate calls this with null, and each color event calls it again with its value. A null
     * color falls back to AppConfig's primary color. Each call loads and starts a fresh GIF,
     * replacing the previous drawable.
     */
    private void setupProgressView( Integer color ) {
        final AdInfoSource translations = ( AdInfoSource ) getViewModel( ).getTranslations( )
                .getValue( );
        // Until translations have loaded, getValue returns null and the text is set to null, which
        // a TextView shows as empty.
        binding.loadingText.setText(
                translations != null ? translations.getLoadingText( ) : null
        );
        final Typeface latoBoldTypeface = App.Companion.getInstance( )
                .getLatoBold( );
        TypefaceApplier.applyTypeface(
                latoBoldTypeface,
                binding.loadingText
        );
        // Every step from loading the asset onward shares one catch that only logs at debug level.
        // Steps that ran before a failure keep their effect: if the tint throws, for example, the
        // new drawable is already shown but the status bar keeps its old color.
        try {
            final GifDrawable spinnerGifDrawable = new GifDrawable( getAssets( ), "new_spinner_animation.gif" );
            spinnerGifDrawable.setCornerRadius( 20000F );
            int primaryColor = ( color != null )
                    ? color
                    : AppConfig.getInstance().getPrimaryColor( );
            // Set and show spinner
            binding.spinnerAnimationView.setImageDrawable( spinnerGifDrawable );
            ViewExtensionsKt.tintDrawable( spinnerGifDrawable, primaryColor );
            binding.sponsorImageIv
                    .setColorFilter( primaryColor, PorterDuff.Mode.SRC_ATOP );
            Window window = getWindow( );
            Intrinsics.checkNotNullExpressionValue( window, "getWindow(...)" );
            ViewExtensionsKt.applyStatusBarColor( window, primaryColor );
            // The animation starts last, so it runs only once the drawable is shown and tinted.
            spinnerGifDrawable.start( );
        }
        catch ( Throwable ex ) {
            Log.d(
                    "LauncherActivity",
                    "Error when setting up progress view",
                    ex
            );
        }
    }

    /**
     * The four routing and error streams go through LiveDataUtilsKt.observeOnce. The color stream
     * uses a plain observe, which delivers every change while the activity is at least started.
     */
    private void observeViewModel( ) {

        LiveDataUtilsKt
                .observeOnce(
                getViewModel( ).getContainerIdEventsLive( ),
                this,
                given0 -> handleLoginRouting( this, ( LoginTypeResolver.LoginType ) given0 )
        );
        LiveDataUtilsKt.observeOnce(
                getViewModel( ).getHomeEventsLive( ),
                this,
                given0 -> navigateToMainScreen( this, ( Unit ) given0 )
        );
        LiveDataUtilsKt.observeOnce(
                getViewModel( ).getContainerPickerEventsLive( ),
                this,
                given0 -> navigateToLoginWithEventPicker( this, ( Unit ) given0 )
        );
        LiveDataUtilsKt.observeOnce(
                getViewModel( ).getErrorMessagesLive( ),
                this,
                given0 -> showSnackbarMessage( this, ( String ) given0 )
        );
        // A Kotlin lambda cannot be passed to observe directly, so ObserverFunctionWrapper adapts
        // it to the Observer type observe expects.
        getViewModel( ).getColorEventsLive( )
                .observe(this, new ObserverFunctionWrapper(
                        given0 -> updateProgress( this, ( Integer ) given0 )
                ) );

    }
    /**
     * SSO, SSO_PASS and REGULAR all open LoginActivity with start-event-picker set to false and
     * then finish the launcher. UNKNOWN keeps the launcher open behind a dialog whose button
     * finishes it. Together these four cases cover every LoginType value.
     */
    private static Unit handleLoginRouting(LauncherActivity _this, LoginTypeResolver.LoginType type ) {
        Intrinsics.checkNotNullParameter( type, "it" );
        switch( type )
        {
            case SSO:
            case SSO_PASS:
            case REGULAR:
                Intent launchLogin = new Intent( _this, LoginActivity.class);
                launchLogin.putExtras(
                        BundleKt.bundleOf(
                            TuplesKt.to("start-event-picker", Boolean.FALSE)
                        )
                );
                _this.startActivity( launchLogin );
                _this.finish( );
                break;

            case UNKNOWN:
                MessageDialog.Builder dialogBuilder = new MessageDialog.Builder( _this );
                dialogBuilder.setMessage(
                        "SSO login not available! Please contact support"
                );
                // The button label comes from the translations and is null if they have not loaded
                // yet.
                final AdInfoSource translations = ( AdInfoSource ) _this.getViewModel( ).getTranslations( )
                        .getValue( );
                dialogBuilder.setRightButton(
                        translations != null ? translations.getDialogButtonText( ) : null,
                        new DismissFinishListener( _this )
                );
                dialogBuilder.show(  null, null, null );
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The launcher's own intent extras are forwarded to the main screen, so data the launcher was
     * started with reaches MainFragmentActivity.
     */
    private static Unit navigateToMainScreen( LauncherActivity _this, Unit it ) {
        Intrinsics.checkNotNullParameter( it, "it" );
        Intent launchApp = new Intent( _this, MainFragmentActivity.class );
        launchApp = launchApp.putExtras( _this.getIntent( ) );
        Intrinsics.checkNotNullExpressionValue( launchApp, "putExtras(...)" );
        // NEW_TASK together with CLEAR_TASK starts the main screen in a cleared task. Back
        // therefore cannot return to the launcher, which is also finished right after.
        launchApp.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        _this.startActivity( launchApp );
        _this.finish( );
        return Unit.INSTANCE;
    }

    /**
     * The same LoginActivity route as for a login type, except that start-event-picker is true
     * here.
     */
    private static Unit navigateToLoginWithEventPicker( LauncherActivity _this, Unit it ) {
        Intrinsics.checkNotNullParameter( it, "it" );
        Intent intent = new Intent( _this, LoginActivity.class );
        intent.putExtras(
                BundleKt.bundleOf(
                        TuplesKt.to( "start-event-picker", Boolean.TRUE )
                )
        );
        _this.startActivity( intent );
        _this.finish( );
        return Unit.INSTANCE;
    }

    /**
     * The view model's error text is shown in the same restart snackbar used for a failed update.
     */
    private static Unit showSnackbarMessage( LauncherActivity _this, String given0 ) {
        Intrinsics.checkNotNullParameter( given0, "it" );
        UpdateSnackbar.showRestartSnackbar(
                _this,
                _this.findViewById( events.grip.lbr1036.R.id.toolbar ),
                given0
        );
        return Unit.INSTANCE;
    }

    private static Unit updateProgress( LauncherActivity _this, Integer given0 ) {
        _this.setupProgressView( given0 );
        return Unit.INSTANCE;
    }

    /**
     * Each result is handed to the update controller with three callbacks. Success starts
     * initializeApp, failure shows the restart snackbar, and cancel finishes the launcher.
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        getUpdateManager( ).onActivityResult(
                resultCode,
                requestCode,
                new UpdateCheckSuccessCallback(this),
                new UpdateCheckFailureCallback(this),
                new UpdateCheckCancelCallback(this)
        );
    }

    /**
     * binding must be assigned before setupProgressView and before the observers are attached,
     * because both write to its views and an observer may fire as soon as it is attached.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        binding = LauncherMainBinding.inflate(
                getLayoutInflater( )
        );
        setContentView( binding.getRoot( ) );
        setupProgressView( null );
        observeViewModel( );
        // The update check starts last, after the screen and the observers are ready.
        getUpdateManager().startUpdate(
                this,
                new UpdateCheckSuccessReference(this),
                new UpdateCheckFailureReference(this)
        );
    }

    @Override
    protected void onStart( )
    {
        super.onStart( );
        // The listener is registered here and unregistered in onStop, so it stays active only
        // while the activity is started.
        getUpdateManager( ).registerListener( );
    }

    @Override
    protected void onStop( )
    {
        super.onStop( );
        getUpdateManager( ).unregisterListener( );
    }

    public static final class Companion {
        public Companion( DefaultConstructorMarker marker ) {
            this( );
        }

        private Companion( ) {
        }
    }
}
