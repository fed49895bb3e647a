/*
 * Shows a keypad page in a WebView inside a hand-built AlertDialog pinned to the right edge of the
 * screen. The constructor stores the page address and a fixed dialog height. showDialog inflates
 * the layout and binds it through onBindDialogView, which configures the WebView and starts
 * loading the address. It then shows the window and sizes it.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.preference.DialogPreference;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.vuemagic.DimenResources;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

/**
 * A {@link DialogPreference} for showing {@link WebView} in order to present the
 * keypad.
 */
public final class KeypadDialogPreference extends DialogPreference {
	
	public KeypadDialogPreference(Context ctx, String url_) {
		super(ctx, null);
		
		url = url_;
		setDialogLayoutResource(LayoutIds.dialog_keypad);
		
		// Not use button
		setPositiveButtonText("");
		setNegativeButtonText("");
		
		// Pixel height applied to the window after it is shown, while the width wraps the content.
		dialogSize = ctx.getResources().getDimensionPixelSize(DimenResources.dialog_keypad_size);
		
		remote = PWRemote.getInstance();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected final void onBindDialogView(View view) {
		super.onBindDialogView(view);
		
		// The root of the inflated dialog layout is expected to be the WebView itself, since the
		// view is cast directly.
		webView = (WebView) view;
		webView.setKeepScreenOn(true);
		
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setGeolocationEnabled(false);

        webView.setWebViewClient(new KeypadWebViewClient2(this));

        // Focus is requested only on API level 10.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
        	webView.requestFocus();
        }
        
        KeypadUrlTask2 task = new KeypadUrlTask2(this);
        // Loading is handed to a task built with this preference rather than done here.
        task.execute(new String [] {url});
	}
	
	@Override
	protected final void onBindView(View view) {
		DeviceInfo.setTitleAndSummary(view, this.isEnabled(), getTitle(), getSummary());
	}
	
	public final void showDialog() {
		
		dialog = new AlertDialog.Builder(getContext()).setPositiveButton(getPositiveButtonText(), this).setNegativeButton(getNegativeButtonText(), this).create();
		
		// The layout is inflated and bound by hand because this dialog is built with
		// AlertDialog.Builder instead of the preference's own dialog handling.
		View v = dialog.getLayoutInflater().inflate(getDialogLayoutResource(), null);
		onBindDialogView(v);
		
		dialog.setView(v);
		
		// Place the dialog at the right edge before showing it
		WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
		param.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
		dialog.getWindow().setAttributes(param);
		dialog.show();
		
		// Adjust the height.
		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, dialogSize);
	}

	
	public final void dismissDialog() {
		
		if (dialog != null)
			dialog.dismiss();
	}
	
	WebView webView; 
	PWRemote remote;
	private AlertDialog dialog;
	private String url;
	private int dialogSize;
}
