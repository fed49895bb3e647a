/*
 * Row kinds; ItemAdapter uses their count as its view-type count.
 */
package com.prinovik.android.vuemagic;

public enum ItemType {

  FILE_ITEM,
  DUMMY_ITEM,
  PROJECTOR_HEADER,
  PROJECTOR_ITEM,
  SLIDESHOW_LOOP_ITEM,
  SLIDESHOW_TIMER_ITEM;

}
