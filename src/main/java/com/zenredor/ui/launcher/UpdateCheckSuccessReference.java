/*
 * Function reference that starts initializeApp through LauncherActivity.onUpdateCheckSuccessful.
 * It is the success callback LauncherActivity passes to UpdateController.startUpdate in onCreate.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;

/*
 * Function0 implementation for update check success
 */
final class UpdateCheckSuccessReference extends AdaptedFunctionReference implements Function0
{

    UpdateCheckSuccessReference( Object p)
    {
        super( 0, p, LauncherActivity.class, "onUpdateCheckSuccessful", "onUpdateCheckSuccessful()Lkotlinx/coroutines/Job;", 8 );
    }

    /**
     * The Job from the target is discarded, so this callback reports no result to its caller.
     */
    public Object invoke( )
    {
        newInstance( );
        return Unit.INSTANCE;
    }

    public final void newInstance( )
    {
        LauncherActivity.onUpdateCheckSuccessful( ( LauncherActivity ) receiver );
    }
}
