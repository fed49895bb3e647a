/*
 * Receives the license check result for DocumentViewer on the handler's thread and either opens
 * the pending file or reports a failure. Only message 2002 is handled, and arg1 carries the result
 * code.
 */
package com.privenex.viewer;

import android.os.Handler;
import android.os.Message;

import com.privenex.office.license.LicenseManager;

final class OpenResultHandler extends Handler
{
	final DocumentViewer viewer;

	OpenResultHandler(DocumentViewer viewer)
	{
		this.viewer = viewer;
	}
	
		@Override
		public final void handleMessage(Message msg)
		{
			// Ignores results that arrive while the viewer has no view, before initializeViewer or
			// after finializeViewer.
			if(viewer.viewerView == null)
				return;
			   
			switch(msg.what)
			{
			case 2002:
	                int nReturn = msg.arg1;
	                
	                // A result of -1 falls back to the local license check when a license file
	                // exists; with no file, failure is reported with true.
	                if(nReturn == -1)
	                {
	                    // 로컬 라이센스 파일이 있으면 로컬 라이센스 확인 결과를 사용한다
	                    if(!(LicenseManager.readLicenseFile() == null))
	                        nReturn = LicenseManager.checkLocalLicense();
	                    else
	                    {
	                        if(viewer.listener != null)
	                            viewer.listener.onLicenseFailed(true);
	                        break;
	                    }
	                }
	                
	                // Code 4 reports failure with true, code 5 with false, and any other code
	                // opens the pending file.
	                switch( nReturn )
	                {
	                    case 4:
	                        if(viewer.listener != null)
	                            viewer.listener.onLicenseFailed(true);
	                        break;
	                    case 5:
	                        if(viewer.listener != null)
	                            viewer.listener.onLicenseFailed(false);
	                        break;
	                    default:
	                        viewer.openPendingFile();
	                        break;
	                }
	                break;
	            
			default:
				break;
			}
		}

}
