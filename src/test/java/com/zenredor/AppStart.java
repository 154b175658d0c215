/*
 * Runs the app from its launcher intent to the screen it comes to rest on, then prints that
 * screen. Each intent's activity class is built and set up under Robolectric. settle then runs the
 * main looper until that activity starts another, and that next intent is built in turn. The first
 * activity that starts nothing within the wait ends the loop and is the one printed, by walking
 * its visible fragment tree and its view tree.
 */
package com.zenredor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import testing.FakeAndroidKeyStore;

/**
 * The program's start (build/start runs it; it is no test of its own): the backend stand-in
 * on this machine, then the manifest's MAIN/LAUNCHER activity under Robolectric, following
 * each activity it starts; prints the screen it lands on: the activity, its shown fragments and
 * its shown views (the app's own ids, and texts).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Robolectric has no AndroidKeyStore; App's encrypted preferences need one from its onCreate on. */
    @BeforeClass
    public static void keyStore() {
        FakeAndroidKeyStore.install();
    }

    @Test
    public void start() throws Exception {
        // Started, with its system properties set, before the launch intent is resolved, so every
        // activity built below already runs with them.
        Backend backend = Backend.start();
        backend.setSystemProperties();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // setup drives the activity through create, start and resume; asSubclass makes an
            // intent that names a non-Activity class fail here with a ClassCastException.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = settle(activity);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager());
        }
        print(activity.getWindow().getDecorView());
        backend.stop();
    }

    /** Runs the main looper until the activity starts another one, or for a few seconds. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // At most 100 rounds of idle plus a 50 ms sleep, about five seconds, so work that other
        // threads post back to the main thread can still land.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The started intent is taken off the shadow's queue, so only the first activity
            // started counts and a later call won't return it again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Recurses through each visible fragment's child manager, so a page inside a navigation host
     * prints right after its host; a hidden fragment and all its children are left out.
     */
    private static void printFragments(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                System.out.println("  Fragment: " + fragment.getClass().getName());
                printFragments(fragment.getChildFragmentManager());
            }
        }
    }

    /** Each shown view that has an id or a text: its class, id and text. */
    private static void print(View view) {
        // Returning here skips the whole subtree, so VISIBLE children of a hidden parent aren't
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        // Only positive ids whose top byte is 0x7f, the app's own resource package, get a name;
        // framework ids and generated ids are left out.
        if (text.length() > 0 || (view.getId() > 0 && view.getId() >>> 24 == 0x7f)) {
            String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                    ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + view.getClass().getSimpleName() + id + (text.length() > 0 ? ": " + text : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
