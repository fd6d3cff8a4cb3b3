package com.bririlio.HandsFreeNotesLib;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * This class figures out what the user said and does something with it. It
 * handles edit and speech commands.
 * 
 */
public class CommandParser {

	private String language;

	// names of the commands for the current languages
	private String nextCommand;
	private String deleteCommand;
	private String leftCommand;
	private String rightCommand;
	private String rightSecondCommand;

	private String undoCommand;
	private String saveCommand;
	private String doneCommand;
	private String speechOffCommand;

	private String commaCommand;
	private String periodCommand;
	private String exclamationCommand;
	private String questionCommand;
	private String colonCommand;
	private String hyphenCommand;
	private String slashCommand;
	private String apostropheCommand;
	private String quoteCommand;
	private String semicolonCommand;
	private String bracketOpenCommand;
	private String bracketCloseCommand;
	private String squareOpenCommand;
	private String squareCloseCommand;

	private boolean editCommandsEnabled = false;
	private boolean dictationEnabled = false;

	/**
	 * Used only by isPunctuation, which matches exact symbols and does not depend on the speech
	 * language.
	 */
	private static String[] punctuationSymbols = { ",", ".", "!", "-", ":",
			"?", "...", "/" };

	public CommandParser(Context context, String language,
			boolean edit_commands_enabled, boolean dictation_enabled) {

		// If we don't receive a speech locale string, use English
		if (language != null && !language.isEmpty()) {
			this.language = language;
		} else {
			this.language = "en";
		}
		// Command words are looked up once here. parseCommand compares them case-insensitively,
		// except in the regex patterns, which are case-sensitive.
		nextCommand = SpeechLanguages.getLocalizedString(context, this.language,
				"cmd_next");
		deleteCommand = SpeechLanguages.getLocalizedString(context, this.language,
				"cmd_delete");
		leftCommand = SpeechLanguages.getLocalizedString(context, this.language,
				"cmd_left");
		rightCommand = SpeechLanguages.getLocalizedString(context,
				this.language, "cmd_right");
		rightSecondCommand = SpeechLanguages.getLocalizedString(context,
				this.language, "cmd_right_second");

		undoCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_undo");
		saveCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_save");
		doneCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_done");
		speechOffCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_speech_off");

		commaCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_comma");
		periodCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_period");
		exclamationCommand = SpeechLanguages.getLocalizedString(context,
				language, "cmd_exclamation");
		questionCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_question");
		colonCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_colon");
		hyphenCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_hyphen");
		slashCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_slash");
		apostropheCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_apostrophe");
		quoteCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_quote");
		semicolonCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_semicolon");
		bracketOpenCommand = SpeechLanguages.getLocalizedString(context,
				language, "cmd_bracketopen");
		bracketCloseCommand = SpeechLanguages.getLocalizedString(context,
				language, "cmd_bracketclose");
		squareOpenCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_squareopen");
		squareCloseCommand = SpeechLanguages.getLocalizedString(context, language,
				"cmd_squareclose");

		editCommandsEnabled = edit_commands_enabled;
		dictationEnabled = dictation_enabled;
	}

