/*
 * Function reference that shows the restart snackbar for a failed update on its target
 * LauncherActivity. LauncherActivity passes it to UpdateController.onActivityResult.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

/*
 * Function0 implementation for update check failure
 */
final class UpdateCheckFailureCallback extends FunctionReference implements Function0
{
    /**
     * The target must be a LauncherActivity, because callTarget casts the receiver to that type.
     */
    UpdateCheckFailureCallback( Object target)
    {
        super( 0, target, LauncherActivity.class, "onUpdateCheckFailed", "onUpdateCheckFailed()V", 0 );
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
