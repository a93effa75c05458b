/*
 * Builds a fixed-size dialog from the application's resource map: the title becomes both the
 * window title and the first label, the version the second, and a single button disposes of the
 * dialog.
 */
package com.pririra.dpi;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * The about box: the application's title and version, from its resources.
 */
public class DPIReaderAboutView extends JDialog {
    private static final int BORDER = 12;

    public DPIReaderAboutView(Frame parent, boolean modal) {
        super(parent, modal);
        ResourceMap resourceMap = Application.getInstance().getContext().getResourceMap();
        String title = resourceMap.getString("Application.title");

        // Zero rows and one column stack the labels one per row, however many are added.
        JPanel textPanel = new JPanel(new GridLayout(0, 1));
        textPanel.setBorder(BorderFactory.createEmptyBorder(BORDER, BORDER, BORDER, BORDER));
        textPanel.add(new JLabel(title));
        textPanel.add(new JLabel(resourceMap.getString("Application.version")));

        // The look and feel's own OK text, so the button matches option pane dialogs.
        JButton closeButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
        closeButton.addActionListener(event -> dispose());
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(closeButton);

        setTitle(title);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        add(textPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        // As default button, Enter in the dialog clicks it.
        getRootPane().setDefaultButton(closeButton);
        pack();
    }
}
