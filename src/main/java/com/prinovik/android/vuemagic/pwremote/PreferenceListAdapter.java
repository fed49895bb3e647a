/*
 * Backs a settings list with a mixed list of preferences in which each group header is followed by
 * a contiguous run of RegionPreference rows, one per session. updateSession and pruneGroup edit
 * those runs in place, matching sessions by IP. The adapter methods let each preference draw its
 * own row and keep headers unselectable.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prinovik.android.pwremote.RemoteEntry;
import com.prinovik.android.pwremote.RemoteGroupEntry;
import com.prinovik.android.pwremote.RemoteIntEntry;
import com.prinovik.android.pwremote.RemoteSessionEntry;

import java.util.List;

/**
 * We need a customized {@link ArrayAdapter} to make sure {@link PreferenceCategory} is not selectable.
 */
public final class PreferenceListAdapter extends ArrayAdapter {

	/**
	 * The same list handed to ArrayAdapter, so additions and removals made here change what the
	 * adapter shows.
	 */
	private List items;

	public PreferenceListAdapter(Context ctx, List items) {
		super(ctx, 0, items);

		this.items = items;
	}

	public final Preference findPreference(String key) {

		for (Object preference : items) {
			if (((Preference) preference).getKey().equals(key)) {
				return (Preference) preference;
			}
		}

		return null;
	}

	public final void updateSession(int groupIndex, Context ctx, RemoteSessionEntry se, RemoteIntEntry regionMask, RemoteIntEntry region0) {

		RegionPreference rp = null;

		// The run ends at the first element that is not a RegionPreference, such as the next
		// header.
		for (int i = groupIndex + 1; i < items.size(); i++) {
			Object o = items.get(i);
			if (o instanceof RegionPreference) {
				rp = (RegionPreference) items.get(i);
				if (rp.ip.equals(se.ip)) {
					// We have already found the Preference
					break;
				}
				// Cleared so that a non-matching last element does not survive when the loop ends
				// by reaching the end of the list.
				rp = null;
			} else {
				// no more sessions this group
				rp = null;
				break;
			}
		}

		if (null == rp) {
			rp = new RegionPreference(ctx);
			// New sessions go right after the header: with [header, A, B], a session with IP C
			// gives [header, C, A, B].
			items.add(groupIndex + 1, rp);
		}
		rp.setKey(se.id);
		rp.setEnabled(se.enable);

		rp.setDialogTitle(se.name);
		rp.setTitle(se.name);
		rp.onRegionReceived(se.region);
		rp.setIp(se.ip);
		if (regionMask != null) {
			rp.regionMask = regionMask.value;
		}
		if (region0 != null) {
			rp.region0Visible = region0.value;
		}
	}

	public final void pruneGroup(int groupIndex, RemoteGroupEntry rge) {

		boolean outerLoop = true;
		while (outerLoop) {
			outerLoop = false;

			// Each removal shifts later indices, so the scan restarts from the header after every
			// removal until a full pass removes nothing.
			for (int i = groupIndex + 1; i < items.size(); i++) {
				Object o = items.get(i);
				if (o instanceof RegionPreference) {
					RegionPreference rp = (RegionPreference) items.get(i);

					boolean found = false;
					for (Object re : rge.groupList) {
						RemoteSessionEntry se = (RemoteSessionEntry) re;
						if (rp.ip.equals(se.ip)) {
							found = true;
							break;
						}
					}

					if (!found) {
						items.remove(i);
						outerLoop = true;
						break;
					}
				} else {
					break;
				}
			}
		}
	}

	@Override
	public final boolean areAllItemsEnabled() {
		// PreferenceCategory must not be selectable.
		return false;
	}

	public final int indexOfKey(String key) {

		for (int i = 0; i < items.size(); i++) {
			Object o = items.get(i);
			if (((Preference) o).getKey().equals(key)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final int getItemViewType(int position) {

		if (items.get(position) instanceof PreferenceCategory) {
			return PreferenceItemType.SETTING_HEADER.ordinal();
		} else {
			return PreferenceItemType.SETTING_ITEM.ordinal();
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return ((Preference) items.get(position)).getView(convertView, parent);
	}
	
	@Override
	public final int getViewTypeCount() {
		// Two view types keep recycled header views from being handed to item rows, and the
		// reverse.
		return PreferenceItemType.values().length;
	}

	@Override
	public final boolean isEnabled(int position) {
		return ((Preference) items.get(position)).isEnabled();

	}
}
