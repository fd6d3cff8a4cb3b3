package com.bririlio.HandsFreeNotesLib;

import android.content.Context;

public class ConfigValueMapper {

	/**
	 * Maps the config value of the button size to a real value
	 * 
	 * @param configButtonSize the index number of the preference setting
	 */
	public static int mapConfigValue(Context context, String configButtonSize) {
		// "0" maps to 14 and "2" maps to 26. Any other number, including "1", keeps 18. A
		// non-numeric string makes parseInt throw NumberFormatException.
		int buttonSize = 18;
		int config = Integer.parseInt(configButtonSize);
		switch (config) {
		case 0:
			buttonSize = 14;
			break;
		case 2:
			buttonSize = 26;
			break;
		default:
			break;
		}

		return buttonSize;
	}

}
