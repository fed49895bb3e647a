package com.privenex.office.evengine;

/**
 * Commands for footnotes and endnotes. Values 0 to 2 and 3 to 5 follow the same insert/prev/next
 * pattern, and 6 and 7 ask for the number form.
 */
public interface E$EV_REF_NOTE_TYPE {
	public final static int BR_REF_FOOTNOTE_INSERT			= 0;	// 각주 내용 삽입
	public final static int BR_REF_FOOTNOTE_PREV			= 1;	// 각주 내용 위로 이동
	public final static int BR_REF_FOOTNOTE_NEXT			= 2;	// 각주 내용 아래로 이동
	public final static int BR_REF_ENDNOTE_INSERT			= 3;	// 미주 내용 삽입
	public final static int BR_REF_ENDNOTE_PREV				= 4;	// 미주 내용 위로 이동
	public final static int BR_REF_ENDNOTE_NEXT				= 5;	// 미주 내용 아래로 이동
	public final static int BR_REF_FOOTNOTE_FORM			= 6;	// 각주 번호 모양 알아내기
	public final static int BR_REF_ENDNOTE_FORM				= 7;	// 미주 번호 모양 알아내기	
}
