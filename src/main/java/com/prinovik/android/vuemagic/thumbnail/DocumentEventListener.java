/*
 * Receives the viewer's callbacks for a PolarisDocument and turns them into state that its
 * blocking calls wait on. Open results go into the owner's status under openLock, and notifyAll
 * wakes waitForOpen. Thumbnails go into the owner's thumbnail field under thumbnailLock, waking
 * getThumbnail. The error paths also clear the thumbnail, so a waiting getThumbnail returns null.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.graphics.Bitmap;
import android.util.Log;

import com.privenex.viewer.ViewerCallback;

final class DocumentEventListener extends ViewerCallback {
    final PolarisDocument owner;

    DocumentEventListener(PolarisDocument polarisDocument) {
        this.owner = polarisDocument;
    }

    @Override
    public final void onThumbnailUpdate(Bitmap bitmap) {
        if (bitmap != null) {
            Log.i("[VMagic]PolarisDoc", "POV_cbThumbnailUpdate:" + bitmap.getWidth() + "x" + bitmap.getHeight());
        } else {
            Log.i("[VMagic]PolarisDoc", "POV_cbThumbnailUpdate:none");
        }
        // Once the owner is marked closed, the bitmap is recycled instead of stored.
        if (this.owner.closed) {
            if (bitmap != null) {
                bitmap.recycle();
                return;
            }
            return;
        }
        synchronized (this.owner.thumbnailLock) {
            // A bitmap that no caller has taken yet is recycled before it is replaced, so only the
            // newest is kept.
            if (this.owner.thumbnail != null) {
                this.owner.thumbnail.recycle();
            }
            this.owner.thumbnail = bitmap;
            this.owner.thumbnailLock.notifyAll();
        }
    }

    @Override
    public final void onLoadComplete() {
        Log.i("[VMagic]PolarisDoc", "POV_cbLoadComplete");
    }

    @Override
    public final void onDocClose() {
        Log.i("[VMagic]PolarisDoc", "POV_cbDocClose");
    }

    @Override
    public final void onError() {
        Log.e("[VMagic]PolarisDoc", "POV_cbErrorHandler");
        synchronized (this.owner.openLock) {
            this.owner.status = -2;
            this.owner.openLock.notifyAll();
        }
        synchronized (this.owner.thumbnailLock) {
            if (this.owner.thumbnail != null) {
                this.owner.thumbnail.recycle();
            }
            this.owner.thumbnail = null;
            this.owner.thumbnailLock.notifyAll();
        }
        if (this.owner.pageView != null) {
            this.owner.pageView.onEnd();
        }
        super.onError();
    }

    @Override
    public final void onUpdateScreen() {
        Log.i("[VMagic]PolarisDoc", "POV_cbUpdateScreen");
        // Opening finishes only after both this event and onLoadTotalComplete. From -1 the first
        // event to arrive records itself, -7 here and -6 there; the second sets 0 and wakes
        // waiters. Example: openFile sets -1, a screen update gives -7, the total load gives 0,
        // and waitForOpen returns 0. Other statuses, such as errors, are left as they are.
        synchronized (this.owner.openLock) {
            if (-1 == this.owner.status) {
                this.owner.status = -7;
            } else if (-6 == this.owner.status) {
                this.owner.status = 0;
                this.owner.openLock.notifyAll();
            }
        }
        // A redraw requested by movePage triggers onBegin once, on the first screen update after
        // it.
        if (!(this.owner.pageView == null || !this.owner.pendingPageRedraw)) {
            this.owner.pageView.onBegin();
            this.owner.pendingPageRedraw = false;
        }
    }

    @Override
    public final void onWrongPassword() {
        Log.e("[VMagic]PolarisDoc", "POV_cbWrongPassword");
        synchronized (this.owner.openLock) {
            this.owner.status = -3;
            this.owner.openLock.notifyAll();
        }
    }

    @Override
    public final void onLoadTotalComplete() {
        Log.i("[VMagic]PolarisDoc", "POV_cbLoadTotalComplete");
        synchronized (this.owner.openLock) {
            if (-1 == this.owner.status) {
                this.owner.status = -6;
            } else if (-7 == this.owner.status) {
                this.owner.status = 0;
                this.owner.openLock.notifyAll();
            }
        }
    }

    @Override
    public final void onNeedPassword() {
        Log.e("[VMagic]PolarisDoc", "POV_cbNeedPassword");
        synchronized (this.owner.openLock) {
            this.owner.status = -3;
            this.owner.openLock.notifyAll();
        }
    }

    @Override
    public final void onLicenseError(boolean z) {
        Log.e("[VMagic]PolarisDoc", "POV_cbLicenseErrorHandler:" + z);
        // true gives -4 and false gives -5. As in onError, the thumbnail is cleared so a waiting
        // getThumbnail returns null.
        synchronized (this.owner.openLock) {
            this.owner.status = z ? -4 : -5;
            this.owner.openLock.notifyAll();
        }
        synchronized (this.owner.thumbnailLock) {
            if (this.owner.thumbnail != null) {
                this.owner.thumbnail.recycle();
            }
            this.owner.thumbnail = null;
            this.owner.thumbnailLock.notifyAll();
        }
    }
}
