package app.ui;

/**
 * 模运算整数编解码器
 *
 * <p>modulate 对 MODULUS 取模（负数结果加上 MODULUS），非零结果再加上 OFFSET；
 * removeOffset 对非零值减去 OFFSET。
 */
public final class ModularIntCodec extends CharCodec {

    /**
     * 模数
     */
    public static final int MODULUS = 1921;

    /**
     * 偏移量
     *
     * <p>在取模后加上此偏移量。
     */
    public static final int OFFSET = 127;

    public static final int BUFFER_SIZE = 2048;

    /**
     * 模运算编码
     *
     * <p>处理逻辑：
     * <ol>
     *   <li>对 MODULUS 取模</li>
     *   <li>如果结果为 0，保持为 0</li>
     *   <li>如果结果为负数，加上 MODULUS 使其非负</li>
     *   <li>加上 OFFSET</li>
     * </ol>
     *
     * @param value 原始整数值
     * @return 0，或取模结果加上 OFFSET
     */
    @Override
    public int modulate(int value) {
        // 对模数取模
        int t = value % MODULUS;

        // 负数处理：取模后加上模数，使结果非负
        if (t != 0) {
            if (t < 0) {
                t += MODULUS;
            }
            // 应用偏移量
            t += OFFSET;
        }

        return t;
    }

    /**
     * 检查编码值是否有效
     *
     * <p>有效条件：值非负，为 0 或不小于 128，且小于由种子决定的上限。
     *
     * @param value 编码值
     * @return 如果值有效返回 true
     */
    @Override
    public boolean isValidCode(int value) {
        return value >= 0
                && (value <= 0 || value >= (0x7354fd63 ^ 0x4b584d48 ^ 0x380cb0ab))
                && value < (RandomSource.nextInt2() ^ (0xf0c8814 ^ 0x81ce3e34));
    }

    /**
     * 移除编码偏移量
     *
     * <p>处理逻辑：
     * <ul>
     *   <li>0 保持为 0</li>
     *   <li>其他值减去 OFFSET</li>
     * </ul>
     *
     * @param value 编码值
     * @return 去偏移后的值
     *
     * @see CharCodec#removeOffset(int)
     */
    @Override
    public int removeOffset(int value) {
        if (value == 0) {
            return 0;
        }
        return value - OFFSET;
    }

    /**
     * 获取编码基数
     *
     * @return 基数标识符
     *
     * @see CharCodec#getRadix()
     */
    @Override
    public int getRadix() {
        return 0x25dd4af6 ^ 0x1e0fce12 ^ 0x3bd28365;
    }
}
