/*
 * Static helpers for Swing dialogs: error message boxes, and an Escape key binding set on a
 * dialog's root pane.
 */
package com.pririra.commons.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Helpers shared by the application's windows.
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static void showErrorMessage(Component parent, String title, String message) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    /** Shows the message with the error's own text beneath it. */
    public static void showErrorMessage(Component parent, String title, String message, Throwable error) {
        // JOptionPane puts each element of an Object[] message on its own line, so the error's
        // toString, its class name and message, shows under the text.
        JOptionPane.showMessageDialog(parent, new Object[] {message, error.toString()}, title, JOptionPane.ERROR_MESSAGE);
    }

    /** Escape in the dialog clicks the button. */
    public static void setCancelOnEscape(JDialog dialog, final JButton button) {
        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // WHEN_IN_FOCUSED_WINDOW catches Escape whichever component has focus; the keystroke
        // itself serves as the key linking the input map to the action map.
        dialog.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, escape);
        dialog.getRootPane().getActionMap().put(escape, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent event) {
                button.doClick();
            }
        });
    }
}
