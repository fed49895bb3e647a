package com.privenex.office.evengine;

/***********************************************************
		EV_ENGINE ENUM VALUE - event part
***********************************************************/
public interface E$EV_FINDWORD_MODE_TYPE {
	int eEV_FINDWORD_OFF			= 0x00;		// FINDWORD MODE 가 아직 동작 안함(초기값)
	int eEV_FINDWORD_ON			= 0x01;		// FINDWORD MODE 시작(한번 찾을 때마다 커서를 전환한다!)
	int eEV_FINDWORD_GET_POS	= 0x02;		// FINDWORD MODE 시작(SKIP RENDERING  전체 문서를 찾는다!)
}
