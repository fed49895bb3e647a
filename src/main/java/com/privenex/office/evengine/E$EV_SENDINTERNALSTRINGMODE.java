package com.privenex.office.evengine;

/**
 * Modes for sending an internal string. STRING is 0, and the other values are single bits that can
 * be ORed together.
 */
public interface E$EV_SENDINTERNALSTRINGMODE {
	public final static int eEV_SEND_STRING	=	0x0;		// return type string
	public final static int	eEV_SEND_CELL	=	0x1;		// cell. return row, stCol, edCol, 3 number string
	public final static int eEV_SEND_START_POS = 0x2;		// cell. return 어디서 부터 붙여넣기 해야하는지만 계산. 셀붙여넣기를 위해서
	public final static int eEV_SEND_BOUNDARY = 0x4;		// beep boundary. 강제로 Boundary 를 전송한다.
	public final static int eEV_SEND_MARKING  = 0x10;
	
	public final static int eEV_SEND_FOCUS = 0x100;			// 현재 Focus 를 타이틀바에 표시.
	
	public final static int eEV_SEND_WORD_PROTECT	 = 0x1000;		// 단어 보호.
	public final static int eEV_SEND_TEXTLINE_PART	 = 0x2000;		// 한셀에 같은 줄에 들어간 단어의 일부분만 표시해야하는 경우.
																	// 시트에서 같은 행(row)에 Text 가 있을때. 텍스트의 길이만큼이 cell 범위를 넘었을때
																	// bCursorOn 이면 편집라인에 그대로 표시되고 아닌경우는 한줄의 일부분만 표시하는 것을 말한다.
}
