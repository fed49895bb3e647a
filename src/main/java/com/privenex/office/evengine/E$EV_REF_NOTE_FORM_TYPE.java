/*
 * Numbering form codes 0 to 2 for reference notes.
 */
package com.privenex.office.evengine;

public interface E$EV_REF_NOTE_FORM_TYPE {
	public final static int BR_REFNOTE_FORM_NUMBER			= 0;	// 번호형
	public final static int BR_REFNOTE_FORM_ALPHABET		= 1;	// 영문자형 
	public final static int BR_REFNOTE_FORM_ROME			= 2; 	// 로마자형
}
