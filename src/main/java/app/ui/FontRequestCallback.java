/*
 * Turns a font-loading result into FontAppearance state and forwards it to a FontLoadCallback.
 * Both framework callbacks box their argument and go through dispatch, which picks the failure or
 * success branch from the id's remainder. On either branch the owner is marked resolved before the
 * callback is told.
 */
package app.ui;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class FontRequestCallback extends ResourcesCompat.FontCallback {
    public final FontAppearance owner;
    public final FontLoadCallback callback;

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        dispatch(140661, Integer.valueOf(i));
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        dispatch(88214, typeface);
    }

    public FontRequestCallback(FontAppearance fontAppearance, FontLoadCallback fontLoadCallback) {
        this.owner = fontAppearance;
        this.callback = fontLoadCallback;
    }

    // routes an encoded call id to its implementation
    private Object dispatch(int i, Object... args) {
        int caseId = i % (0xda144913 ^ SeedGenerator.getSeed());
        if (caseId == 5) {
            int intValue = ((Integer) args[0]).intValue();
            FontAppearance.setFontResolved(this.owner, true);
            this.callback.onLoadFailed(intValue);
            return null;
        } else if (caseId != 6) {
            return null;
        } else {
            Typeface typeface = (Typeface) args[0];
            FontAppearance fontAppearance = this.owner;
            // Typeface.create derives the variant of the retrieved face for the owner's textStyle.
            // The callback then gets that stored, styled face read back through getFont rather
            // than the raw one.
            FontAppearance.setFont(fontAppearance, Typeface.create(typeface, fontAppearance.textStyle));
            FontAppearance.setFontResolved(this.owner, true);
            this.callback.onLoaded(FontAppearance.getFont(this.owner), false);
            return null;
        }
    }
}
