/*
 * Offers, on the handler thread, to log in again to the projector from the last login. Any open
 * dialog is dismissed and a yes/no dialog naming the projector and its IP is shown. Yes connects
 * through ConnectClickListener; no just closes the dialog.
 */
package com.prinovik.android.vuemagic.engine;

import android.app.AlertDialog;
import android.content.Context;

import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.vuemagic.ResourceIds;

final class ReloginDialogTask implements Runnable {
    private final NDInfo info;
    final FindingListener listener;

    ReloginDialogTask(FindingListener listener, NDInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        AlertDialog reloginDialog = null;
        if (listener.manager.dialog != null) {
            listener.manager.dialog.dismiss();
        }
        Context context = listener.manager.context;
        if (info != null && context != null) {
            String message = String.format(context.getString(ResourceIds.relogin_dialog_msg),
                    String.valueOf(info.getName()) + " (" + info.getIp() + ")");
            reloginDialog = new AlertDialog.Builder(context).setMessage(message)
                    .setPositiveButton(android.R.string.yes, new ConnectClickListener(listener.manager, info))
                    .setNegativeButton(android.R.string.no, null).create();
        }
        // The manager's dialog is replaced even when no dialog was built, so it never keeps a
        // reference to the dismissed one.
        listener.manager.dialog = reloginDialog;
        if (reloginDialog != null) {
            reloginDialog.show();
        }
    }
}
