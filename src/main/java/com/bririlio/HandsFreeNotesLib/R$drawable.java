package com.bririlio.HandsFreeNotesLib;

/**
 * In this class the values rise in the same order as the names. For example, bottom_blue_border is
 * 2130837591, and the bluetooth pair follows at 2130837592 and 2130837593. That order is not a
 * contract, so refer to each drawable by its name.
 */
public final class R$drawable {
    public static final int bottom_blue_border = 2130837591;
    /**
     * The blue and red variants differ by exactly one, but values can shift when drawables are
     * added or removed. Never compute one from the other.
     */
    public static final int com_bririlio_hfn_bluetooth_blue = 2130837592;
    public static final int com_bririlio_hfn_bluetooth_red = 2130837593;
    public static final int drawer_shadow = 2130837618;
    public static final int ic_action_action_description = 2130837619;
    public static final int ic_action_bluetooth = 2130837620;
    public static final int ic_action_bluetooth_connected = 2130837621;
    public static final int ic_action_bluetooth_searching = 2130837622;
    public static final int ic_action_content_add_circle_outline = 2130837623;
    public static final int ic_action_content_remove_circle_outline = 2130837624;
    public static final int ic_action_file_folder = 2130837625;
    public static final int ic_action_help = 2130837626;
    public static final int ic_action_navigation_more_vert = 2130837627;
    public static final int ic_action_settings = 2130837628;
    public static final int ic_action_share = 2130837629;
    public static final int ic_action_volume_muted = 2130837630;
    public static final int ic_com_bririlio_hfn_accept_blue = 2130837631;
    public static final int ic_com_bririlio_hfn_mic_blue = 2130837632;
    public static final int ic_com_bririlio_hfn_mic_muted_red = 2130837633;
    public static final int ic_com_bririlio_hfn_new_blue = 2130837634;
    public static final int ic_com_bririlio_hfn_save_blue = 2130837635;
    public static final int ic_content_undo_blue = 2130837636;
    public static final int ic_drawer = 2130837637;
    public static final int ic_file_folder_up = 2130837638;
    public static final int ic_hfn_launcher = 2130837639;
    public static final int ic_ic_action_play_over_video_blue = 2130837640;
    public static final int ic_ic_editor_insert_drive_file = 2130837641;
    public static final int ic_ic_file_folder = 2130837642;
    public static final int ic_more_options_blue = 2130837643;
    public static final int ic_play_widgets_store_holo_dark = 2130837644;
    public static final int m_ic_content_clear = 2130837649;
    public static final int my_button_drawable = 2130837650;
    public static final int my_button_pressed = 2130837651;
    public static final int my_button_stop_listening = 2130837652;
    public static final int states = 2130837653;
    public static final int text_dot_one = 2130837654;
    public static final int text_dot_two = 2130837655;
}
