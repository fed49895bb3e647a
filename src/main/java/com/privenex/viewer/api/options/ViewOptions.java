/*
 * Per-document flags; showGrid selects the page render path, readOnly enables frozen-pane
 * handling.
 */
package com.privenex.viewer.api.options;

public final class ViewOptions {
    public String path;

    public boolean readOnly = false;

    public boolean visible = false;

    public boolean showGrid = true;

}
