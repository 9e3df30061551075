package app.ui;

import android.nfc.tech.IsoDep;

/**
 * The NFC technologies that the reader works with, by the names that a Tag lists them under.
 */
public enum TechNames {
    ISO_DEP(IsoDep.class);

    private final Class<?> tech;

    TechNames(Class<?> tech) {
        this.tech = tech;
    }

    public String value() {
        return tech.getName();
    }
}
