package com.prinovik.android.vuemagic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovik.android.pwlink.NDInfo;

/**
 * Item for the projector list.
 */
final class ProjectorItem implements ListItem {
	/** The status icon for this projector. */
	private int statusIconRes;
	/** The associated projector descriptor assciated with this item. */
	NDInfo projector;
	/** The password assciated with this item. */
	private String password;
	/** If true, draws a divider at the bottom of this item. */
	private boolean showDivider;
	/** Receives clicks on the projector control button. */
	NDInfoListener controller;
	/**
	 * Creates a new ProjectorItem.
	 */
	public ProjectorItem(NDInfoListener controller, int statusIconRes, NDInfo projector, String password, boolean showDivider) {
		this.controller = controller;
		this.statusIconRes = statusIconRes;
		this.projector = projector;
		this.password = password;
		this.showDivider = showDivider;
	}
	@Override
	public final int getViewType() {
		return ItemType.PROJECTOR_ITEM.ordinal();
	}
	@Override
	public final View getView(LayoutInflater inflater, View convertView) {
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.list_projector_info, null);
		}
		ImageView imageStatus = (ImageView)convertView.findViewById(ViewIds.imageViewStatus);
		// A negative resource id means no status icon; the slot stays reserved so the text does
		// not shift.
		if (this.statusIconRes >= 0) {
			imageStatus.setImageResource(this.statusIconRes);
			imageStatus.setVisibility(View.VISIBLE);
		} else {
			imageStatus.setVisibility(View.INVISIBLE);
		}
		TextView textName = (TextView)convertView.findViewById(android.R.id.text1);
		// With no name, the IP moves to the main line and the second line is cleared so no stale
		// text from a recycled view remains.
		if (this.projector.getName().length() > 0) {
			textName.setText(this.projector.getName());
			((TextView)convertView.findViewById(android.R.id.text2)).setText(this.projector.getIp());
		} else {
			textName.setText(this.projector.getIp());
			((TextView)convertView.findViewById(android.R.id.text2)).setText("");
		}
		TextView textPassword = (TextView)convertView.findViewById(ViewIds.textViewPassword);
		// Both branches write the text so a recycled row never shows another projector's password.
		if (this.password.length() > 0) {
			textPassword.setText(this.password);
		} else {
			textPassword.setText("");
		}
		ImageButton imageButton = (ImageButton)convertView.findViewById(ViewIds.imageButtonProjectorControl);
		// Bound on every call, so a recycled view reports clicks for the item it now shows.
		imageButton.setOnClickListener(new ProjectorControlClickListener(this));
		// The control button works only for projectors reporting remote support.
		if (this.projector.isRemoteSupport()) {
			imageButton.setEnabled(true);
		} else {
			imageButton.setEnabled(false);
		}
		ImageView imageViewDivider = (ImageView)convertView.findViewById(ViewIds.imageViewDivider);
		if (this.showDivider) {
			imageViewDivider.setVisibility(View.VISIBLE);
		} else {
			imageViewDivider.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
}
