/*
 * Reuses the document browser for video files. After the base constructor fills its tables, it
 * swaps in mp4 and avi and roots history under the video title.
 */
package com.prinovik.android.vuemagic;

final class VideoFileBrowserAdapter extends FileBrowserAdapter
{
	final HostActivity host2;
	
	public VideoFileBrowserAdapter(HostActivity activity)
	{
		super(activity);
		
		host2 = activity;
		// Clearing is needed because the base constructor has already added the document types and
		// icons.
		extensions.clear();
		extensions.add("mp4");
		extensions.add("avi");
		
		iconsByExtension.clear();
		iconsByExtension.put("mp4", DrawableIds.ic_file_video);
		iconsByExtension.put("avi", DrawableIds.ic_file_video);
	}
	
	protected final void resetToRoot()
	{
		history.clear();
		history.push(new BrowserEntry(host2.mainActivity.getResources().getString(ResourceIds.video_title)));
	}
}
