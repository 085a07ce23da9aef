package model;

/** A row of an expanded section; its text is the row's title and the reading's title. */
public class BibleVerse {
    public String text;
}
