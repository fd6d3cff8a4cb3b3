package com.bririlio.HandsFreeNotesLib;

/**
 * The layout IDs are not consecutive (2130903063, 2130903075, 2130903076), so never derive one
 * from another.
 */
public final class R$layout {
    public static final int about_dialog = 2130903063;
    public static final int custom_dialog = 2130903075;
    public static final int custom_spinner = 2130903076;
}
