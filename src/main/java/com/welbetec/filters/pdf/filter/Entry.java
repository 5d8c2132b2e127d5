/*
 * Holds the settings for one conversion: a character encoding name, plus a page size and
 * orientation taken from the nested enums, all fixed at construction and read back through
 * getters.
 */
package com.welbetec.filters.pdf.filter;

public class Entry {

    public enum PageSize { A4, LETTER }

    public enum Orientation { PORTRAIT, LANDSCAPE }

    private final String encoding;
    private final PageSize pageSize;
    private final Orientation orientation;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public Entry(final String encoding, final PageSize pageSize, final Orientation orientation) {
        this.encoding = encoding;
        this.pageSize = pageSize;
        this.orientation = orientation;
    }

    public String getEncoding() {
        return encoding;
    }

    public PageSize getPageSize() {
        return pageSize;
    }

    public Orientation getOrientation() {
        return orientation;
    }

}
