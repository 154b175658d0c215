/*
 * Function reference that shows the restart snackbar for a failed update on its target
 * LauncherActivity. LauncherActivity passes it to UpdateController.startUpdate from onCreate.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

/*
 * Function0 implementation for update check failure
 */
final class UpdateCheckFailureReference extends FunctionReference implements Function0
{

    /**
     * The argument becomes the receiver, and callTarget casts it to LauncherActivity.
     */
    UpdateCheckFailureReference( Object p)
    {
        super( 0, p, LauncherActivity.class, "onUpdateCheckFailed", "onUpdateCheckFailed()V", 0 );
    }

    public Object invoke( )
    {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget( )
    {
        LauncherActivity.showUpdateFailure( ( LauncherActivity ) ( this.receiver ) );
    }
}
