/*
 * Kotlin function reference that finishes the LauncherActivity it was built with, by way of
 * LauncherActivity.cancelUpdateCheck. LauncherActivity passes it to
 * UpdateController.onActivityResult.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

/*
 * Function0 implementation for update check cancellation
 */
final class UpdateCheckCancelCallback extends FunctionReference implements Function0
{

    UpdateCheckCancelCallback( Object target)
    {
        // The target must be a LauncherActivity, because callTarget casts the receiver to that
        // type.
        super( 0, target, LauncherActivity.class, "onUpdateCheckCanceled", "onUpdateCheckCanceled()V", 0 );
    }

    public Object invoke( )
    {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget( )
    {
        LauncherActivity.cancelUpdateCheck( ( LauncherActivity ) receiver );
    }
}
