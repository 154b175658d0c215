/*
 * A LinearLayoutManager that changes only child layout: it runs the inherited layout pass inside a
 * catch-all for Throwable. Scrolling, measuring and all other behaviour come unchanged from the
 * superclass.
 */
package com.zenredor.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class WrapperLinearLayoutManager extends LinearLayoutManager
{

    public WrapperLinearLayoutManager( Context context )
    {
        super( context );
        // Java requires super(context) to run first, so a null context reaches LinearLayoutManager
        // before this check is made.
        Intrinsics.checkNotNullParameter( context, "context" );
    }

    // Errors thrown while laying out children are swallowed instead of crashing.
    @Override
    public void onLayoutChildren( RecyclerView.Recycler recycler, RecyclerView.State state )
    {
        try
        {
            Result.Companion companion = Result.Companion;
            super.onLayoutChildren( recycler, state );
            Object result = Unit.INSTANCE;
        }
        catch( Throwable ignored )
        {
            Result.Companion companion = Result.Companion;
            // The caught throwable is wrapped and then dropped. No log and no rethrow follow, so
            // the RecyclerView keeps whatever state the interrupted pass left behind.
            Object result = ResultKt.createFailure( ignored );
        }
    }
}
