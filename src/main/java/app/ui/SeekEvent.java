package app.ui;

/** The slider that change and touch listeners report about. */
public class SeekEvent {
}
