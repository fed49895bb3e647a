/*
 * Handles the OK button of the go-to-URL dialog by reading the text field in that dialog and
 * loading the entered address in the fragment's web view.
 */
package com.prinovik.android.vuemagic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

final class GoUrlClickListener implements DialogInterface.OnClickListener {
	final WebNavigationFragment fragment;

	GoUrlClickListener(WebNavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String url;
		AlertDialog alertDialog = (AlertDialog) dialog;
		EditText etText = (EditText) alertDialog.findViewById(ViewIds.editTextUrl);
		url = etText.getText().toString();
		if (!url.startsWith("http://")
				&& !url.startsWith("https://")) {
			url = "http://"+url;
		}
		this.fragment.webView.loadUrl(url);
	}
}
