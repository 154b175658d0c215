/*
 * Handles OneSignal notification taps. onClick reads the tapped notification's additional JSON
 * data, parses it with Gson into a PushPayloadActionData and passes the result to
 * AppPreferences.putObject with the name "PUSH_NOTIFICATION", where other code can pick it up
 * later. A parse failure stores null instead of throwing.
 */
package com.zenredor.external.onesignal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.zenredor.data.AppPreferences;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;

public final class PushNotificationsHandler implements INotificationClickListener
{
    private final AppPreferences sharedPref;

    public PushNotificationsHandler( AppPreferences sharedPref )
    {
        Intrinsics.checkNotNullParameter( sharedPref, "sharedPref" );
        this.sharedPref = sharedPref;
    }

    /**
     * Gson reads the JSON through its string form. Any throwable raised while parsing is turned
     * into a Result.Failure and then into null, so the caller gets either the parsed object or
     * null. For example, data of {} gives an object whose fields are all unset.
     */
    private final PushPayloadActionData extractPushActionPayload( JSONObject jsonData ) {
        Object payload;
        Object result;
        try
        {
            result = new Gson( ).fromJson( jsonData.toString(), PushPayloadActionData.class );
        }
        catch( Throwable e )
        {
            result = ResultKt.createFailure( e );
        }

        if( result instanceof Result.Failure ) // parsing failed: no payload
        {
            payload = null;
        }
        else {
           payload = result;
        }
        return ( PushPayloadActionData ) payload;
    }

    @Override
    public void onClick( INotificationClickEvent event )
    {
        Intrinsics.checkNotNullParameter( event, "event" );
        JSONObject data = event.getNotification( ).getAdditionalData( );
        // When a tap carries no additional data, an empty object is parsed instead. A payload is
        // still stored in that case, just with no fields set.
        PushPayloadActionData pushPayload = extractPushActionPayload( data != null ? data : new JSONObject( ) );
        sharedPref.putObject( pushPayload, "PUSH_NOTIFICATION" );
    }
}
