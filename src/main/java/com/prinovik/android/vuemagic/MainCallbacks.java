package com.prinovik.android.vuemagic;

/**
 * Shared contract so the activity can drive either content fragment alike.
 */
public interface MainCallbacks {
  /** Back: true when the screen took it itself (ended annotation, or went up or back a step). */
  boolean handleBack();
  void setupProjectorResolution(int id, int width, int height);
  void setAnnotator(AnnotationSettingHelper annotator);
  void updateActionBar();
  void onPauseView();
  void onResumeView();
  /** Redraws the content after the projector's frame buffer changed; most screens need nothing. */
  default void onRefreshView() {}
}
