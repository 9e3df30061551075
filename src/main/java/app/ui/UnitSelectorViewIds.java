package app.ui;

/** View ids and tag keys. */
public final class UnitSelectorViewIds {
    public static int positionTag = R.id.position_tag;
    public static int selectionTag = R.id.selection_tag;
    public static int sheetContainer = R.layout.sheet_dialog;
    public static int celsiusToggle = R.id.celsius_toggle;
    public static int fahrenheitToggle = R.id.fahrenheit_toggle;
    public static int toggleLabel = R.id.label;
    public static int unitToggleGroup = R.id.unit_toggle_group;
    public static int firstUnitButton = R.id.first_unit_button;
    public static int secondUnitButton = R.id.second_unit_button;
}
