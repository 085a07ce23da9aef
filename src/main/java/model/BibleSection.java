package model;

import java.util.ArrayList;

/** A row of the book list: its title, its verse rows and whether they are shown. */
public class BibleSection {
    public String title;
    public ArrayList verses;
    public boolean expanded;
}
