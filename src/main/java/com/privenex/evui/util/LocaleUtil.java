package com.privenex.evui.util;

import android.content.res.Resources;

/**
 * 지역별 (사용자 설정 언어) 유틸리티 . <br>
 *
 */
public abstract class LocaleUtil {
	/** 지정된 언어 설정 인덱스 */
	public static int languageId = 0;
	/** 지정된 지역 설정 인덱스 */
	public static int regionId = 0;
	/** 초기화 여부 확인 플래그 */
	private static boolean initialized = true;

	/**
	 * 현재 사용자 설정 언어에 해당하는 인덱스를 리턴한다. <br>
	 * @param res Resource
	 * @return int
	 */
	public static int getLanguageIndex(Resources res) {
		// Matches against the locale's toString form, language and country joined by an
		// underscore, e.g. "pt_BR".
		String strLocale = res.getConfiguration().locale.toString();

		if (strLocale == null) {
			return 0;
		}

		// 0 is both English with an unlisted country and the fallback for any unlisted language,
		// so callers cannot tell them apart.
		int value = 0;

		// The first two characters pick the language branch, and the whole string then picks the
		// country variant.
		String strLang = strLocale.substring( 0, 2 );
		// Every comparison ignores case, so "EN_us" gives 34 just like "en_US".
		if( strLang.compareToIgnoreCase("ko")==0 )
		{	// Korean
			value = 1;
		}	// else
			else if( strLang.compareToIgnoreCase("zh")==0 )
			{	// Chinese
				// Plain "zh" and "zh_CN" both fall through to 28.
				if( strLocale.compareToIgnoreCase("zh_TW")==0 )		value = 29;	// Chinese traditional/Taiwan/ Macau
				else if( strLocale.compareToIgnoreCase("zh_HK")==0 )	value = 30;	// Chinese traditional/Hong Kong
				else	value = 28;										// Chinese simplified
			}	// else
				else if( strLang.compareToIgnoreCase("pt")==0 )
				{	// Portuguese
					if( strLocale.compareToIgnoreCase("pt_BR")==0 )		value = 31;	// Brazilian
					else	value = 17;										// PORTUGUESE
				}	// else
					else if( strLang.compareToIgnoreCase("es")==0 )
					{	// Spanish
						if( strLocale.compareToIgnoreCase("es_MX")==0 )		value = 32;	// Mexic
						else if( strLocale.compareToIgnoreCase("es_SA")==0 )	value = 56;	// Colombia,Ecuadro,Bolivia, Chile, South America Spanish.
						else		value = 22;										// Spanish
					}	// else
						else if( strLang.compareToIgnoreCase("fr")==0 )
						{	// France
							if( strLocale.compareToIgnoreCase("fr_CA")==0 )		value = 33;	// Canada
							else if( strLocale.compareToIgnoreCase("fr_CH")==0 )	value = 39;	// Swiss
							else if( strLocale.compareToIgnoreCase("fr_BE")==0 )	value = 40;	// Belgian
							else	value = 8;										// France
						}	// else
							else if( strLang.compareToIgnoreCase("nl")==0 )
							{	// Dutch
								if( strLocale.compareToIgnoreCase("nl_BE")==0 )	value = 35;	// nl_BE
								else	value = 6;										// DUTCH
							}	// else
								else if( strLang.compareToIgnoreCase("de")==0 )
								{	// Germany
									if( strLocale.compareToIgnoreCase("de_CH")==0 )	value = 41;	// de_CH
									else	value = 9;										// GERMAN
								}	// else
									else if( strLang.compareToIgnoreCase("it")==0 )
									{	// Italian
										if( strLocale.compareToIgnoreCase("it_CH")==0 )	value = 42;	// it_CH
										else	value = 13;										// ITALIAN
									}	// else
										else if( strLang.compareToIgnoreCase("ru")==0 )
										{	// Russian
											if( strLocale.compareToIgnoreCase("ru_IL")==0 )	value = 43;	// ru_IL
											else	value = 25;										// RUSSIAN
										}	// else
											else if( strLang.compareToIgnoreCase("en")==0 )
											{	// English
												// Whole-string matches only, so a locale with a
												// variant such as "en_US_POSIX" misses 34 and gets
												// 0.
												if( strLocale.compareToIgnoreCase("en_US")==0 )		value = 34;	// English/US
												else if( strLocale.compareToIgnoreCase("en_AU")==0 )	value = 36;	// English/Australia
												else if( strLocale.compareToIgnoreCase("en_CA")==0 )	value = 37;	// English/Canada
												else if( strLocale.compareToIgnoreCase("en_IE")==0 )	value = 38;	// English/Ireland
												else	value = 0;										// English/other
											}	// else
												else if( strLang.compareToIgnoreCase("ja")==0 )		value = 44;	// Japanese
												else if( strLang.compareToIgnoreCase("bg")==0 )		value = 2;	// Bulgarian
												else if( strLang.compareToIgnoreCase("hr")==0 )		value = 3;	// Croatian
												else if( strLang.compareToIgnoreCase("cs")==0 )		value = 4;	// Czech
												else if( strLang.compareToIgnoreCase("da")==0 )		value = 5;	// Danish
												else if( strLang.compareToIgnoreCase("fi")==0 )		value = 7;	// Finnish
												else if( strLang.compareToIgnoreCase("el")==0 )		value = 10;	// GREEK
												else if( strLang.compareToIgnoreCase("hu")==0 )		value = 11;	// HUNGARIAN
												else if( strLang.compareToIgnoreCase("is")==0 )		value = 12;	// ICELANDIC
												else if( strLang.compareToIgnoreCase("mk")==0 )		value = 14;	// Macedonian
												else if( strLang.compareToIgnoreCase("no")==0 )		value = 15;	// Norwegian
												else if( strLang.compareToIgnoreCase("pl")==0 )		value = 16;	// Polish
												else if( strLang.compareToIgnoreCase("sr")==0 )		value = 19;	// Serbian
												else if( strLang.compareToIgnoreCase("sk")==0 )		value = 20;	// Slovak
												else if( strLang.compareToIgnoreCase("sl")==0 )		value = 21;	// Slovenian
												else if( strLang.compareToIgnoreCase("sv")==0 )		value = 23;	// Swedish
												else if( strLang.compareToIgnoreCase("tr")==0 )		value = 24;	// Turkish
												else if( strLang.compareToIgnoreCase("ar")==0 )		value = 26;	// Arabic
												else if( strLang.compareToIgnoreCase("iw")==0 )		value = 27;	// Hebrew
												else if( strLang.compareToIgnoreCase("kk")==0 )		value = 45;	// KAZAKH
												else if( strLang.compareToIgnoreCase("lt")==0 )		value = 46;	// LITHUANIAN
												else if( strLang.compareToIgnoreCase("lv")==0 )		value = 47;	// LATVIAN
												else if( strLang.compareToIgnoreCase("et")==0 )		value = 48;	// ESTONIAN
												else if( strLang.compareToIgnoreCase("vi")==0 )		value = 49;	// VIETNAMESE
												else if( strLang.compareToIgnoreCase("he")==0 )		value = 50;	// HEBREW
												else if( strLang.compareToIgnoreCase("th")==0 )		value = 51;	// THAI
												else if( (strLang.compareToIgnoreCase("in")==0) || (strLang.compareToIgnoreCase("id")==0) )
													value = 52;	// INDONESIA(in:id)
												else if( strLang.compareToIgnoreCase("ms")==0 )		value = 53;	// Malaysian
												else if( strLang.compareToIgnoreCase("fa")==0 )		value = 54;	// Persian
												else if( strLang.compareToIgnoreCase("uk")==0 )		value = 55;	// Ukrainian
												else if( strLang.compareToIgnoreCase("ro")==0 )		value = 18;	// Romanian
		// Values run from 0 to 56 but not in check order; ro is 18 yet tested last. "iw" and "he"
		// give different values (27 and 50), while "in" and "id" share 52.
		return value;
	}
	
	/**
	 * null 도 아니고 빈 문자열도 아니면 true 를 리턴한다.<br>
	 *  	
	 * @param s
	 * @return boolean
	 */
	public static boolean isNotEmpty(String s) {
		// Whitespace-only strings such as " " count as not empty.
		if( s == null || s.equals(""))
		{
		    return false;
		}else
		{
		    return true;
		}
	}
}
