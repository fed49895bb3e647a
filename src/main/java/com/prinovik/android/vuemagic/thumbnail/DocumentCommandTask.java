/*
 * Runs one viewer command off the caller's thread: params[0] is an Integer code applied to the
 * owner's target, with 0 start, 1 stop, 2 refresh and 3 release.
 */
package com.prinovik.android.vuemagic.thumbnail;

public final class DocumentCommandTask extends BackgroundTask {
    final CommandOwner owner;

    protected DocumentCommandTask(CommandOwner commandOwner) {
        this.owner = commandOwner;
    }

    @Override
    protected final Object doInBackground(Object... objArr) {
        // A null target or an unknown code does nothing. After release the target is set to null,
        // so later commands are skipped. A first param that is not an Integer throws
        // ClassCastException.
        switch (((Integer) objArr[0]).intValue()) {
            case 0:
                if (this.owner.target != null) {
                    this.owner.target.start();
                    break;
                }
                break;
            case 1:
                if (this.owner.target != null) {
                    this.owner.target.stop();
                    break;
                }
                break;
            case 2:
                if (this.owner.target != null) {
                    this.owner.target.refresh();
                    break;
                }
                break;
            case 3:
                if (this.owner.target != null) {
                    this.owner.target.release();
                    this.owner.target = null;
                    break;
                }
                break;
        }
        return null;
    }
}
