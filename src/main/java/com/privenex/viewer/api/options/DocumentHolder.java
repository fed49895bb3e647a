/*
 * Pairs a document's data source with its view options, created with defaults.
 */
package com.privenex.viewer.api.options;

public final class DocumentHolder {

    public DataSource source;

    public ViewOptions settings = new ViewOptions();
}
