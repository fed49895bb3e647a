/*
 * Runnable that first hands a device notice to each session whose session ID matches, letting its
 * state react, and then shows an error through PresenterManager. Code 0x80BC produces a message
 * only when it says the device is not in the jStream source. Code -1 maps two recognised phrases
 * to localized strings. Any other notice is shown with its raw code and message.
 */
package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.vuemagic.ResourceIds;

import java.util.Locale;

final class DeviceNoticeTask implements Runnable {
	private final int sessionId;
	final NoticeListener owner;
	private final int code;
	private final String message;
	
	DeviceNoticeTask(NoticeListener owner, int sessionId, int code, String message) {
		this.owner = owner;
		this.sessionId = sessionId;
		this.code = code;
		this.message = message;
	}

	@Override
	public final void run() {
        // Sessions whose session object is still null are skipped, so they never see the notice.
        for (ProjectorSession session : this.owner.manager.sessions) {
        	if (session.session != null && session.session.sessionID == sessionId) {
                session.state.onDeviceNotice(session, code, message);
        	}
        }
        
        //jStream source notification
        if (this.code == 0x80BC) {
            if (this.message.toLowerCase(Locale.US).contains("not in jstream source")) {
                PresenterManager.showError(this.owner.manager,
                	this.owner.manager.context,
                	-1,
                	this.owner.manager.context.getString(ResourceIds.pwlink_nde001));
            }
        } else if (this.code == -1 && this.message.toLowerCase(Locale.US).contains("not in jstream source")) {
        	PresenterManager.showError(this.owner.manager,
            	this.owner.manager.context,
            	-1,
            	this.owner.manager.context.getString(ResourceIds.pwlink_nde001));
        } else if (this.code == -1 && this.message.toLowerCase(Locale.US).contains("require you to terminate")) {
        	PresenterManager.showError(this.owner.manager,
            	this.owner.manager.context,
            	-1,
            	this.owner.manager.context.getString(ResourceIds.pwlink_nde002));
        } else {
        	PresenterManager.showError(this.owner.manager,
           	 this.owner.manager.context,
           	 this.code,
           	 this.message);
        }
	}
}
