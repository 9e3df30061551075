/*
 * Gives a view an extra accessibility click action whose label is fetched in the constructor. The
 * label comes from a reflective call that passes resId to a one-int method on the supplied
 * context. When a node is initialised, onInitializeAccessibilityNodeInfo hands host and node to
 * dispatchAccessibility. That method picks its branch from the remainder of a fixed id against a
 * value built from SeedGenerator's seed, and one branch adds the stored action after the default
 * setup.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActionCompatDelegate extends AccessibilityDelegateCompat {
    /**
     * Uses ACTION_CLICK as its id with the fetched label, so the node's click action carries that
     * label; built once and reused for every node.
     */
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat focusAction;

    /**
     * Declared to throw Throwable because the reflective target's own exception is rethrown
     * unwrapped.
     */
    public ActionCompatDelegate(Context context, int resId) throws Throwable {
        super();

        // Resolves the action label reflectively.
        short key = (short) (RandomSource.nextInt2() ^ 0x5225);
        short offset = (short) (RandomSource.nextInt2() ^ 0x78b4);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int unit = classReader.next();
            CharCodec codec = CharCodec.forUnit(unit);
            // Each unit is lowered by the key plus its position plus the offset, then passed back
            // through the codec chosen for that unit.
            classCodes[classLength] = codec.encodeUnit(codec.unmask(unit) - (key + classLength) - offset);
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
        Class<?>[] parameterTypes = {int.class};
        Object[] arguments = {resId};
        Method method = targetClass.getMethod(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x5d53),
                (short) (RandomSource.nextInt2() ^ 0x2343)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause means callers see the target method's own exception, not the
            // reflection wrapper.
            throw e.getCause();
        }
        // A ClassCastException follows if the reflective call returns anything other than a
        // String.
        String label = (String) result;

        focusAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                label
        );
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        dispatchAccessibility(116843, host, info);
    }

    private Object dispatchAccessibility(int methodId, Object... args) {
        // Only a remainder of 27 adds the action; every other remainder returns null and leaves
        // the node with the superclass setup alone.
        switch (methodId % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 27:
                View host = (View) args[0];
                AccessibilityNodeInfoCompat info = (AccessibilityNodeInfoCompat) args[1];
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(focusAction);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchAccessibility(methodId, args);
    }
}
