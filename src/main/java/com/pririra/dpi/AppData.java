/*
 * Holds one shared instance with the reader names found at start and the chosen reader's name,
 * both null until set; ReaderSettings reads and writes them here.
 */
package com.pririra.dpi;

import java.util.List;

/**
 * The application's data: the readers found at start and the current one.
 */
public final class AppData {
    private static final AppData instance = new AppData();

    private List<String> entries;
    private String current;

    private AppData() {
    }

    public static AppData getInstance() {
        return instance;
    }

    /**
     * Returns the list it was given, not a copy.
     */
    public List<String> getEntries() {
        return entries;
    }

    public void setEntries(List<String> entries) {
        this.entries = entries;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }
}
