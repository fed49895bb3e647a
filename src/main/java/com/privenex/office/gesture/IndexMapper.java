/*
 * Maps one int index to another through convertIndex.
 */
package com.privenex.office.gesture;

public interface IndexMapper {
    int convertIndex(int index);
}
