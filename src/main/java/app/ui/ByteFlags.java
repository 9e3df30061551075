/*
 * Decodes a single validation byte into four boolean flags once, at construction, and exposes them
 * through getters. Each flag is one bit test, and the fields are public and can still be changed
 * after construction. For example, 0xC4 (-60 as a byte) sets highBitSet, bit6Set and bit2Set, and
 * leaves bit3Set clear.
 */
package app.ui;

public class ByteFlags {
    public final SmartTapSession owner;

    public boolean highBitSet;
    public boolean bit6Set;
    public boolean bit3Set;
    public boolean bit2Set;

    /**
     * Flags start false and are only ever switched on by the bit tests below, so a byte with none
     * of the tested bits set leaves all four false.
     */
    public ByteFlags(SmartTapSession owner, byte validationFlags) {
        this.owner = owner;
        this.highBitSet = false;
        this.bit6Set = false;
        this.bit3Set = false;
        this.bit2Set = false;
        // the byte is sign-extended, so this is set for negative values
        if ((validationFlags & ~0x7f) != 0) {
            this.highBitSet = true;
        }
        if ((validationFlags & 0x40) != 0) {
            this.bit6Set = true;
        }
        if ((validationFlags & 8) != 0) {
            this.bit3Set = true;
        }
        if ((validationFlags & 4) != 0) {
            this.bit2Set = true;
        }
    }

    public boolean isHighBitSet() {
        return this.highBitSet;
    }

    public boolean isBit6Set() {
        return this.bit6Set;
    }

    public boolean isBit3Set() {
        return this.bit3Set;
    }

    public boolean isBit2Set() {
        return this.bit2Set;
    }
}
