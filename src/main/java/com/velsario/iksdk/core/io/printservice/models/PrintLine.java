package com.velsario.iksdk.core.io.printservice.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.strings2.StringTable;

/**
 * Print Line text with fonts
 */
public class PrintLine {

    @SerializedName("font")
    private String font;
    @SerializedName("text")
    private List<String> text;

    /**
     * A null font is replaced by a string-table default. Text is stored as given, including null,
     * and the list is not copied.
     */
    public PrintLine(String font, List<String> text) {
        if (font == null) {
            font = StringTable.get(52865);
        }
        this.font = font;
        this.text = text;
    }

    /**
     * @return The font
     */
    public String getFont() {
        return font;
    }

    /**
     * @param font The font
     */
    public void setFont(String font) {
        // No default is applied here, so setFont(null) leaves font null.
        this.font = font;
    }

    /**
     * @return The text
     */
    public List<String> getText() {
        return text;
    }

    /**
     * @param text The text
     */
    public void setText(List<String> text) {
        this.text = text;
    }
}
