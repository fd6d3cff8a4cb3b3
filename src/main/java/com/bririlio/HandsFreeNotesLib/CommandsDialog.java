/*
 * Builds a dialog without a title that shows every voice command word for the recognition language
 * chosen in settings. show() reads the language preference (default "en-US") and cuts it to its
 * two-letter code. It then looks each entry of commandNames up through SpeechLanguages and joins
 * the words with newlines under the language's display name.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.TextView;

import java.util.Locale;

/**
 * Lists the voice command words of the current recognition language, one per line.
 */
public class CommandsDialog {

    /** The command names CommandParser looks up, in its order. */
    private static final String[] commandNames = { "cmd_next", "cmd_delete", "cmd_left",
            "cmd_right", "cmd_right_second", "cmd_undo", "cmd_save", "cmd_done", "cmd_speech_off",
            "cmd_comma", "cmd_period", "cmd_exclamation", "cmd_question", "cmd_colon",
            "cmd_hyphen", "cmd_slash", "cmd_apostrophe", "cmd_quote", "cmd_semicolon",
            "cmd_bracketopen", "cmd_bracketclose", "cmd_squareopen", "cmd_squareclose" };

    private final Context context;

    public CommandsDialog(Context context) {
        this.context = context;
    }

    public void show() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String language = settings.getString(context.getResources().getString(R.string.pref_srLangID), "en-US");
        // Command words are kept per language, e.g. "en" for "en-US".
        String shortLanguage = language.substring(0, 2);

        // Newlines go only between entries, so 23 names give 22 separators and no trailing blank
        // line; for English the text begins "next\ndelete\nleft\nright".
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < commandNames.length; i++) {
            if (i > 0) {
                words.append("\n");
            }
            words.append(SpeechLanguages.getLocalizedString(context, shortLanguage, commandNames[i]));
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView titleView = (TextView) dialog.findViewById(R.id.custom_dialog_title);
        TextView textView = (TextView) dialog.findViewById(R.id.custom_dialog_text);
        // The title is the code's language name in the device's display locale, e.g. "de" shows as
        // German on an English device.
        titleView.setText(new Locale(shortLanguage).getDisplayLanguage());
        textView.setText(words.toString());
        dialog.show();
    }
}
