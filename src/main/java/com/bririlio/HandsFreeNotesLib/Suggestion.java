package com.bririlio.HandsFreeNotesLib;

/**
 * Data holder; fields start as "" and 0, so getters return null only if a setter was given null.
 */
public class Suggestion {
    private String title = "";
    private int code = 0;
    private String value = "";

    public void setValue(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public String getTitle() {
        return title;
    }
    public int getCode() {
        return code;
    }
}
