package com.bririlio.HandsFreeNotesLib;

/**
 * These three color IDs run consecutively from 2131165197. Look each one up by name, not by offset
 * from a neighbour.
 */
public final class R$color {
    public static final int com_bririlio_hfn_myBlue = 2131165197;
    public static final int com_bririlio_hfn_myLightBlue = 2131165198;
    public static final int com_bririlio_hfn_myMediumBlue = 2131165199;
}
