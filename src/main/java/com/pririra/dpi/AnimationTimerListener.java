/*
 * On each timer tick, moves the view's icon index one step, wrapping by the icon count, and shows
 * the icon at the returned index in the status label; with 4 icons, index 3 goes to 0.
 */
package com.pririra.dpi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;

/**
 * Shows the info dialog's next busy icon.
 */
class AnimationTimerListener implements ActionListener {
    final DPIReaderInfoView view;

    AnimationTimerListener(DPIReaderInfoView view) {
        this.view = view;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        Icon[] icons = DPIReaderInfoView.getIcons(view);
        int index = DPIReaderInfoView.setIconIndex(view, (DPIReaderInfoView.getIconIndex(view) + 1) % icons.length);
        DPIReaderInfoView.getStatusAnimationLabel(view).setIcon(icons[index]);
    }
}
