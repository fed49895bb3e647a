package com.prinovik.android.vuemagic;

import java.io.File;

final class BrowserEntry {
  private String name;
  File file;
  boolean isFolder;
  String description;

  long iconId;
  boolean hasIcon;

  // Keep original path.
  String path;

  /**
   * A null file makes this entry a folder with the default folder icon.
   */
  public BrowserEntry(String aName) {
    this(aName, (File) null, -1L);
  }

  public BrowserEntry(String aName, String aPath, long aIconId) {
    name = aName;
    path = aPath;
    iconId = aIconId;
    isFolder = true;
    // Only non-negative ids count as icons; -1 means none.
    if (aIconId >= 0) {
      hasIcon = true;
    } else {
      hasIcon = false;
    }
    description = "";
  }

  public BrowserEntry(String aName, String aPath, long aIconId, String aDesc) {
    name = aName;
    path = aPath;
    iconId = aIconId;
    description = aDesc;
    // In this form an empty name marks the entry as a non-folder.
    if (aName.length() > 0) {
      isFolder = true;
    } else {
      isFolder = false;
    }
    hasIcon = false;
    file = null;
  }

  public BrowserEntry(String aName, File aFile, long aIconId) {
    name = aName;
    file = aFile;
    if (file == null || file.isDirectory()) {
      isFolder = true;
      if (aIconId >= 0) {
        iconId = aIconId;
      } else {
        iconId = DrawableIds.ic_folder;
      }
    } else { // A regular file.
      isFolder = false;
      iconId = aIconId;
    }
    hasIcon = false;
    path = "";
    description = "";
  }

  public String getDisplayName() {
    String result;
    // An empty name falls back to the file name, then to the stored path.
    if (name.length() > 0) { // The name is set explicitly.
      result = name;
    } else if (file != null) {
      result = file.getName();
    } else {
      result = path;
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null || !(object instanceof BrowserEntry)) {
      return false;
    }

    BrowserEntry entry = (BrowserEntry) object;
    // Entries are equal only by matching non-negative icon ids, so entries without an id never
    // equal anything, not even themselves. hashCode is not overridden to match.
    if (entry.iconId >= 0 && iconId >= 0 && entry.iconId == iconId) {
      return true;
    } else {
      return false;
    }
  }

}
