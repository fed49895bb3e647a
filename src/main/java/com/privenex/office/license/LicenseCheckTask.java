/*
 * Runs the license server exchange on a worker thread as three ordered steps (base code, auth,
 * registration), posting message 2003 with the step index before each and stopping at the first
 * failure with a 2002 result message.
 */
package com.privenex.office.license;

import android.os.Message;

final class LicenseCheckTask implements Runnable
{
	final LicenseManager manager;
	
	LicenseCheckTask(LicenseManager LicenseMgr)
	{
		manager = LicenseMgr;
	}
	
	public final void run() {
		int msgId = 0;
		 while(true) {
			Message m = new Message();
			m.what = 2003;
			m.arg1 = msgId;
			manager.handler.sendMessage(m);
			
			switch (msgId) {
			case 0:
				int res = manager.requestBaseCode();			
				// A network error from the first step is reported as result 5; any other failure
				// in any step is reported as -1.
				if(res == LicenseManager.STATUS_NETWORK_ERROR) {
					manager.sendResultMessage(5);
					
        			return;
        		}
				
				if (res != LicenseManager.STATUS_SUCCESS) {
        			manager.sendResultMessage(-1);
        			return;
        		}
				break;
			case 1:
				if (manager.requestAuth() != LicenseManager.STATUS_SUCCESS) {
        			manager.sendResultMessage(-1);
        			return;
        		}
				break;
			case 2:
				if (manager.requestRegistration() != LicenseManager.STATUS_SUCCESS) {
        			manager.sendResultMessage(-1);
        			return;
        		}
				return;
			}
			
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			msgId++;
		 }
	}
}
