/*
 * Declares an empty final class with no fields or methods.
 */
package com.privenex.viewer;

public final class ViewerHelper {
}
