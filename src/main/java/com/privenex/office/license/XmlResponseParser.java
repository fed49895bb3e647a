/*
 * Pulls the result, resultMessage, baseCode and licenseKey text out of a server XML reply into a
 * LicenseResult for the manager, scanning start tags in document order.
 */
package com.privenex.office.license;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlResponseParser {
	
	final LicenseManager manager;
	
	public XmlResponseParser(LicenseManager LicenseMgr)
	{
		manager = LicenseMgr;
	}
	
	/**
	 * Returns null if the parser cannot be created or the XML is malformed; a tag that appears
	 * twice keeps its last text.
	 */
	public final LicenseResult parseResponse(String xmlData) {
		LicenseResult result = null;
		int eventType;
		
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new ByteArrayInputStream(xmlData.getBytes("utf-8")), "utf-8");
			eventType = xpp.getEventType();
			result = new LicenseResult(this);
			
			// when no text follows a tag, the current event is examined again as a start tag
			while(eventType != XmlPullParser.END_DOCUMENT) {
				if(eventType == XmlPullParser.START_TAG) {
					if(xpp.getName().equals("result")) {
						if(XmlPullParser.TEXT != xpp.next()) {
							continue;
						}
						// getText keeps whitespace as is, so <result> 1000 </result> fails the
						// manager's equalsIgnoreCase check against "1000".
						result.result = xpp.getText();
					} else if(xpp.getName().equals("resultMessage")) {
						if(XmlPullParser.TEXT != xpp.next()) {
							continue;
						}
						result.resultMessage = xpp.getText();
					} else if(xpp.getName().equals("baseCode")) {
						if(XmlPullParser.TEXT != xpp.next()) {
							continue;
						}
						result.baseCode = xpp.getText();
					} else if(xpp.getName().equals("licenseKey")) {
						if(XmlPullParser.TEXT != xpp.next()) {
							continue;
						}
						result.licenseKey = xpp.getText();
					}
				}
				eventType = xpp.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		
		return result;
	}
}
