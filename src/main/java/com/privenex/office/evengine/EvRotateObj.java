/*
 * Stores a rotation type and an angle, then forwards both in that order to Native.IRotatePage from
 * doTask.
 */
package com.privenex.office.evengine;

/**
 * 페이지 회전에 관련된 Task 정보를 관리한다.
 */
class EvRotateObj extends EvTaskObj {
	private int m_eRotateType;
	private int m_nAngle;

	EvRotateObj(EvNative en, int eRotateType, int nAngle) {
		super( en );
		m_eRotateType = eRotateType;
		m_nAngle = nAngle;
	}

	@Override
	void doTask() {
		Native.IRotatePage( m_eRotateType, m_nAngle );
	}
}
