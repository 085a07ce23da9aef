package model;

/** One block of the raw "versiculos" list; AnalyticsApplication keeps one per complete block. */
public class Verse {
    /** The block's reference, text and two tag lines, in file order. */
    public String[] lines;
    /** The chapter, verse and id numbers of the block's last line. */
    public int chapter;
    public int number;
    public int id;
}
