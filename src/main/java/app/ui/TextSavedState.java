/*
 * Carries saved view state, a CharSequence and an enabled flag, through a Parcel on top of the
 * superclass state. The Parcel constructor reads the superclass state, then the text, then an int
 * where 1 means enabled. writeToParcel and toString both go through handle, whose write branch
 * emits the same three items in the same order. The reader and writer must stay in step, or later
 * fields are misread.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

public class TextSavedState extends AbsSavedState {
    public static final Creator<TextSavedState> CREATOR =
            new IndicatorCreator();
    public CharSequence text;
    public boolean enabled;

    public Object dispatch(int task, Object... args) {
        return handle(task, args);
    }

    private Object handle(int task, Object... args) {
        // The modulus is computed from SeedGenerator at run time, so which case a given task code
        // reaches depends on that seed. Codes matching no case return null.
        switch (task % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2232:
                 return IoUtils.decodeWithKey("",
                         (short) (ConfigSeedE.getSeed() ^ 0xffff9599), (short) (ConfigSeedE.getSeed() ^ 0xffffeda6)) +
                        Integer.toHexString(System.identityHashCode(this)) +
                        IoUtils.decodeString("",
                                (short) (RandomSource.nextInt2() ^ 0x752a)) + (Object) text +
                        StringDecoder.decode("",
                                (short) (RandomSource.nextInt2() ^ 0xffff8b8e));
            case 2354:
                Parcel out = (Parcel) args[0];
                int flags = (Integer) args[1];
                
                super.writeToParcel(out, flags);
                TextUtils.writeToParcel(text, out, flags);
                // The flag is written as 1 or 0, so the constructor's readInt() == 1 check
                // restores it exactly.
                out.writeInt(enabled ? 1 : 0);
                return null;
            default:
                return null;
        }
    }

    /**
     * 返回对象的调试字符串表示
     *
     * @return 包含对象哈希码和文本内容的字符串
     */
    @Override
    public String toString() {
        // The cast assumes the branch chosen for this code returns a String. The default branch's
        // null would simply cast to a null String.
        return (String) handle(
        21304);
    }

    /**
     * 将对象状态写入Parcel
     *
     * @param out    目标Parcel对象
     * @param flags  附加的写入标志位
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        handle(
        224066,
                out, flags);
    }

    /**
     * 从Parcel重建视图状态
     *
     * @param source    源Parcel对象
     * @param loader    类加载器
     */
    public TextSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        this.enabled = source.readInt() == 1;
    }

    /**
     * 构造函数
     *
     * @param superState 父类状态对象
     */
    public TextSavedState(Parcelable superState) {
        // Here text stays null and enabled stays false until a caller sets them.
        super(superState);
    }
}
