package com.pririra.dpi;

import java.util.List;

import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

/**
 * The reader choice: the readers found at start and the chosen one, kept in {@link AppData}.
 */
public final class ReaderSettings {
    private static final ReaderSettings instance = new ReaderSettings();

    private ReaderSettings() {
    }

    public static ReaderSettings getInstance() {
        return instance;
    }

    public List<String> getAvailableOptions() {
        return AppData.getInstance().getEntries();
    }

    public String getSelectedOption() {
        return AppData.getInstance().getCurrent();
    }

    public void setSelectedOption(String option) {
        AppData.getInstance().setCurrent(option);
    }

    /** The chosen reader, or null when the default terminal factory no longer sees it. */
    public CardTerminal getTerminal() {
        return TerminalFactory.getDefault().terminals().getTerminal(getSelectedOption());
    }
}
