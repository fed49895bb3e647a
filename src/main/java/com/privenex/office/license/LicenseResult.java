/*
 * Holds the fields read from one server reply; unset fields keep "no data", except licenseKey,
 * which keeps " no data", and resultMessage, which stays null.
 */
package com.privenex.office.license;

public final class LicenseResult {
	
	final XmlResponseParser parser;
	
	public String baseCode;
	public String licenseKey;
	public String resultMessage;
	public String result;
	
	public LicenseResult(XmlResponseParser parser)
	{
		this.parser = parser;
		
		baseCode = "no data";
		licenseKey = " no data";
		result = "no data";
	}

}
