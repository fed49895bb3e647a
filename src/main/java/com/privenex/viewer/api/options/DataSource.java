/*
 * Supplies document content as a byte array together with its size.
 */
package com.privenex.viewer.api.options;

public interface DataSource {

    int getSize();

    byte[] getBytes();
}
