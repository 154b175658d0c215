/*
 * Function reference that, when invoked, starts initializeApp through
 * LauncherActivity.onUpdateCheckSuccessful. It is the success callback LauncherActivity passes to
 * UpdateController.onActivityResult.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;

final class UpdateCheckSuccessCallback extends AdaptedFunctionReference implements Function0
{
    UpdateCheckSuccessCallback( Object target)
    {
        super( 0, target, LauncherActivity.class, "onUpdateCheckSuccessful", "onUpdateCheckSuccessful()Lkotlinx/coroutines/Job;", 8 );
    }

    /**
     * The Job returned by the target is dropped, and Unit is returned instead.
     */
    @Override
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
