package app.ui;

/**
 * The outcome of reading a tag. FIRST to EIGHTH name the first eight outcomes by position, as
 * NfcRecord.getKind maps a parceled index back.
 */
public enum ResultCode {
    SUCCESS,
    UNDECRYPTED,
    INVALID_KEY,
    DECRYPT_ERROR,
    DECLINED,
    FAILURE,
    TAG_LOST,
    UNSUPPORTED,
    ERROR,
    FAILED;

    public static final ResultCode FIRST = SUCCESS;
    public static final ResultCode SECOND = UNDECRYPTED;
    public static final ResultCode THIRD = INVALID_KEY;
    public static final ResultCode FOURTH = DECRYPT_ERROR;
    public static final ResultCode FIFTH = DECLINED;
    public static final ResultCode SIXTH = FAILURE;
    public static final ResultCode SEVENTH = TAG_LOST;
    public static final ResultCode EIGHTH = UNSUPPORTED;
}
