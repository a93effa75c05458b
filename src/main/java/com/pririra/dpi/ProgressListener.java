/*
 * Updates DPIReaderInfoView's status widgets from property changes, using the view's static
 * accessors. Four names kept in strings choose the branch: one starts the busy animation and an
 * indeterminate bar, one stops it and hides and resets the bar, one shows a status message and
 * restarts the delay timer, and one shows a fixed progress value. Any other name is ignored.
 */
package com.pririra.dpi;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ProgressListener implements PropertyChangeListener {
    final DPIReaderInfoView view;

    ProgressListener(DPIReaderInfoView view) {
        this.view = view;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        String name = evt.getPropertyName();
        if (strings[0].equals(name)) {
            // The animation starts only if it is not already running, so repeated start events do
            // not reset the icon cycle to the first frame.
            if (!DPIReaderInfoView.getAnimationTimer(this.view).isRunning()) {
                DPIReaderInfoView.getStatusAnimationLabel(this.view).setIcon(DPIReaderInfoView.getIcons(this.view)[0]);

                DPIReaderInfoView.setIconIndex(this.view, 0);
                DPIReaderInfoView.getAnimationTimer(this.view).start();
            }
            DPIReaderInfoView.getProgressBar(this.view).setVisible(true);
            DPIReaderInfoView.getProgressBar(this.view).setIndeterminate(true);
        } else if (strings[3].equals(name)) {
            DPIReaderInfoView.getAnimationTimer(this.view).stop();
            DPIReaderInfoView.getStatusAnimationLabel(this.view).setIcon(DPIReaderInfoView.getIdleIcon(this.view));

            DPIReaderInfoView.getProgressBar(this.view).setVisible(false);
            DPIReaderInfoView.getProgressBar(this.view).setValue(0);
        } else if (strings[2].equals(name)) {
            String text = (String) evt.getNewValue();
            // A null message clears the label.
            DPIReaderInfoView.getStatusMessageLabel(this.view).setText(text == null ? "" : text);
            // Each new message restarts the delay timer.
            DPIReaderInfoView.getDelayTimer(this.view).restart();
        } else if (strings[1].equals(name)) {
            // The new value must be an Integer; a null value throws NullPointerException when
            // unboxed.
            int value = (Integer) evt.getNewValue();
            DPIReaderInfoView.getProgressBar(this.view).setVisible(true);
            DPIReaderInfoView.getProgressBar(this.view).setIndeterminate(false);
            DPIReaderInfoView.getProgressBar(this.view).setValue(value);
        }


    }

    private static final String[] strings;

    static {
        String[] encoded = {"", "", "", ""};
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            strings[index] = decode(encoded[index]);
        }
    }

    // Снимает XOR-маску с закодированной строки
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int position = 0; position < chars.length; position++) {
            int mask;
            switch (position % 5) {
            case 0:
                mask = 51;
                break;
            case 1:
                mask = 60;
                break;
            case 2:
                mask = 68;
                break;
            case 3:
                mask = 10;
                break;
            default:
                mask = 88;
                break;
            }
            chars[position] = (char) (chars[position] ^ mask);
        }
        return new String(chars).intern();
    }
}
