/*
 * Holds the package name and the document to view, created lazily on first access, and derives the
 * memory-mode and open-mode flags from them.
 */
package com.privenex.viewer;

import com.privenex.viewer.api.options.DocumentHolder;

/**
 * Viewer-wide settings: the package name and the document handed to initializeViewer.
 * DocumentViewer.finializeViewer drops the instance.
 */
public class AppConfig {
	/**
	 * Public, so code can read or null it directly; getInstance builds a fresh one when it is
	 * null.
	 */
	public static AppConfig instance;

	public String packageName;

	public DocumentHolder document;

	public static AppConfig getInstance() {
		if (instance == null)
			instance = new AppConfig();
		return instance;
	}

	/**
	 * The document is read from memory when it came with a data source instead of a path.
	 */
	public boolean isMemoryMode() {
		// A null document or a document without a source both mean path mode: with no document,
		// this returns false.
		return document != null && document.source != null;
	}

	/**
	 * The memory file manager backs memory mode, so it is released in the same case.
	 */
	public boolean usesMFileManager() {
		return isMemoryMode();
	}

	/**
	 * Opens run on the calling thread.
	 */
	public boolean isAsyncOpenEnabled() {
		return false;
	}
}
