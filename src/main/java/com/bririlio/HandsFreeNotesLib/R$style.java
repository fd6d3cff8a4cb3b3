package com.bririlio.HandsFreeNotesLib;

/**
 * The values are not in name order. BottomBlueBorder is 2131558534, higher than CustomButton at
 * 2131558533, so select styles only by name.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131558531;
    public static final int AppTheme = 2131558532;
    public static final int BottomBlueBorder = 2131558534;
    public static final int CustomButton = 2131558533;
    public static final int FontXLarge = 2131558538;
    public static final int NewDialog = 2131558535;
    public static final int com_bririlio_hfn_myDividerGray = 2131558536;
    public static final int com_bririlio_hfn_myHorizontalDividerGray = 2131558537;
}
