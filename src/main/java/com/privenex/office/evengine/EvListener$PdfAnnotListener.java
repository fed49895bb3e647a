/*
 * Its one method returns an annotation count for the page number it is given.
 */
package com.privenex.office.evengine;

/**
 * Engine callbacks for PdfAnnotListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$PdfAnnotListener {
	int OnPDFAnnotationCount(int page);
}
