/*
 * Robolectric tests of the reading screen, opened with frame, number and title extras. They check
 * which raw text it shows, the text-size buttons and the night colour toggle.
 */
package app.prinotro.fr.catecismo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    private LetterObvaliaVision open(int frame, String number) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LetterObvaliaVision.class)
                .putExtra("frame", frame).putExtra("number", number).putExtra("oracao", "Titre");
        return Robolectric.buildActivity(LetterObvaliaVision.class, i).setup().get();
    }

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void showsTitleAndTextOfItsRawFile() throws Exception {
        // Frame 5 with number "2" shows the raw file life2 byte for byte.
        LetterObvaliaVision r = open(5, "2");
        assertEquals("Titre", view(r, R.id.textDialogBook).getText().toString());
        try (InputStream in = r.getResources().openRawResource(R.raw.life2)) {
            assertEquals(new String(in.readAllBytes()), view(r, R.id.textLetter).getText().toString());
        }
    }

    @Test
    public void frameWithNoTextFileLeavesTextEmpty() {
        // Frame 7 with number "0" has no text file, so the title is shown and the text stays
        // empty.
        LetterObvaliaVision r = open(7, "0");
        assertEquals("Titre", view(r, R.id.textDialogBook).getText().toString());
        assertEquals("", view(r, R.id.textLetter).getText().toString());
    }

    @Test
    public void smallerAndLargerButtonsScaleText() {
        LetterObvaliaVision r = open(0, null);
        TextView text = view(r, R.id.textLetter);
        float size = text.getTextSize();
        r.findViewById(R.id.bt_menos).performClick();
        // Smaller scales the current size by 0.95 and larger then scales by 1.1, so 40 px gives 38
        // and then 41.8.
        assertEquals(size * 0.95f, text.getTextSize(), 0.01f);
        r.findViewById(R.id.bt_mais).performClick();
        assertEquals(size * 0.95f * 1.1f, text.getTextSize(), 0.01f);
    }

    @Test
    public void nightToggleBothWays() {
        LetterObvaliaVision r = open(0, null);
        // Two rounds show that each press switches between night and day colours, not only once.
        for (int i = 0; i < 2; i++) {
            r.findViewById(R.id.bt_noite).performClick();
            assertColours(r, r.getColor(R.color.black), r.getColor(R.color.night));
            r.findViewById(R.id.bt_noite).performClick();
            assertColours(r, r.getColor(R.color.white), r.getColor(R.color.text_black));
        }
    }

    private static void assertColours(Activity r, int background, int text) {
        assertEquals(background, ((ColorDrawable) r.findViewById(R.id.bgLetter).getBackground()).getColor());
        assertEquals(text, view(r, R.id.textLetter).getCurrentTextColor());
    }
}
