/*
 * Shows the image albums in a grid through an AlbumGridAdapter and keeps the action bar title
 * matched to the adapter's current level. onAttach stores the host activity before onCreate uses
 * it to set the title and build the adapter. onCreateView wires up the grid, a click listener, and
 * a layout listener that sizes cells once the grid has a width. Lifecycle callbacks go to the
 * adapter: onStart reloads the root albums, onResume and onPause turn the loader on and off, and
 * onDestroy closes it. Back presses step up through the adapter's folder stack.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

/**
 * Generates a list of image folders for image explorer.
 */
public final class FileGridFragment extends Fragment implements MainCallbacks {
	/** The parent app. */
	MainActivity mainActivity;
	/** The GridView to populate. */
	GridView gridView;
	/** Adapter used to load thumbnail pictures. */
	AlbumGridAdapter adapter;
	/** The thumbnail size used when loading thumbnail. */
	int thumbnailSize;
	/** The layout spacing in between columns of the list. */
	int thumbnailSpacing;
	/**
	 * Kept in a field so onDestroyView removes the same instance that onCreateView added.
	 */
	ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GridLayoutListener(this);
	@Override
	public final void setAnnotator(AnnotationSettingHelper settings) {
	}
	/** Invoked as part of initialization. */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Log.d("[VMagic]FileGridFragment", "onCreate()");
		super.onCreate(savedInstanceState);
		// onAttach runs before onCreate, so mainActivity is normally set here; it stays null if
		// the host was not a MainActivity.
		ActionBar actionBar = mainActivity == null ? null : mainActivity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getString(ResourceIds.albums_title));
			actionBar.setIcon(DrawableIds.ic_picture);
		}
		Resources resources = this.getResources();
		if (resources != null) {
			this.thumbnailSize = resources.getDimensionPixelSize(DimenResources.image_thumbnail_size);
			this.thumbnailSpacing = resources.getDimensionPixelSize(DimenResources.image_thumbnail_spacing);
		} else {
			// Fallback pixel values, used only when no Resources object is returned.
			this.thumbnailSize = 100;
			this.thumbnailSpacing = 1;
		}
		this.adapter = new AlbumGridAdapter(this.mainActivity, this.thumbnailSize);
	}
	@Override
	public final void onPauseView() {
	}
	@Override
	public final void setupProjectorResolution(int fixedHeight, int maxHeight, int defaultHeight) {
	}
	@Override
	public final void onRefreshView() {
	}
	/** Shows the current album's name in the action bar. */
	@Override
	public final void updateActionBar() {
		this.mainActivity.getSupportActionBar().setTitle(this.adapter.getCurrentFolder().getDisplayName());
	}
	@Override
	public final void onStart() {
		Log.d("[VMagic]FileGridFragment", "onStart()");
		super.onStart();
		// Runs on every start, so returning to the fragment always shows the root album list.
		this.adapter.loadAlbums();
		BrowserEntry folder = this.adapter.getCurrentFolder();
		this.mainActivity.getSupportActionBar().setTitle(folder.getDisplayName());
	}
	@Override
	public final void onResume() {
		super.onResume();
		// Clears the loader's exit-early flag once the fragment is in the foreground.
		this.adapter.pauseLoading();
	}
	@Override
	public final void onPause() {
		super.onPause();
		// Cancels and flushes pending thumbnail work while the fragment is not in the foreground.
		this.adapter.stopLoading();
	}
	@Override
	public final void onDestroyView() {
		// The listener is removed before the grid view is released, so it is not called for a
		// discarded view.
		DeviceInfo.removeGlobalLayoutListener(this.gridView, this.layoutListener);
		super.onDestroyView();
	}
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Closes the thumbnail loader once the fragment itself is destroyed.
		this.adapter.resumeLoading();
	}
	@Override
	public final void onDetach() {
		// Cleared so that no reference to a detached activity is kept.
		this.mainActivity = null;
		super.onDetach();
	}
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.setHasOptionsMenu(true);
		this.gridView = (GridView)inflater.inflate(LayoutIds.grid_list_image_text, container, false);
		this.gridView.setAdapter(this.adapter);
		this.gridView.setOnItemClickListener(new GridItemClickListener(this));
		// Size the grid items once the grid has been laid out.
		this.gridView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
		this.gridView.setBackgroundColor(this.getResources().getColor(ColorResources.gray));
		return this.gridView;
	}
	@Override
	public final boolean handleBack() {
		// Stays false at the root or with no adapter, which leaves the back press to the caller.
		boolean handled = false;
		if (this.adapter != null) {
			handled = this.adapter.goUp();
			if (handled) {
				// update application title to match the current category.
				BrowserEntry folder = this.adapter.getCurrentFolder();
				this.mainActivity.getSupportActionBar().setTitle(folder.getDisplayName());
			}
		}
		return handled;
	}
	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(PageIds.file_selection, menu);
		for (int i = 0; i < menu.size(); ++i) {
			MenuItem menuItem = menu.getItem(i);
			if (menuItem.getItemId() == ViewIds.menuClose) {
				// The close item always shows as an action, all others if there is room.
				MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
			} else {
				MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			this.mainActivity = (MainActivity)activity;
		} catch (ClassCastException e) {
			Log.e("[VMagic]FileGridFragment", "Attached activity must extend MainActivity");
		}
	}
	@Override
	public final void onResumeView() {
	}
}
