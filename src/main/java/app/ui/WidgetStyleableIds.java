package app.ui;

/** Styleable attribute arrays and their indices. */
public final class WidgetStyleableIds {
    public static int[] dividerStyleable = R.styleable.Divider;
    public static int dividerColorIndex = R.styleable.Divider_dividerColor;
    public static int dividerThicknessIndex = R.styleable.Divider_dividerThickness;
    public static int dividerInsetStartIndex = R.styleable.Divider_dividerInsetStart;
    public static int dividerInsetEndIndex = R.styleable.Divider_dividerInsetEnd;
    public static int lastItemDecoratedIndex = R.styleable.Divider_lastItemDecorated;
    public static int jN = R.styleable.EndIconLayout_endIconDrawable;
    public static int OgA = R.styleable.EndIconLayout_passwordToggleDrawable;
    public static int[] shapeAppearanceAttrs = R.styleable.ShapeAppearance;
    public static int cornerFamily = R.styleable.ShapeAppearance_cornerFamily;
    public static int cornerFamilyTopLeft = R.styleable.ShapeAppearance_cornerFamilyTopLeft;
    public static int cornerFamilyTopRight = R.styleable.ShapeAppearance_cornerFamilyTopRight;
    public static int cornerFamilyBottomRight = R.styleable.ShapeAppearance_cornerFamilyBottomRight;
    public static int cornerFamilyBottomLeft = R.styleable.ShapeAppearance_cornerFamilyBottomLeft;
    public static int cornerSize = R.styleable.ShapeAppearance_cornerSize;
    public static int cornerSizeTopLeft = R.styleable.ShapeAppearance_cornerSizeTopLeft;
    public static int cornerSizeTopRight = R.styleable.ShapeAppearance_cornerSizeTopRight;
    public static int cornerSizeBottomRight = R.styleable.ShapeAppearance_cornerSizeBottomRight;
    public static int cornerSizeBottomLeft = R.styleable.ShapeAppearance_cornerSizeBottomLeft;

    public static int[] shapeAppearanceViewAttrs = R.styleable.ShapeAppearanceView;
    public static int shapeAppearance = R.styleable.ShapeAppearanceView_shapeAppearance;
    public static int shapeAppearanceOverlay = R.styleable.ShapeAppearanceView_shapeAppearanceOverlay;

    public static int[] progressStyleAttrs = R.styleable.ProgressStyle;
    public static int radius = R.styleable.ProgressStyle_indicatorRadius;
    public static int innerRadius = R.styleable.ProgressStyle_indicatorInnerRadius;
    public static int mode = R.styleable.ProgressStyle_indicatorMode;
    public static int style = R.styleable.ProgressStyle_indicatorStyleType;
    public static int colors = R.styleable.ProgressStyle_indicatorColors;
    public static int disabledColor = R.styleable.ProgressStyle_indicatorDisabledColor;

    public static int[] scrollLayoutAttrs = R.styleable.ScrollLayout;
    public static int scrollLayoutFlags = R.styleable.ScrollLayout_layout_scrollFlags;
    public static int scrollLayoutEffect = R.styleable.ScrollLayout_layout_scrollEffect;
    public static int scrollLayoutInterpolator = R.styleable.ScrollLayout_layout_scrollInterpolator;

    public static int[] attrs = R.styleable.Badge;
    public static int marginStart = R.styleable.Badge_badgeMarginStart;
    public static int marginTop = R.styleable.Badge_badgeMarginTop;
    public static int marginEnd = R.styleable.Badge_badgeMarginEnd;
    public static int maxWidth = R.styleable.Badge_badgeMaxCharacterCount;
    public static int resourceId = R.styleable.Badge_badgeNumber;
    public static int padding = R.styleable.Badge_badgeBackgroundColor;
    public static int badgeColor = R.styleable.Badge_badgeTextColor;
    public static int numberColor = R.styleable.Badge_badgeGravity;
    public static int baseHorizontalOffset = R.styleable.Badge_badgeHorizontalBaseOffset;
    public static int borderColor = R.styleable.Badge_badgeVerticalBaseOffset;
    public static int horizontalOffset = R.styleable.Badge_badgeHorizontalOffset;
    public static int verticalOffset = R.styleable.Badge_badgeVerticalOffset;

    public static int[] TintedFrameLayout = R.styleable.TintedFrameLayout;
    public static int TintedFrameLayout_elevation = R.styleable.TintedFrameLayout_android_elevation;
    public static int TintedFrameLayout_backgroundTint = R.styleable.TintedFrameLayout_android_backgroundTint;
    public static int TintedFrameLayout_backgroundTintMode = R.styleable.TintedFrameLayout_android_backgroundTintMode;
    public static int TintedFrameLayout_maxWidth = R.styleable.TintedFrameLayout_android_maxWidth;
    public static int TintedFrameLayout_maxHeight = R.styleable.TintedFrameLayout_android_maxHeight;
    public static int TintedFrameLayout_shapeAppearance = R.styleable.TintedFrameLayout_shapeAppearance;
    public static int TintedFrameLayout_shapeAppearanceOverlay = R.styleable.TintedFrameLayout_shapeAppearanceOverlay;
    public static int TintedFrameLayout_shapeStyle = R.styleable.TintedFrameLayout_shapeStyle;
    public static int TintedFrameLayout_rippleAlpha = R.styleable.TintedFrameLayout_rippleAlpha;
    public static int TintedFrameLayout_pressedAlpha = R.styleable.TintedFrameLayout_pressedAlpha;
}
