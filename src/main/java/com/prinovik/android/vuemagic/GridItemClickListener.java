/*
 * Routes taps in the album grid. The back entry steps up through the fragment's back handling, and
 * an album entry opens that bucket and sets the action bar title. An image entry becomes a view
 * intent for its MediaStore URI, which goes to the host with request code 3.
 */
package com.prinovik.android.vuemagic;

import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	final FileGridFragment owner;
	GridItemClickListener(FileGridFragment that) {
		this.owner = that;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BrowserEntry entry = (BrowserEntry)this.owner.adapter.getItem(position);
		if (entry.hasIcon) {
			this.owner.handleBack();
		} else if (entry.isFolder) {
			this.owner.adapter.openAlbum(entry.path);
			this.owner.mainActivity.getSupportActionBar().setTitle(entry.getDisplayName());
		} else {
			android.content.Intent intent = new android.content.Intent(this.owner.mainActivity, FileNavigationFragment.class);
		    intent.setAction(android.content.Intent.ACTION_VIEW);
		    // The image's media id is held in iconId, so appending it to the external images URI
		    // addresses that row.
		    android.net.Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry.iconId);
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("bucketId", entry.path);
			this.owner.mainActivity.handleActionRequest(3, intent);
		}
	}
}