	/**
	 * This function is the main function, it tries to understand what the user
	 * said (even during dictation) and returns the sentence (could be the same
	 * sentence, or modified or even blank), plus a new location for the
	 * cursor (if necessary).
	 */
	public Suggestion parseCommand(String sentence, int code) {
		// Returned value
		Suggestion suggestion = new Suggestion();

		// The input is the default result, so a sentence with no recognised command comes back
		// unchanged.
		suggestion.setText(sentence);
		suggestion.setCursorPosition(code);

		// finds the last word before the cursor
		int firstWordPosition = findWordStart(sentence, code, 1);
		// This runs before the try, so a code outside 0..sentence.length() throws to the caller
		// instead of falling back. firstWordPosition is the whitespace before the word, which is
		// why the word is trimmed.
		String lastWord = sentence.substring(firstWordPosition, code).trim();

		// in case speech recognition had mistakes, correct the most common
		// wrong words
		lastWord = correctPhrase(lastWord);
		try {

			if (lastWord.equalsIgnoreCase(nextCommand)) {
				StringBuffer sb = new StringBuffer(sentence);
				int buffer = nextCommand.length();
				// The replacement assumes the command text sits directly before the cursor. For
				// example, "hello next" with code 10 and buffer 4 becomes "hello \n", and the
				// cursor goes to 7, after the newline.
				sb.replace(code - buffer, code, "\n");
				suggestion.setText(sb.toString());
				suggestion.setCursorPosition(code - (buffer - 1)); // put cursor on empty
															// line created
				
			} else if (lastWord.equalsIgnoreCase(deleteCommand)) {
				// if last word is delete, delete the last word and the word
				// before it
				StringBuffer sb = new StringBuffer(sentence);
				// Starting from the whitespace before "delete" removes the command and one earlier
				// word, with the space in front of it. For example, "one two delete" becomes "one"
				// with the cursor at 3.
				int secondFirstWordPosition = findWordStart(sb.toString(),
						firstWordPosition, 1);
				sb.replace(secondFirstWordPosition, code, "");
				suggestion.setText(sb.toString());
				suggestion.setCursorPosition(secondFirstWordPosition);

			} else {
				// Save, done, undo, left, right and spoken punctuation work only when edit
				// commands or dictation are on. Next, delete and "delete N" always work.
				if (editCommandsEnabled || dictationEnabled) {
					if (lastWord.equalsIgnoreCase(saveCommand)) {
						StringBuffer sb = new StringBuffer(sentence);
						sb.replace(firstWordPosition, code, "");
						suggestion.setText(sb.toString());
						suggestion.setCursorPosition(firstWordPosition);
						// A non-null value tells the caller which action to run. The command word
						// has already been cut from the text.
						suggestion.setCommand(saveCommand);
						return suggestion;

					} else if (lastWord.equalsIgnoreCase(doneCommand)) {
						StringBuffer sb = new StringBuffer(sentence);
						sb.replace(firstWordPosition, code, "");
						suggestion.setText(sb.toString());
						suggestion.setCursorPosition(firstWordPosition);
						suggestion.setCommand(doneCommand);
						return suggestion;

					} else if (lastWord.equalsIgnoreCase(undoCommand)) {
						StringBuffer sb = new StringBuffer(sentence);
						sb.replace(firstWordPosition, code, "");
						suggestion.setText(sb.toString());
						suggestion.setCursorPosition(firstWordPosition);
						suggestion.setCommand(undoCommand);
						return suggestion;

					} else if (lastWord.equalsIgnoreCase(leftCommand)) {
						// length of the command, to remove it before the cursor
						int buffer = leftCommand.length();
						StringBuffer sb = new StringBuffer(sentence);
						// This removes the command plus the one character before it. If the
						// command is the very first text, the start is negative, replace throws,
						// and the catch restores the original.
						sb.replace(code - buffer - 1, code, "");
						int previous = findWordStart(sb.toString(), code - buffer - 1,
								1);
						suggestion.setText(sb.toString());
						suggestion.setCursorPosition(previous);
						return suggestion;

					} else if (lastWord.equalsIgnoreCase(rightCommand)) {
						// length of the command, to remove it before the cursor
						int buffer = rightCommand.length();
						StringBuffer sb = new StringBuffer(sentence);
						sb.replace(code - buffer - 1, code, "");
						// If nothing follows the removed command, the cursor stays where the
						// command began.
						int next = code - buffer - 1;

						// if first position after the cursor is a space or a new
						// line
						// transition to the start of the next word if second case
						// transition to the end of the next word
						if (next >= 0 && next <= sb.toString().length() - 1) {
							if (sb.toString().substring(next, next + 1)
									.equals(" ")
									|| sb.toString().substring(next, next + 1)
											.equals("\n")) {
								next = findWordEnd(sb.toString(), next, 2); // if we're on the word before a new or empty word, we should jump 2 places
							} else {
								next = findWordEnd(sb.toString(), next, 1);
							}
						}
						suggestion.setText(sb.toString());
						suggestion.setCursorPosition(next);
						return suggestion;

					} else {

						// checks for punctuation commands
						String plainCommand = toPunctuation(lastWord);
						// An empty result means no match. The replaced range starts at the
						// whitespace before the word, so the symbol attaches to the previous word:
						// "hello comma" becomes "hello," with the cursor at 6.
						if (!plainCommand.equals("")) {
							StringBuffer sb = new StringBuffer(sentence);
							sb.replace(firstWordPosition, code, plainCommand);
							suggestion.setText(sb.toString());
							suggestion.setCursorPosition(firstWordPosition
									+ plainCommand.length());
							return suggestion;
						}
					}
				}

				// also look at the 2 words before cursor
				int secondWordPosition = findWordStart(sentence, code, 2);

				String lastTwoWords = sentence
						.substring(secondWordPosition, code);
				lastTwoWords = correctPhrase(lastTwoWords);

				// look for the delete 3 command or delete 4 command
				Pattern deleteWords = Pattern.compile(".*" + deleteCommand
						+ " (\\d+).*");
				Matcher matchedDeleteWords = deleteWords.matcher(lastTwoWords);

				if (matchedDeleteWords.find()) {
					int number = Integer.parseInt(matchedDeleteWords.group(1));
					NoteFileUtils.logDebug("HFN", " match!! " + number);
					// delete the number of words in the pattern
					StringBuffer sb = new StringBuffer(sentence);
					// This deletes `number` words before the command as well as the command
					// itself. For example, "a b c delete 2" becomes "a" with the cursor at 1.
					int nextThirdWordPosition = findWordStart(sb.toString(),
							secondWordPosition, number);
					sb.replace(nextThirdWordPosition, code, "");
					
					suggestion.setText(sb.toString());
					suggestion.setCursorPosition(nextThirdWordPosition);

				} else if (editCommandsEnabled || dictationEnabled) {

					// A two-word command, compared after trimming so the leading whitespace does
					// not block the match.
					if (lastTwoWords.trim()
							.equalsIgnoreCase(speechOffCommand)) {
						StringBuffer sb = new StringBuffer(sentence);
						sb.replace(secondWordPosition, code, "");
						suggestion.setText(sb.toString());
						suggestion.setCursorPosition(secondWordPosition);
						suggestion.setCommand(speechOffCommand);

					} else {
						// look for the left 2 command or left 3 command
						Pattern leftWords = Pattern.compile(".*" + leftCommand
								+ " (\\d+).*");
						Matcher matchedLeftWords = leftWords
								.matcher(lastTwoWords);

						if (matchedLeftWords.find()) {
							int number = Integer.parseInt(matchedLeftWords
									.group(1));
							NoteFileUtils
									.logDebug("HFN", " match left!! " + number);
							// move left (number) of words in the pattern
							StringBuffer sb = new StringBuffer(sentence);
							int lastThirdWordPosition = findWordStart(
									sb.toString(), code, 2);
							sb.replace(lastThirdWordPosition, code, "");
							// For example, "a b c left 2" becomes "a b c" with the cursor at 1,
							// before " b".
							int previous = findWordStart(sb.toString(),
									lastThirdWordPosition, number);
							suggestion.setText(sb.toString());
							suggestion.setCursorPosition(previous);

						} else {
							// look for the right 2 command or right 3 command
							Pattern rightWords = Pattern.compile(".*"
									+ rightCommand + " (\\d+).*");
							Matcher matchedRightWords = rightWords
									.matcher(lastTwoWords);

							if (matchedRightWords.find()) {
								int number = Integer.parseInt(matchedRightWords
										.group(1));
								NoteFileUtils.logDebug("HFN", " match right!! " + number);
								// move right (number) of words in the pattern
								StringBuffer sb = new StringBuffer(sentence);
								int lastThirdWordPosition = findWordStart(
										sb.toString(), code, 2);
								sb.replace(lastThirdWordPosition, code, "");
								// This counts whitespace runs forward from where the command
								// began. If there are fewer runs than `number`, the cursor goes to
								// the end of the text.
								int next = findWordEnd(sb.toString(),
										lastThirdWordPosition, number);
								suggestion.setText(sb.toString());
								suggestion.setCursorPosition(next);

							} else {
								// look for the right second word and then get the
								// word (number) from that
								Pattern rightWordsSecond = Pattern
										.compile(".*" + rightSecondCommand + " (\\d+).*");
								Matcher matchedRightWordsSecond = rightWordsSecond
										.matcher(lastTwoWords);

								if (matchedRightWordsSecond.find()) {
									int number = Integer
											.parseInt(matchedRightWordsSecond
													.group(1));
									NoteFileUtils.logDebug("HFN",
											" match right second!! " + number);
									// move to (number) of words in the pattern and
									// then
									// the next word
									StringBuffer sb = new StringBuffer(sentence);
									int lastThirdWordPosition = findWordStart(
											sb.toString(), code, 2);
									sb.replace(lastThirdWordPosition, code, "");
									int next = findWordEnd(sb.toString(),
											lastThirdWordPosition, number);
									suggestion.setText(sb.toString());
									suggestion.setCursorPosition(next);

								} else {
									// checks for punctuation commands
									lastTwoWords = lastTwoWords.trim();
									String plainCommand = toPunctuation(lastTwoWords);
									if (!plainCommand.equals("")) {
										StringBuffer sb = new StringBuffer(sentence);
										sb.replace(secondWordPosition, code,
												plainCommand);
										suggestion.setText(sb.toString());
										suggestion.setCursorPosition(secondWordPosition
												+ plainCommand.length());
									}
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			// if we run into an error, just return the original sentence
			// and cursor and don't try to look for a special keyword
			e.printStackTrace();
			suggestion.setText(sentence);
			suggestion.setCursorPosition(code);
		}

		return suggestion;
	}

	/**
	 * Helper function to find the left word a certain number of times
	 */
	public int findWordStart(String text, int code, int moves) {

		// The scan starts at the character just left of the cursor, so whitespace directly before
		// code counts as a move. For example, "one two " with code 8 and moves 1 gives 7.
		int position = code - 1;

		int i = 0;
		// Only ' ' and '\n' separate words. Each run of them counts as one move. If the runs give
		// out before `moves`, the scan ends at -1 and the result is 0. For example, "one two
		// three" with code 13 gives 7, 3 and 0 for moves 1, 2 and 3.
		while(position >= 0) {
			if (text.substring(position, position + 1).equals(" ")
					|| text.substring(position, position + 1)
							.equals("\n")) {
				i++;
				// skip any white spaces to get to the last character of
				// the previous word
				while (position >= 0 && (text.substring(position, position + 1).equals(" ")
						|| text.substring(position, position + 1).equals("\n"))) {
					position--;
				}

				if (i == moves) {
					break;
				} else { 
					// This undoes the decrement below, so the scan resumes on the last character
					// of the word it just reached.
					position++;
				}
			}
			position--;
		}

		// move the position up 1 so it's just after the character found
		position = position + 1;

		return position;
	}

	/**
	 * Helper function to find the right word a certain number of times
	 */
	public int findWordEnd(String text, int code, int moves) {

		// Returns the index of the first whitespace in the `moves`-th run at or after code.
		// Returns length when there are fewer runs or code is outside 0..length-1. For example,
		// "one two three" with code 0 gives 3 for moves 1 and 7 for moves 2.
		int position = code;
		int i = 0;
		int length = text.length();
		while (position >= 0 && position <= length - 1) {
			if (text.substring(position, position + 1).equals(" ")
					|| text.substring(position, position + 1)
							.equals("\n")) {
				i++;
				// skip any white spaces to get to the first character of
				// the next word
				int end = position;
				while (end < length
						&& (text.substring(end, end + 1).equals(" ")
								|| text.substring(end, end + 1)
										.equals("\n"))) {
					end++;
				}

				if (i == moves) {
					return position;
				}
				position = end;
			}
			position++;
		}

		return length;
	}

	/**
	 * Make a couple of fixes to commands to improve speech recognition
	 */
	public String correctPhrase(String phrase) {
		// The English keys start with a space and match only the untrimmed two-word tail. The
		// other languages match only the trimmed single word. Misheard number words become digits
		// so the "\\d+" patterns can match.
		String lastTwoFixed = phrase;
		if (language.equals("en")) {
			if (phrase.equalsIgnoreCase(" delete to")) {
				lastTwoFixed = " delete 2";
			} else if (phrase.equalsIgnoreCase(" delete p")) {
				lastTwoFixed = " delete 3";
			} else if (phrase.equalsIgnoreCase(" delete history")) {
				lastTwoFixed = " delete 3";
			} else if (phrase.equalsIgnoreCase(" delete pre")) {
				lastTwoFixed = " delete 3";
			} else if (phrase.equalsIgnoreCase(" delete we")) {
				lastTwoFixed = " delete 3";
			} else if (phrase.equalsIgnoreCase(" delete for")) {
				lastTwoFixed = " delete 4";
			} else if (phrase.equalsIgnoreCase(" delete full")) {
				lastTwoFixed = " delete 4";
			} else if (phrase.equalsIgnoreCase(" delete photo")) {
				lastTwoFixed = " delete 4";
			} else if (phrase.equalsIgnoreCase(" delete folder")) {
				lastTwoFixed = " delete 4";
			} else if (phrase.equalsIgnoreCase(" delete file")) {
				lastTwoFixed = " delete 5";
			} else if (phrase.equalsIgnoreCase(" delete files")) {
				lastTwoFixed = " delete 5";
			} else if (phrase.equalsIgnoreCase(" delete hundred")) {
				lastTwoFixed = " delete 100";
			}

			else if (phrase.equalsIgnoreCase(" left to")) {
				lastTwoFixed = " left 2";
			} else if (phrase.equalsIgnoreCase(" left p")) {
				lastTwoFixed = " left 3";
			} else if (phrase.equalsIgnoreCase(" left pre")) {
				lastTwoFixed = " left 3";
			} else if (phrase.equalsIgnoreCase(" left we")) {
				lastTwoFixed = " left 3";
			} else if (phrase.equalsIgnoreCase(" left for")) {
				lastTwoFixed = " left 4";
			} else if (phrase.equalsIgnoreCase(" left full")) {
				lastTwoFixed = " left 4";
			} else if (phrase.equalsIgnoreCase(" left photo")) {
				lastTwoFixed = " left 4";
			} else if (phrase.equalsIgnoreCase(" left folder")) {
				lastTwoFixed = " left 4";
			} else if (phrase.equalsIgnoreCase(" left file")) {
				lastTwoFixed = " left 5";
			} else if (phrase.equalsIgnoreCase(" left hundred")) {
				lastTwoFixed = " left 100";
			}

			else if (phrase.equalsIgnoreCase(" right to")) {
				lastTwoFixed = " right 2";
			} else if (phrase.equalsIgnoreCase(" right p")) {
				lastTwoFixed = " right 3";
			} else if (phrase.equalsIgnoreCase(" right pre")) {
				lastTwoFixed = " right 3";
			} else if (phrase.equalsIgnoreCase(" right we")) {
				lastTwoFixed = " right 3";
			} else if (phrase.equalsIgnoreCase(" right for")) {
				lastTwoFixed = " right 4";
			} else if (phrase.equalsIgnoreCase(" right full")) {
				lastTwoFixed = " right 4";
			} else if (phrase.equalsIgnoreCase(" right photo")) {
				lastTwoFixed = " right 4";
			} else if (phrase.equalsIgnoreCase(" right folder")) {
				lastTwoFixed = " right 4";
			} else if (phrase.equalsIgnoreCase(" right file")) {
				lastTwoFixed = " right 5";
			} else if (phrase.equalsIgnoreCase(" right hundred")) {
				lastTwoFixed = " right 100";
			}

			else if (phrase.equalsIgnoreCase(" write p")) {
				lastTwoFixed = " write 3";
			} else if (phrase.equalsIgnoreCase(" write three")) {
				lastTwoFixed = " write 3";
			} else if (phrase.equalsIgnoreCase(" write pre")) {
				lastTwoFixed = " write 3";
			} else if (phrase.equalsIgnoreCase(" write we")) {
				lastTwoFixed = " write 3";
			} else if (phrase.equalsIgnoreCase(" write full")) {
				lastTwoFixed = " write 4";
			} else if (phrase.equalsIgnoreCase(" write photo")) {
				lastTwoFixed = " write 4";
			} else if (phrase.equalsIgnoreCase(" write folder")) {
				lastTwoFixed = " write 4";
			} else if (phrase.equalsIgnoreCase(" write six")) {
				lastTwoFixed = " write 6";
			} else if (phrase.equalsIgnoreCase(" write hundred")) {
				lastTwoFixed = " write 100";
			} else if (phrase.equalsIgnoreCase(" speech of")) {
				lastTwoFixed = " speech off";
			}
		}

		else if (language.equals("de")) {
			if (phrase.equalsIgnoreCase("colon")) {
				lastTwoFixed = "Kolon";
			}

		} else if (language.equals("pt")) {
			if (phrase.equalsIgnoreCase("enfim")) {
				lastTwoFixed = "h\u00edfen";
			}
		} else if (language.equals("fr")) {
			if (phrase.equalsIgnoreCase("agnelet")) {
				lastTwoFixed = "annuler";
			}

		}
		return lastTwoFixed;
	}

	/**
	 * Case-insensitive exact match against the fixed symbol list. Multi-character entries like
	 * "..." must match in full.
	 */
	public static boolean isPunctuation(String token) {
		boolean found = false;
		for (int i = 0; i < punctuationSymbols.length; i++) {
			if (punctuationSymbols[i].equalsIgnoreCase(token)) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Take the word used to describe the punctuation and return the symbol for
	 * it. If the word is not recognized, just return an empty string.
	 */
	private String toPunctuation(String word) {
		// The first match wins if two localized names are the same. Opening and closing marks keep
		// a leading space, because the replaced range removed the whitespace before the command.
		String plainCommand = "";
		if (word.equalsIgnoreCase(commaCommand)) {
			plainCommand = ",";
		} else if (word.equalsIgnoreCase(periodCommand)) {
			plainCommand = ".";
		} else if (word.equalsIgnoreCase(exclamationCommand)) {
			plainCommand = "!";
		} else if (word.equalsIgnoreCase(questionCommand)) {
			plainCommand = "?";
		} else if (word.equalsIgnoreCase(colonCommand)) {
			plainCommand = ":";
		} else if (word.equalsIgnoreCase(hyphenCommand)) {
			plainCommand = "-";
		} else if (word.equalsIgnoreCase(slashCommand)) {
			plainCommand = "/";
		} else if (word.equalsIgnoreCase(apostropheCommand)) {
			plainCommand = " '";
		} else if (word.equalsIgnoreCase(quoteCommand)) {
			plainCommand = " \"";
		} else if (word.equalsIgnoreCase(semicolonCommand)) {
			plainCommand = ";";
		} else if (word.equalsIgnoreCase(bracketOpenCommand)) {
			plainCommand = " (";
		} else if (word.equalsIgnoreCase(bracketCloseCommand)) {
			plainCommand = " )";
		} else if (word.equalsIgnoreCase(squareOpenCommand)) {
			plainCommand = " [";
		} else if (word.equalsIgnoreCase(squareCloseCommand)) {
			plainCommand = " ]";
		}

		return plainCommand;
	}
}
