/*
 * Describes one adapter item: an id, a path, a kind, the display name taken from the path's last
 * segment, and a string key returned by toString for caching.
 */
package com.prinovik.android.vuemagic;

import java.io.File;

public final class FileEntry
{
	public long itemId;
	public String path;
	public int kind;
	public int position;
	public int sizeHint;
	
	String name;
	private String cacheKey;
	
	public FileEntry(long id, String path)
	{
		this(id, path, path.substring(path.lastIndexOf(File.separator) + 1));
	}
	
	public FileEntry(long id, String path, byte b)
	{
		this(id, path, 1, 0, -1);
	}
	
	public FileEntry(long id, String path, int kind, int sizeHint, int pos)
	{
		this.itemId = id;
		this.path = path;
		this.kind = kind;
		this.sizeHint = sizeHint;
		this.position = pos;
		
		name = this.path.substring(this.path.lastIndexOf(File.separator) + 1);
		
		// Key shape: kind 0 gives prefix F and any other kind T; for id 5 and an existing /s/a.jpg
		// the key is F/s/a.jpg/<hex mtime>/5, so a modified file gets a new key, while a missing
		// file uses 0 in place of the time.
		if(this.kind == 0)
			cacheKey = "F";
		else
			cacheKey = "T";
		
		File f = new File(path);
		if(f.exists())
			cacheKey += path + "/" + Long.toHexString(f.lastModified()) + "/" + itemId;
		else
			cacheKey += path + "/0/" + itemId;
	}
	
	public FileEntry(long id, String path, String name)
	{
		this.itemId = id;
		this.path = path;
		this.name = name;
		this.sizeHint = 0;
		this.position = -1;
		
		// This constructor adds no prefix: path /s/a.jpg with id 5 gives /s/a.jpg/5.
		cacheKey = path + "/" + id;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if(obj == null || !(obj instanceof FileEntry))
			return false;
		
		FileEntry comp = (FileEntry) obj;
		if((comp.kind != this.kind) || (!comp.path.equals(path)) || comp.itemId != itemId)
			return false;
		
		return true;
	}
	
	@Override
	public final String toString()
	{
		return cacheKey;
	}
	
}
