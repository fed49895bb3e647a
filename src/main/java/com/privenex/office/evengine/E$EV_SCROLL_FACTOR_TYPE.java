/*
 * Has no members; it contributes only its name as a type.
 */
package com.privenex.office.evengine;

public interface E$EV_SCROLL_FACTOR_TYPE
{
}
