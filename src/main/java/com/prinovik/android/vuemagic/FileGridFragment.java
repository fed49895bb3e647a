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

import com.prinovik.android.vuemagic.util.DeviceInfo;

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
	ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GridLayoutListener(this);
	@Override
	public final void setAnnotator(AnnotationSettingHelper settings) {
	}
	/** Invoked as part of initialization. */
	@Override
	public final void b(Bundle savedInstanceState) {
		Log.d("[VMagic]FileGridFragment", "onCreate()");
		super.b(savedInstanceState);
		// The activity is null if attach failed the MainActivity cast; the title is then left
		// alone.
		ActionBar actionBar = mainActivity == null ? null : mainActivity.f();
		if (actionBar != null) {
			actionBar.a(a(ResourceIds.albums_title));
			actionBar.a(DrawableIds.ic_picture);
		}
		Resources resources = this.f();
		if (resources != null) {
			this.thumbnailSize = resources.getDimensionPixelSize(DimenResources.image_thumbnail_size);
			this.thumbnailSpacing = resources.getDimensionPixelSize(DimenResources.image_thumbnail_spacing);
		} else {
			// Fallback pixel sizes when no resources are available.
			this.thumbnailSize = 100;
			this.thumbnailSpacing = 1;
		}
		// The adapter is built here, before the view, so the grid can attach it at creation time.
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
	@Override
	public final void p() {
		Log.d("[VMagic]FileGridFragment", "onStart()");
		super.p();
		// Reloading on every start resets browsing to the album root.
		this.adapter.loadAlbums();
		BrowserEntry folder = this.adapter.getCurrentFolder();
		this.mainActivity.f().a(folder.getDisplayName());
	}
	@Override
	public final void q() {
		super.q();
		this.adapter.pauseLoading();
	}
	@Override
	public final void r() {
		super.r();
		this.adapter.stopLoading();
	}
	@Override
	public final void t() {
		// Removed before teardown so a later layout pass cannot reach a destroyed grid.
		DeviceInfo.removeOnGlobalLayoutListener(this.gridView, this.layoutListener);
		super.t();
	}
	@Override
	public final void u() {
		super.u();
		this.adapter.resumeLoading();
	}
	@Override
	public final void w() {
		// Cleared on detach so the fragment keeps no activity reference.
		this.mainActivity = null;
		super.w();
	}
	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Registers this fragment to contribute menu items.
		this.a(true);
		this.gridView = (GridView)inflater.inflate(LayoutIds.grid_list_image_text, container, false);
		this.gridView.setAdapter(this.adapter);
		this.gridView.setOnItemClickListener(new GridItemClickListener(this));
		// Size the grid items once the grid has been laid out.
		this.gridView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
		this.gridView.setBackgroundColor(this.f().getColor(ColorResources.gray));
		return this.gridView;
	}
	@Override
	public final boolean isAnnotating() {
		boolean handled = false;
		if (this.adapter != null) {
			// Used for back handling: returns true only when the grid moved up a level.
			handled = this.adapter.goUp();
			if (handled) {
				// update application title to match the current category.
				BrowserEntry folder = this.adapter.getCurrentFolder();
				this.mainActivity.f().a(folder.getDisplayName());
			}
		}
		return handled;
	}
	@Override
	public final void a(Menu menu, MenuInflater inflater) {
		inflater.inflate(PageIds.file_selection, menu);
		for (int i = 0; i < menu.size(); ++i) {
			MenuItem menuItem = menu.getItem(i);
			if (menuItem.getItemId() == ViewIds.menuClose) {
				// The close item gets show-as-action flag 2 and all others flag 1.
				MenuItemCompat.a(menuItem, 2);
			} else {
				MenuItemCompat.a(menuItem, 1);
			}
		}
		super.a(menu, inflater);
	}
	@Override
	public final void a(Activity activity) {
		super.a(activity);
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
