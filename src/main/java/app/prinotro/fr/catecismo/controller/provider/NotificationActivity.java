/*
 * Target opened by tapping a pushed notification. On creation it simply starts MyBeginVision with
 * a plain intent that carries no flags.
 */
package app.prinotro.fr.catecismo.controller.provider;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.vision.view.MyBeginVision;

public class NotificationActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MyBeginVision.class);
        startActivity(intent);
    }
}
