package app.ui;

/**
 * Whether the Apple VAS terminal asks for VAS alone (VAS_ONLY) or beside payment (DEFAULT).
 */
public enum VasMode {
    DEFAULT,
    VAS_ONLY
}
