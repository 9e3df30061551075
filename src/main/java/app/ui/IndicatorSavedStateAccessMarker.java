package app.ui;

public class IndicatorSavedStateAccessMarker {}
