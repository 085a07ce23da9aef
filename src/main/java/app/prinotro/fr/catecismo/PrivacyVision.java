/*
 * Shows the privacy text from the raw "privacy" file and handles the screen's three buttons.
 * Accepting stores "privacidade" as true, which the splash screen checks, and moves on to
 * MyBeginVision or BookBibleVision. Refusing stores "privacy" as false and shows a dialog whose
 * two buttons use DialogButtonListener. The terms button swaps the visible section. onCreate
 * builds the dialog once so dialogBuilder exists before any click, and each refusal builds it
 * again.
 */
package app.prinotro.fr.catecismo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;

import callbacks.DialogButtonListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PrivacyVision extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public AlertDialog.Builder dialogBuilder;
    public SharedPreferences.Editor prefsEditor;
    public AlertDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensitive);
        TextView textViewContent = findViewById(R.id.textViewContent);
        TextView privacyIn = findViewById(R.id.textViewContent);
        Intent intent = getIntent();
        int frame = intent.getIntExtra("frame", DEFAULT_FLAG);
        int tekaiPrivacy = getResources().getIdentifier("privacy", "raw", getPackageName());
        int countL = 0;
        String line;
        String string = "";
        // Lines are joined with newlines; after the tenth line the plain text so far is shown, and
        // after the loop the whole text replaces it, rendered as HTML. A read error keeps the
        // lines read until then.
        try (BufferedReader red = new BufferedReader(new InputStreamReader(getResources().openRawResource(tekaiPrivacy)))) {
            while ((line = red.readLine()) != null) {
                string += line + "\n";
                countL += 1;
                if (countL == 10) {
                    privacyIn.setText(string);
                }
            }
        } catch (Exception ignored) {
        }
        textViewContent.setText(Html.fromHtml(string));
        buildDialog();
    }

    public void onClickView(View v) {
        SharedPreferences prefs = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        boolean initialized = prefs.getBoolean("privacy", false);
        boolean adsLoad = prefs.getBoolean("banner_admob", false);
        if (v.getId() == R.id.privacy_yes) {
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("privacidade", true).apply();
            prefsEditor.commit();
            boolean inicial = getIntent().getBooleanExtra("inicio", false);
            // When launched from the splash with "inicio" true, the next screen is MyBeginVision;
            // otherwise it is BookBibleVision.
            Class<?> nextVision = (!inicial) ? BookBibleVision.class : MyBeginVision.class;
            startActivity(new Intent(this, nextVision));
            // finish() removes this screen, so Back does not return to it.
            finish();
        } else if (v.getId() == R.id.privacy_no) {
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("privacy", false).apply();
            prefsEditor.commit();
            // The dialog's view is built anew each time: an earlier dialog, however it was
            // closed, keeps the view it was shown with.
            buildDialog();
            dialog = dialogBuilder.show();
        } else if (v.getId() == R.id.termms) {
            // Hides the inicial section and shows the terms section within the same layout.
            findViewById(R.id.inicial).setVisibility(View.GONE);
            findViewById(R.id.terms).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates alert_layout without a parent, wires its dismiss button to listener mode 0 and its
     * cancel button to mode 1, and leaves a new builder in dialogBuilder for the next show().
     */
    public final void buildDialog() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addingLayout = inflater.inflate(R.layout.alert_layout, null, false);
        dialogBuilder = new AlertDialog.Builder(this);
        addingLayout.findViewById(R.id.dismiss).setOnClickListener(new DialogButtonListener(this, 0));
        addingLayout.findViewById(R.id.cancel).setOnClickListener(new DialogButtonListener(this, 1));
        dialogBuilder.setView(addingLayout);
    }
}
