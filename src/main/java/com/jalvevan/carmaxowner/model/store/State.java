package com.jalvevan.carmaxowner.model.store;

/**
 * A US state: its two-letter code and its name.
 */
public class State {

    private final String abbreviation;
    private final String name;

    /**
     * Nothing is checked: either value may be null or of any length.
     */
    public State(String abbreviation, String name) {
        this.abbreviation = abbreviation;
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getName() {
        return name;
    }
}
