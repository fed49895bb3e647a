/*
 * Describes one row of a file or folder browser: a display name, an optional File, a path, a
 * description and an icon id. Each constructor sets isFolder and the icon from a different source.
 * getDisplayName picks the first available label. equals and hashCode compare the same four
 * fields, so entries behave consistently as map keys or in list lookups.
 */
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
   * Delegates with a null File, so the entry counts as a folder and gets the folder icon.
   */
  public BrowserEntry(String aName) {
    this(aName, (File) null, -1L);
  }

  public BrowserEntry(String aName, String aPath, long aIconId) {
    name = aName;
    path = aPath;
    iconId = aIconId;
    isFolder = true;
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
    // In this constructor an empty name marks the entry as a non-folder, whatever the path holds.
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
    // A null file is treated as a folder too. A folder with a negative id falls back to the folder
    // icon, while a regular file keeps the given id as is.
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
    // name must not be null, since length() is called on it. For example, name "" with file
    // /a/b.txt yields b.txt, and with no file the path is returned.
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
    if (this == object) {
      return true;
    }
    if (object == null || !(object instanceof BrowserEntry)) {
      return false;
    }

    BrowserEntry entry = (BrowserEntry) object;
    // Entries are equal by matching non-negative icon ids together with name, file and path;
    // an entry without an id equals only itself. hashCode uses the same fields.
    if (entry.iconId >= 0 && iconId >= 0 && entry.iconId == iconId && same(name, entry.name)
        && same(file, entry.file) && same(path, entry.path)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XOR of its two halves: -1 gives 0 and 5 gives 5.
    int result = (int) (iconId ^ (iconId >>> 32));
    result = 31 * result + hashOf(name);
    result = 31 * result + hashOf(file);
    result = 31 * result + hashOf(path);
    return result;
  }

  private static boolean same(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  private static int hashOf(Object o) {
    return o == null ? 0 : o.hashCode();
  }

}
