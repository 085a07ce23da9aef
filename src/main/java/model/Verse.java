package model;

/** One block of the raw "versiculos" list; AnalyticsApplication keeps one per complete block. */
public class Verse {
}
