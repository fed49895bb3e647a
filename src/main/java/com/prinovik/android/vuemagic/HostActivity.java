/*
 * A list fragment that browses documents, or videos when the argument arg_file_category is 1,
 * through a FileBrowserAdapter or its video subclass. onAttach stores the host activity, and
 * onCreate picks the category's title, icon and adapter. onStart shows the storage roots and takes
 * the action bar title from the adapter's current entry. A click on a folder goes down a level, a
 * click on the back entry goes up, and a click on a file hands a view intent to the host activity
 * with a request code chosen by category.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.net.URLConnection;

/**
 * Lists documents or videos for selection.
 */
public final class HostActivity extends ListFragment implements MainCallbacks {
	/** The parent app. */
	MainActivity mainActivity;
	/** Identifies the context type. */
	private int fileCategory;
	/** Adapter used to present file hierarchy information. */
	private FileBrowserAdapter adapter;
	@Override
	public final void setAnnotator(AnnotationSettingHelper settings) {
	}
	/** Invoked as part of initialization. */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Log.d("[VMagic]DocumentListFragment", "onCreate()");
		super.onCreate(savedInstanceState);
		Bundle args = this.getArguments();
		// Read from the arguments bundle supplied at creation; any value other than 1 selects
		// documents.
		this.fileCategory = args.getInt("arg_file_category");
		this.adapter = null;
		ActionBar actionBar = this.mainActivity == null ? null : this.mainActivity.getSupportActionBar();
		// The adapter is created only when an action bar exists, so onStart() fails with a null
		// adapter if the activity was missing.
		if (actionBar != null) {
			if (this.fileCategory == 1) {
				actionBar.setTitle(this.getString(ResourceIds.video_title));
				actionBar.setIcon(DrawableIds.ic_video);
				this.adapter = new VideoFileBrowserAdapter(this);
			} else {
				actionBar.setTitle(this.getString(ResourceIds.documents_title));
				actionBar.setIcon(DrawableIds.ic_document);
				this.adapter = new FileBrowserAdapter(this);
			}
		}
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
	/** Shows the current folder's name in the action bar. */
	@Override
	public final void updateActionBar() {
		this.mainActivity.getSupportActionBar().setTitle(this.adapter.peekCurrent().getDisplayName());
	}
	@Override
	public final void onStart() {
		Log.d("[VMagic]DocumentListFragment", "onStart()");
		super.onStart();
		// Reloads the storage roots on every start, so any folder the user had opened is left.
		this.adapter.showStorageRoots();
		BrowserEntry folder = this.adapter.peekCurrent();
		this.mainActivity.getSupportActionBar().setTitle(folder.getDisplayName());
	}
	@Override
	public final void onDetach() {
		this.mainActivity = null;
		super.onDetach();
	}
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.setHasOptionsMenu(true);
		View root = super.onCreateView(inflater, container, savedInstanceState);
		// Sets whatever adapter onCreate produced, which is null when no action bar was available.
		this.setListAdapter(this.adapter);
		root.setBackgroundColor(this.getResources().getColor(ColorResources.gray));
		return root;
	}
	@Override
	public final boolean handleBack() {
		boolean handled = false;
		if (this.adapter != null) {
			// navigateUp returns false at the top level, and the back press then falls through to
			// the caller.
			handled = this.adapter.navigateUp();
			if (handled) {
				// update application title to match the current category.
				BrowserEntry folder = this.adapter.peekCurrent();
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
				MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
			} else {
				MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}
	/** Invoked when a list item is selected. **/
	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		BrowserEntry entry = (BrowserEntry)this.adapter.getItem(position);
		// The title is set before the branch, so it shows the clicked entry's name even for files
		// and the back entry; handleBack replaces it when it succeeds.
		this.mainActivity.getSupportActionBar().setTitle(entry.getDisplayName());
		if (entry.hasIcon) {
			this.handleBack();
		} else if (entry.isFolder) {
			this.adapter.navigateTo(entry);
		} else {
			Intent intent = new Intent(this.mainActivity, FileNavigationFragment.class);
		    intent.setAction(Intent.ACTION_VIEW);
		    Uri uri = Uri.fromFile(entry.file);
			// The MIME type is guessed from the file name's extension; for an unknown extension
			// the result is null and the intent carries no type.
			String mimeType = URLConnection.guessContentTypeFromName(uri.toString());
			intent.setDataAndType(uri, mimeType);
			// Request code 8 for videos and 2 for documents tells the host activity how to route
			// the file.
			if (this.fileCategory == 1) {
				this.mainActivity.handleActionRequest(8, intent);
			} else {
				this.mainActivity.handleActionRequest(2, intent);
			}
		}
	}
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that is not a MainActivity only logs an error and leaves mainActivity null.
			this.mainActivity = (MainActivity)activity;
		} catch (ClassCastException e) {
			Log.e("[VMagic]DocumentListFragment", "Attached activity must extend MainActivity");
		}
	}
	@Override
	public final void onResumeView() {
	}
}
