/*
 * Viewer callback bound to a PolarisDocument; close() registers it before closing the file.
 */
package com.prinovik.android.vuemagic.thumbnail;

import com.privenex.viewer.ViewerCallback;

final class CloseEventListener extends ViewerCallback {
    final PolarisDocument owner;

    CloseEventListener(PolarisDocument polarisDocument) {
        this.owner = polarisDocument;
    }
}
