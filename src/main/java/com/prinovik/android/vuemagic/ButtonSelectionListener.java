package com.prinovik.android.vuemagic;

import android.view.View;

/**
 * Group allows exact one of the buttons as selected.
 * <p>
 * This is only a clean and simple implementation of a button group.
 * </p>
 */
final class ButtonSelectionListener implements View.OnClickListener {

    /**
     * The helper whose dialog holds the shape buttons. Its dialog must be showing and must contain
     * every listed button by the time a click arrives.
     */
    final AnnotationSettingHelper group;
    
    ButtonSelectionListener(AnnotationSettingHelper group) { 
        this.group = group;
    }

    /**
     * After this runs, exactly the clicked button is selected and every other listed shape button
     * is cleared. A click from a view whose id is not in the list clears all of them.
     */
    @Override
    public final void onClick(View that) {
        for(int[] item : AnnotationSettingHelper.annotationShapes) {
            if (that.getId() == item[0]) {
                // findViewById returns null when the id is not in the dialog, which makes
                // setSelected throw. Every item[0] must therefore be a view inside group.dialog.
                group.dialog.findViewById(item[0]).setSelected(true);
            } else {
                group.dialog.findViewById(item[0]).setSelected(false);
            }
        }
    }
}
