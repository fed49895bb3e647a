/*
 * Button handler for the AnnotationSettingHelper dialog. The clear-all id calls the callback's
 * onClear, and any button other than positive and negative does nothing. The positive and negative
 * buttons either apply the toggle state through applySettings or call onFinish. Which one each
 * does depends on showSnapshot and on DeviceInfo.hasIceCreamSandwich().
 */
package com.prinovik.android.vuemagic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ToggleButton;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

final class WifiOptionsDialogListener implements DialogInterface.OnClickListener
{
    final AnnotationSettingHelper dialog;

    WifiOptionsDialogListener(AnnotationSettingHelper paramHelper)
    {
        this.dialog = paramHelper;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        AlertDialog localAlertDialog = (AlertDialog)paramDialogInterface;
        // Looked up before branching so every apply path uses the same toggle; it is read only
        // when settings are applied.
        ToggleButton localToggleButton = (ToggleButton)localAlertDialog.findViewById(ViewIds.toggleButtonAnnotation);
        if (paramInt == ViewIds.buttonClearAll)
        {
            if (this.dialog.callback != null)
                this.dialog.callback.onClear();
        }
        else
        {
            // -1 is the positive button, -2 the negative one
            if (paramInt == -1)
            {
                if (!this.dialog.showSnapshot)
                {
                    AnnotationSettingHelper.applySettings(this.dialog, localAlertDialog, localToggleButton.isChecked());
                    return;
                }
                // In snapshot mode the positive button applies only when DeviceInfo.hasIceCreamSandwich() is true;
                // otherwise it cancels.
                if (!DeviceInfo.hasIceCreamSandwich())
                {
                    if (this.dialog.callback != null)
                        this.dialog.callback.onFinish();
                    return;
                }
            }
            else
            {
                if (paramInt != -2)
                    return;
                // The negative button does the reverse: cancels when DeviceInfo.hasIceCreamSandwich() is true,
                // applies otherwise.
                if (DeviceInfo.hasIceCreamSandwich())
                {
                    if (this.dialog.callback != null)
                        this.dialog.callback.onFinish();
                    return;
                }
            }
            // Reached by the positive button in snapshot mode when hasIceCreamSandwich() is true,
            // and by the negative button when it is false. Example: in snapshot mode with it true,
            // positive applies and negative finishes.
            AnnotationSettingHelper.applySettings(this.dialog, localAlertDialog, localToggleButton.isChecked());
        }
    }
}
