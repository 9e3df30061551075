package app.ui;

import android.graphics.drawable.Drawable;

/** A drawable item that an ItemHolder shows in an overlay. */
public abstract class ItemElement extends Drawable {}
