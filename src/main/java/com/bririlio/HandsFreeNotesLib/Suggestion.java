/*
 * Mutable holder for a suggested text, a cursor position and a command string; the fields start as
 * empty strings and 0, so the getters return null only after null is set.
 */
package com.bririlio.HandsFreeNotesLib;

public class Suggestion {
    private String text = "";
    private int cursorPosition = 0;
    private String command = "";

    public void setCommand(String command) {
        this.command = command;
    }
    public String getCommand() {
        return command;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setCursorPosition(int cursorPosition) {
        this.cursorPosition = cursorPosition;
    }
    public String getText() {
        return text;
    }
    public int getCursorPosition() {
        return cursorPosition;
    }
}
