/*
 * Robolectric tests of the book list screen. The first three rows open the reading screen
 * directly, and later rows expand one at a time to show verse rows that open reading with the
 * section as frame. The tests also cover the start dialog shown once per install and reopened by
 * the home button, the action-bar popup, and the two navigation cards. A fresh BookBibleVision is
 * built for every test, and row and tap idle the looper or pop the next started intent so that
 * each check sees the state the click left.
 */
package app.prinotro.fr.catecismo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.obvalia.adapter.SectionViewHolder;
import app.obvalia.adapter.VerseViewHolder;
import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;
import app.prinotro.fr.catecismo.vision.view.PaoDiarioVision;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * A tall screen, so all rows the tests use are laid out; findViewHolderForAdapterPosition gives
 * null for rows that were never laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BookListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BookBibleVision book = Robolectric.buildActivity(BookBibleVision.class).setup().get();

    private SectionViewHolder row(int i) {
        // Runs pending layout passes, so a row expanded or collapsed by a click is bound before it
        // is fetched.
        shadowOf(getMainLooper()).idle();
        return (SectionViewHolder) book.recyclerView.findViewHolderForAdapterPosition(i);
    }

    private Intent tap(View v) {
        v.performClick();
        // Returns the intent the click started, or null if it started none; each call removes that
        // intent from the queue.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent next) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listShowsBooksCollapsed() {
        String[] books = app.getResources().getStringArray(R.array.books);
        assertEquals(books.length, book.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < books.length; i++) {
            assertEquals(books[i], row(i).title.getText().toString());
            assertEquals(View.GONE, row(i).verseList.getVisibility());
        }
    }

    @Test
    public void firstThreeRowsOpenReadingWithFrameAndTitle() {
        String[] books = app.getResources().getStringArray(R.array.books);
        for (int i = 0; i < 3; i++) {
            Intent next = tap(row(i).container);
            assertOpens(LetterObvaliaVision.class, next);
            assertEquals(i, next.getIntExtra("frame", -1));
            assertEquals(books[i], next.getStringExtra("oracao"));
            // The screen keeps the exact intent it launched.
            assertSame(next, book.launchIntent);
        }
    }

    @Test
    public void expandingSectionCollapsesThePreviousOne() {
        // Row 3 expands in place and starts no screen; expanding row 4 collapses it, and tapping
        // row 4 again collapses row 4.
        row(3).container.performClick();
        assertEquals(View.VISIBLE, row(3).verseList.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        row(4).container.performClick();
        assertEquals(View.GONE, row(3).verseList.getVisibility());
        assertEquals(View.VISIBLE, row(4).verseList.getVisibility());
        row(4).container.performClick();
        assertEquals(View.GONE, row(4).verseList.getVisibility());
    }

    @Test
    public void verseRowSendsSectionAsFrameAndRowAsNumber() {
        row(4).container.performClick();
        // Position 2 inside section 4 takes its title from new_testament, and it is sent as frame
        // 4 with number "2" as a string.
        VerseViewHolder verse = (VerseViewHolder) row(4).verseList.findViewHolderForAdapterPosition(2);
        String title = app.getResources().getStringArray(R.array.new_testament)[2];
        assertEquals(title, verse.title.getText().toString());
        Intent next = tap(verse.container);
        assertOpens(LetterObvaliaVision.class, next);
        assertEquals(4, next.getIntExtra("frame", -1));
        assertEquals("2", next.getStringExtra("number"));
        assertEquals(title, next.getStringExtra("oracao"));
    }

    @Test
    public void startDialogOncePerInstallThenHomeShowsIt() {
        // The first build shows the dialog and stores status_ads as false, so the second build
        // shows none until the home button is pressed.
        assertTrue(book.dialog.isShowing());
        assertFalse(app.getSharedPreferences("Preferences", 0).getBoolean("status_ads", true));
        book.dialog.dismiss();
        BookBibleVision second = Robolectric.buildActivity(BookBibleVision.class).setup().get();
        assertNull(second.dialog);
        second.findViewById(R.id.home_page_button).performClick();
        assertTrue(second.dialog.isShowing());
        assertNotNull(second.dialog.findViewById(R.id.proceed));
    }

    @Test
    public void homeShowsDialogAgainAfterBack() {
        // Back closes the dialog; the loop shows the home button can reopen it more than once.
        book.dialog.onBackPressed();
        for (int i = 0; i < 2; i++) {
            assertFalse(book.dialog.isShowing());
            book.findViewById(R.id.home_page_button).performClick();
            assertTrue(book.dialog.isShowing());
            book.dialog.onBackPressed();
        }
    }

    @Test
    public void actionBarItemOpensPopupWithAdInspector() {
        shadowOf(getMainLooper()).idle();
        book.findViewById(R.id.action_menu).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.watch_ad).isVisible());
    }

    @Test
    public void cardsOpenDailyBreadAndPrivacy() {
        // Only after both taps is the book list finishing, as the privacy card closes it.
        assertOpens(PaoDiarioVision.class, tap(book.findViewById(R.id.card_nav_holy_rosary)));
        assertOpens(PrivacyVision.class, tap(book.findViewById(R.id.card_nav_catachism)));
        assertTrue(book.isFinishing());
    }
}
