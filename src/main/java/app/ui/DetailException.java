/*
 * Checked exception that carries a message plus a public, mutable detail string, which stays null
 * when the one-argument constructor is used.
 */
package app.ui;

public class DetailException extends Exception {
    public String detail;

    public DetailException(String message, String detail) {
        super(message);
        this.detail = detail;
    }

    public DetailException(String message) {
        super(message);
    }
}
