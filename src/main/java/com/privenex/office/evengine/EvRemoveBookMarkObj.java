/*
 * Keeps one file path from construction and passes it unchanged to Native.IRemoveBookMark when
 * doTask runs.
 */
package com.privenex.office.evengine;

/**
 * 해당 파일의 북마크를 제거한다.
 */
class EvRemoveBookMarkObj extends EvTaskObj {
	private String m_sFilePath;

	EvRemoveBookMarkObj(EvNative en, String sFilePath) {
		super( en );
		m_sFilePath = sFilePath;
	}

	@Override
	void doTask() {
		Native.IRemoveBookMark( m_sFilePath );
	}
}
