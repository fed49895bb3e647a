/*
 * Handles a dialog button by opening a link in another app. It reads the url_supported_projector
 * string from the held activity, parses it into a Uri and starts an ACTION_VIEW intent. Which
 * button was pressed and which dialog it came from are ignored.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the latest list of supported projectors in the browser.
 */
final class LatestListListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    LatestListListener(MainActivity paramActivity)
    {
        this.activity = paramActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(this.activity.getString(ResourceIds.url_supported_projector))));
    }
}
