package com.prinovik.android.vuemagic;

/**
 * Shared contract so the activity can drive either content fragment alike.
 */
public interface MainCallbacks {
  boolean isAnnotating();
  void setupProjectorResolution(int id, int width, int height);
  void setAnnotator(AnnotationSettingHelper annotator);
  void updateActionBar();
  void onPauseView();
  void onResumeView();
  /** Redraws the content after the projector's frame buffer changed; most screens need nothing. */
  default void onRefreshView() {}
}
