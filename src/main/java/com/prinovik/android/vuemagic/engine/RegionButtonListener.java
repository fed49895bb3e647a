/*
 * Click handler for a region button in the region dialog. It maps the button to a region number,
 * closes the dialog and counts how many regions would be in use if the user took that one. When
 * more than one would be, it shows a yes/no confirmation before logging in; otherwise it logs in
 * at once through the current state.
 */
package com.prinovik.android.vuemagic.engine;

import android.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;

import com.prinovik.android.vuemagic.ResourceIds;

final class RegionButtonListener implements View.OnClickListener {
	private final SparseIntArray buttons;
	private final String code;
	final ProjectorSession owner;
	private final ProjectorSession session;
	
	RegionButtonListener(ProjectorSession owner, SparseIntArray buttons, String password, ProjectorSession session) {
		this.owner = owner;
		this.buttons = buttons;
		this.code = password;
		this.session = session;
	}
	
	@Override
	public final void onClick(View v) {
		// Unknown view IDs give 0 from SparseIntArray.get, so clicks on views outside the map are
		// ignored.
		int region = this.buttons.get(v.getId());
		if (region > 0) {
			//valid button entry
			this.owner.dialog.dismiss();
			
			int[] usage = (this.owner.projector != null) 
				  ? this.owner.projector.getRegionUsage() 
				  : null;
			int allowedRegions = 0;
			if (usage != null) {
				// adding stays true unless this client already holds a region from 1 to 7, in
				// which case it would move rather than add one more.
				boolean adding = true;
				if (this.owner.session != null &&
					this.owner.session.regionID > 0 &&
					this.owner.session.regionID <= 7) {
					adding = false; //currently regionID is valid
				}
				
				// Full counts all seven occupied regions; left or right counts full, itself and
				// the four quarters; a quarter counts full, itself, left and right; then one more
				// is added for a new client. Example: left (2) with usage[2]=1, everything else
				// empty and no current region gives 1+1=2.
				switch (region) {
				case 1:
					//full
					for (int i = 1; i <= 7; i++) {
						if(usage[i] > 0) allowedRegions++;
					}
					if (adding) allowedRegions++;
					break;
				case 2:
				case 3:
					//left, right
					if(usage[1] > 0) allowedRegions++;
					if(usage[region] > 0) allowedRegions++;
					for (int i = 4; i <= 7; i++) {
						if(usage[i] > 0) allowedRegions++;
					}
					if (adding) allowedRegions++;
					break;
				case 4:
				case 5:
				case 6:
				case 7:
					//left-top, right-top, left-bottom, right-bottom
					if(usage[1] > 0) allowedRegions++;
					if(usage[region] > 0) allowedRegions++;
					for (int i = 2; i <= 3; i++) {
						if(usage[i] > 0) allowedRegions++;
					}
					if (adding) allowedRegions++;
					break;
				default:
					//invalid region
					allowedRegions = 0;
					break;
				}
			}
			
			// A count of 0 or 1, such as no usage data, or an empty layout with a new client, logs
			// in without asking.
			if (allowedRegions > 1) {
				//ask for confirmation before logging in to the chosen region
				if (this.owner.controller != null && this.owner.controller.context != null) {
					AlertDialog dialog = new AlertDialog.Builder(this.owner.controller.context)
						.setTitle(ResourceIds.set_region_dialog_title)
						.setMessage(ResourceIds.set_region_dialog_msg)
						.setPositiveButton(android.R.string.yes, new RegionConfirmListener(this.owner, this.owner, region, this.code))
						.setNegativeButton(android.R.string.no, new RegionRetryListener(this.owner, this.code))
						.setOnCancelListener(new ConfirmCancelListener(this.owner, this.owner))
						.create();
					if (this.owner.dialog != null)
						this.owner.dialog.dismiss();
					this.owner.dialog = dialog;
					this.owner.dialog.show();
				}
			} else {
				this.owner.state.onLogin(this.session, region, this.code);
			}
		}//valid button entry
	}
}
