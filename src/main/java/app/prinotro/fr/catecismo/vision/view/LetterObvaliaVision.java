/*
 * Reader screen that shows a text file from the app's raw resources. The file is chosen by the
 * "frame" and "number" intent extras, and the "oracao" extra supplies the heading. onButton
 * handles three buttons that shrink the text, enlarge it, or toggle a dark background. Ads follow
 * the same two-preference, consent-then-initialize pattern as the other screens. Leaving with back
 * shows the interstitial if one has been stored, then finishes.
 */
package app.prinotro.fr.catecismo.vision.view;

import ads.EmptyInitCallback;
import ads.LetterObvaliaClickListener;
import ads.LetterObvaliaInitRunnable;
import ads.VisionMenuItemListener;
import consent.ConsentManager;
import listener.ConsentListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.R;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class LetterObvaliaVision extends AppCompatActivity {

    public AlertDialog.Builder dialogBuilder;
    /**
     * 1 means the dark colours are applied and 0 the light ones. It starts at 0, so the first
     * toggle switches to dark.
     */
    public int night;
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);
    public FrameLayout bannerContainer;
    public ConsentManager consentManager;
    public InterstitialAd interstitialAd;

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            // Shown only if interstitialAd has been assigned. finish runs right after, whether or
            // not an ad was shown.
            interstitialAd.show(this);
        }
        finish();
    }

    //Função que ajusta o tamanho do texto em pixels.
    public void onButton(View v){
        float size;
        if(v.getId() == R.id.bt_menos){
            size = ((TextView)findViewById(R.id.textLetter)).getTextSize() * 0.95f;
            // The condition reduces to size > 10f. For example, 12px becomes 11.4px and is
            // applied, while 10.5px becomes 9.975px and is not, so text stops shrinking at about
            // 10px.
            if(size < 80f && size > 10f || size >= 80f) {
              ((TextView)findViewById(R.id.textLetter)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }else if(v.getId() == R.id.bt_mais){
            size = ((TextView)findViewById(R.id.textLetter)).getTextSize();
            size = ((TextView)findViewById(R.id.textLetter)).getTextSize() * 1.1f;
            // The condition reduces to size < 80f. For example, 72px becomes 79.2px and is
            // applied, while 75px becomes 82.5px and is not, so text stops growing just under
            // 80px.
            if(size < 80f && size > 10f || size <= 10f) {
                ((TextView)findViewById(R.id.textLetter)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }else if(v.getId() == R.id.bt_noite){
            // Switches between white and black backgrounds and swaps the icon and text colour to
            // match.
            if(night == 1){
                findViewById(R.id.bgLetter).setBackgroundColor(getResources().getColor(R.color.white));
                ((ImageButton)findViewById(R.id.bt_noite)).setImageDrawable(getResources().getDrawable(R.drawable.ic_day));
                ((TextView)findViewById(R.id.textLetter)).setTextColor(getResources().getColor(R.color.text_black));
                night = 0;
            }else{
                findViewById(R.id.bgLetter).setBackgroundColor(getResources().getColor(R.color.black));
                ((ImageButton)findViewById(R.id.bt_noite)).setImageDrawable(getResources().getDrawable(R.drawable.ic_night));
                ((TextView)findViewById(R.id.textLetter)).setTextColor(getResources().getColor(R.color.night));
                night = 1;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.package_letter);
        ((TextView)findViewById(R.id.textDialogBook)).setText(getIntent().getStringExtra("oracao"));
        TextView textView = findViewById(R.id.textLetter);
        // frame defaults to 0 when the extra is missing.
        int frame = getIntent().getIntExtra("frame", 0);
        int id = 0;
        // Frames 0 to 2 map to raw files ind0 to ind2. Frames 3 to 6 combine a prefix with the
        // "number" string extra, so frame 4 with number "12" looks up vep12. Any frame above 6
        // leaves id at 0.
        if(frame < 3) {
            id = getResources().getIdentifier("ind" + getIntent().getIntExtra("frame", 0), "raw", getPackageName());
        }else
        if(frame == 3) {
            id = getResources().getIdentifier("cap" + getIntent().getStringExtra("number"), "raw", getPackageName());
        }else
        if(frame == 4) {
            id = getResources().getIdentifier("vep" + getIntent().getStringExtra("number"), "raw", getPackageName());
        }else
        if(frame == 5) {
            id = getResources().getIdentifier("life" + getIntent().getStringExtra("number"), "raw", getPackageName());
        }else
        if(frame == 6) {
            id = getResources().getIdentifier("prayer" + getIntent().getStringExtra("number"), "raw", getPackageName());
        }
        String files = "";
        String lineas;
        int lineaCount = 0;
        // getIdentifier returns 0 for an unknown name, and openRawResource then throws
        // Resources.NotFoundException. That exception is caught below, so the screen shows empty
        // text. try-with-resources closes the reader on every path.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(this.getResources().openRawResource(id)))) {
            do{
                lineas = br.readLine();
                if(lineas == null){
                    break;
                }else{
                    // Every line, including the last, is followed by "\n".
                    files += lineas + "\n";
                    lineaCount++;
                    // Show the first lines early while the rest is read
                    if(lineaCount == 10){
                        textView.setText(files);
                    }
                }
            }
            while(true);
        } catch (Exception exception) {

        }
        textView.setText(files);
        // Only prepares dialogBuilder. No dialog is created or shown here.
        setupDialog();

        bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
        SharedPreferences settings = getSharedPreferences("Preferences", MODE_PRIVATE);
        boolean adsRemoved = settings.getBoolean("ads_removed", true);
        boolean bannerEnabled = settings.getBoolean("banner_admob", false);
        if(adsRemoved && bannerEnabled) {
            Log.e("HolyRosaryVision", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
            // MobileAds.initialize is called here on the main thread before consent is gathered.
            // initializeAds also starts its own background initialization.
            MobileAds.initialize(this, new EmptyInitCallback());
            consentManager = ConsentManager.getInstance(getApplicationContext());
            // Code 12 identifies this screen to ConsentListener.
            consentManager.gatherConsent(this, new ConsentListener(this, 12));
            if (consentManager.consentInformation.canRequestAds()) {
                initializeAds();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Visibility is decided only when the menu is built. consentManager stays null unless the
        // ads block in onCreate ran.
        menu.findItem(R.id.action_privacy_settings)
                .setVisible(consentManager != null && consentManager.isPrivacyOptionsRequired());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Show the popup menu anchored to the selected item.
        View menuItemView = findViewById(item.getItemId());
        PopupMenu popup = new PopupMenu(this, menuItemView);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new VisionMenuItemListener(this, 1));
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the test device configuration and initializes AdMob on a background thread, only once.
     */
    public final void initializeAds() {
      // Only the first caller gets past this atomic check. Every later call returns immediately.
      if (adsRequested.getAndSet(true))
          return;
        final RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        Thread initAdmobThread = new Thread(new LetterObvaliaInitRunnable(this, 0));
        initAdmobThread.start();
    }

    public final void setupDialog() {
        View renderDialog = ((LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_book, null, false);

        dialogBuilder = new AlertDialog.Builder(this);

        // Codes 0 and 1 tell LetterObvaliaClickListener which dialog button was pressed.
        renderDialog.findViewById(R.id.buyNow).setOnClickListener(new LetterObvaliaClickListener(this, 0));
        renderDialog.findViewById(R.id.proceed).setOnClickListener(new LetterObvaliaClickListener(this, 1));

        dialogBuilder.setView(renderDialog);
    }
}
