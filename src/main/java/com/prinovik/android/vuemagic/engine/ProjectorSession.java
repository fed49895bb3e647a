/*
 * Per-projector connection context driven by a replaceable state object. Connect and disconnect
 * delegate to the current state, and the state classes write back projector, session, region,
 * password, lastUpdate and state itself. The session keeps at most one dialog at a time: the login
 * and region dialogs dismiss any previous one before showing, and their listeners call whichever
 * state is current when the user answers. Dialogs are only built when a controller with a context
 * exists; otherwise these calls do nothing.
 */
package com.prinovik.android.vuemagic.engine;

import android.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.SessionInfo;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.ViewIds;

public final class ProjectorSession {
	NDInfo projector;
	SessionInfo session;
	PresenterManager controller;
	String hostName;
	int region;
	String password;
	ProjectorState state;
	long lastUpdate; // last updated in millis
	AlertDialog dialog;
	
	public ProjectorSession(PresenterManager controller) {
		this.controller = controller;
		// hostName is the name passed to the presenter login; without a controller it is empty.
		this.hostName = controller == null ? "" : controller.footerText;
		this.lastUpdate = 0;
		this.region = 0;
		this.password = "";
		// Every session starts disconnected.
		this.state = new DisconnectedState();
	}
	
	public final int disconnect() {
		// Closing an open dialog first means no login or region prompt stays on screen after the
		// disconnect request.
		if( this.dialog != null)
			this.dialog.dismiss();
		this.dialog = null;
		return this.state.disconnectProjector(this);
	}
	
	public final int connect(NDInfo projector, String password) {
		return this.state.connectProjector(this, projector, password);
	}
	
	final void showLoginDialog(int region, boolean promptPassword, String password) {
		if (controller != null && //controller exists
			controller.context != null) { //context exists
			AlertDialog.Builder builder = new AlertDialog.Builder(controller.context);
			AlertDialog dialog = builder
				.setPositiveButton(android.R.string.ok, new LoginConfirmListener(this, this, region))
				.setNegativeButton(android.R.string.cancel, new LoginCancelClickListener(this, this))
				.setOnCancelListener(new LoginCancelListener(this, this))
				.create();
			
			View view = dialog.getLayoutInflater().inflate(LayoutIds.dialog_login, null);
			// promptPassword true hides the password row, leaving the login code field; false
			// hides the login row, leaving the password field.
			if (promptPassword) {
				view.findViewById(ViewIds.tableRowPassword).setVisibility(View.GONE);
			} else {
				view.findViewById(ViewIds.tableRowLogin).setVisibility(View.GONE);
			}
			
			EditText editCode = (EditText)view.findViewById(ViewIds.editTextLoginCode);
			// A nonempty password is prefilled in the code field with the cursor at its end; for
			// example "abc" puts the cursor at 3.
			if (password.length() > 0) {
				editCode.setText(password);
				editCode.setSelection(password.length());
			}

			dialog.setView(view);
			if( this.dialog != null)
				this.dialog.dismiss();	
			this.dialog = dialog;
			this.dialog.show();
		}
	}
	
	final void showRegionDialog(String password) {
		if (controller != null && 
			controller.context != null) {
			int[] usage = null;
			if ( this.projector != null )
					usage = this.projector.getRegionUsage();
			// Without region usage data no dialog appears, and the state is left as it is.
			if (usage != null) {
				AlertDialog dialog = new AlertDialog.Builder(controller.context)
					.setNegativeButton(android.R.string.cancel, new RegionCancelClickListener(this, this))
					.setOnCancelListener(new RegionCancelListener(this, this))
					.create();
				// Maps each region button's view ID to region numbers 1 to 7 (full, left, right,
				// then the four quarters); RegionButtonListener uses the same map to turn a click
				// into a region.
				SparseIntArray indexMap = new SparseIntArray(7);
				indexMap.put(ViewIds.imageButtonFull, 1);
				indexMap.put(ViewIds.imageButtonLeft, 2);
				indexMap.put(ViewIds.imageButtonRight, 3);
				indexMap.put(ViewIds.imageButtonLeftTop, 4);
				indexMap.put(ViewIds.imageButtonRightTop, 5);
				indexMap.put(ViewIds.imageButtonLeftBottom, 6);
				indexMap.put(ViewIds.imageButtonRightBottom, 7);
				
				ImageButton button;
				View view = dialog.getLayoutInflater().inflate(com.prinovik.android.vuemagic.LayoutIds.dialog_login_region, null);
				for (int i = 0; i < indexMap.size(); i++) {
					button = (ImageButton)view.findViewById(indexMap.keyAt(i));
					// Regions with a positive usage count are drawn selected, so usage must have
					// at least eight entries, with index 0 unused here.
					if (usage[indexMap.valueAt(i)] > 0) {
						button.setSelected(true);
					}
				}
				
				// Each button gets its own listener, but all of them share the same map and
				// password.
				for (int i = 0; i < indexMap.size(); i++) {
					((ImageButton)view.findViewById(indexMap.keyAt(i)))
						.setOnClickListener(new RegionButtonListener(this, indexMap, password, this));
				}
				
				dialog.setView(view);
				if( this.dialog != null)
					this.dialog.dismiss();
				this.dialog = dialog;
				dialog.show();
				// Width comes from the controller's loginRegionSize field; -2 is WRAP_CONTENT, for
				// the height.
				this.dialog.getWindow().setLayout(this.controller.loginRegionSize, -2);
			}
		}
	}
	
	@Override
	public final String toString() {
		return "ProjectorSession:" + projector + ":" + region;
	}
}
