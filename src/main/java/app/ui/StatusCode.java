package app.ui;

/**
 * The ISO 7816 status words that a card ends its answer with.
 */
public enum StatusCode {
    SUCCESS("9000"),
    NOT_FOUND("6a83"),
    REJECTED("6985"),
    MALFORMED("6f00");

    private final String hex;

    StatusCode(String hex) {
        this.hex = hex;
    }

    public String hex() {
        return hex;
    }
}
