/*
 * Dialog button callback that finishes the given LauncherActivity when the button is clicked.
 */
package com.zenredor.ui.launcher;

import app.dialog.MessageDialog;

public final class DismissFinishListener implements MessageDialog.Callback
{
    final LauncherActivity activity;

    DismissFinishListener( LauncherActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( )
    {
        activity.finish( );
    }
}
