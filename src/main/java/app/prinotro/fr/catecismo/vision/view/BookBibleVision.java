/*
 * Start screen listing book sections in a RecyclerView. One section is built per entry of the
 * books string array. Entries 3 to 6 expand into whole sub-arrays of items, and every other entry
 * holds a single item that repeats its own title. After building the list, it shows a first-run
 * dialog and reads two preference flags. Only when both flags are true does it gather ad consent
 * and start AdMob initialization. Clicks are routed to BookBibleClickListener and
 * VisionMenuItemListener, each given this activity and a numeric code.
 */
package app.prinotro.fr.catecismo.vision.view;

import ads.BookBibleAdListener;
import ads.BookBibleClickListener;
import ads.BookBibleInitRunnable;
import ads.VisionMenuItemListener;
import app.obvalia.adapter.SectionAdapter;
import consent.ConsentManager;
import model.BibleSection;
import model.BibleVerse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prinotro.fr.catecismo.R;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class BookBibleVision extends AppCompatActivity {

    public AlertDialog dialog;
    /**
     * Raw list of BibleSection objects. The adapter receives this same list reference, not a copy.
     */
    public ArrayList sections;
    public RecyclerView recyclerView;
    public MaterialAlertDialogBuilder dialogBuilder;
    public FrameLayout bannerContainer;
    public InterstitialAd interstitialAd;

    /**
     * Set by the first call to initializeAds. Any later call, whether from onCreate or a consent
     * callback, returns early.
     */
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);

    public boolean bannerEnabled;
    public ConsentManager consentManager;
    /**
     * Holds the interstitial ad unit string resource id, set in the constructor.
     */
    public final int subtitleResId;
    /**
     * Holds the banner ad unit string resource id, set in the constructor.
     */
    public final int titleResId;
    public Intent launchIntent;

    public BookBibleVision() {
        titleResId = R.string.banner_ad_unit_id;
        subtitleResId = R.string.interstitial_ad_unit_id;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.package_content);
        recyclerView = findViewById(R.id.e_catecism);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        sections = new ArrayList();
        String [] oldTestamentBook = getResources().getStringArray(R.array.old_testament);
        String [] newTestamentBook = getResources().getStringArray(R.array.new_testament);
        String [] penuateuck = getResources().getStringArray(R.array.penuateuck);
        String [] prophetsBook = getResources().getStringArray(R.array.prophets_book);
        String [] books = getResources().getStringArray(R.array.books);
        // Example: for i == 3 the section is titled books[3] and gets one BibleVerse per
        // old_testament entry. For i == 0 it gets a single verse whose text equals books[0]. If
        // books has fewer than seven entries, some of the four sub-arrays are never used.
        for(int i = 0; i < books.length; i++) {
            ArrayList<BibleVerse> bibleVerseList = new ArrayList<>();
            String [] wordsOfSection;
            if(i == 3){
                wordsOfSection = oldTestamentBook;
            }else if (i == 4){
                wordsOfSection = newTestamentBook;
            }else if (i == 5){
                wordsOfSection = penuateuck;
            }else if (i == 6){
                wordsOfSection = prophetsBook;
            }else{
                wordsOfSection = new String[]{books[i]};
            }
            int length = wordsOfSection.length;

            for(int index = 0;index < length; index++){
                String word = wordsOfSection[index];
                BibleVerse bibleVerse = new BibleVerse();
                bibleVerse.text = word;
                bibleVerseList.add(bibleVerse);
            }

            BibleSection bibleSection = new BibleSection();
            bibleSection.title = books[i];
            bibleSection.verses = bibleVerseList;
            // Every section starts collapsed.
            bibleSection.expanded = false;
            sections.add(bibleSection);
        }
        SectionAdapter sectionAdapter = new SectionAdapter();
        // The adapter reads sections and the activity through these fields, so both must be set
        // before setAdapter.
        sectionAdapter.sections = sections;
        sectionAdapter.activity = this;
        recyclerView.setAdapter(sectionAdapter);

        bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
        SharedPreferences settings = getSharedPreferences("Preferences", MODE_PRIVATE);
        // The defaults are ads_removed true and banner_admob false. With no stored preferences the
        // consent and ads block below is therefore skipped.
        boolean adsRemoved = settings.getBoolean("ads_removed", true);
        bannerEnabled = settings.getBoolean("banner_admob", false);

        // The dialog is shown before consent gathering begins, and on first run only (see
        // showStartupDialog).
        showStartupDialog();
        if(adsRemoved && bannerEnabled) {
            Log.e("SplashBibleHarpaVision", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
            consentManager = ConsentManager.getInstance(getApplicationContext());
            // Consent gathering reports back through the listener. The canRequestAds check right
            // after it covers consent that already allows ads. A second call to initializeAds
            // returns early because of adsRequested.
            consentManager.gatherConsent(this, new BookBibleAdListener(this));
            if (consentManager.consentInformation.canRequestAds()) {
                initializeAds();
            }
        }
        // Codes 0, 1 and 2 tell BookBibleClickListener which navigation card was clicked. Codes 3
        // and 4 are used by the dialog buttons.
        findViewById(R.id.home_page_button).setOnClickListener(new BookBibleClickListener(this, 0));
        findViewById(R.id.card_nav_catachism).setOnClickListener(new BookBibleClickListener(this, 1));
        findViewById(R.id.card_nav_holy_rosary).setOnClickListener(new BookBibleClickListener(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Its action_menu item is the anchor of the popup below.
        getMenuInflater().inflate(R.menu.menu_splash_all, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Show the popup menu anchored to the selected item.
        View menuItemView = findViewById(item.getItemId());
        PopupMenu popup = new PopupMenu(this, menuItemView);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        // Privacy settings appear only when the consent path ran and ConsentManager reports that
        // privacy options are required.
        popup.getMenu().findItem(R.id.privacy_settings)
                .setVisible(consentManager != null && consentManager.isPrivacyOptionsRequired());
        popup.show();
        // Setting the listener after show still takes effect, because it is only consulted when an
        // item is clicked.
        popup.setOnMenuItemClickListener(new VisionMenuItemListener(this, 0));
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the test device configuration and initializes AdMob on a background thread, only once.
     */
    public final void initializeAds() {
      // getAndSet returns the old value and sets true in one atomic step, so only one caller
      // passes even across threads.
      if (adsRequested.getAndSet(true))
          return;
        final RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        // Initialization runs off the main thread through BookBibleInitRunnable.
        Thread initAdmobThread = new Thread(new BookBibleInitRunnable(this, 0));
        initAdmobThread.start();
    }

    public final void showStartupDialog() {
        // The view is inflated with no parent, so root layout parameters in dialog_start are not
        // applied until the dialog hosts it.
        View renderDialog = ((LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_start, null, false);

        dialogBuilder = new MaterialAlertDialogBuilder(this);

        renderDialog.findViewById(R.id.buyNow).setOnClickListener(new BookBibleClickListener(this, 3));
        renderDialog.findViewById(R.id.proceed).setOnClickListener(new BookBibleClickListener(this, 4));

        dialogBuilder.setView(renderDialog);
        SharedPreferences settings = getSharedPreferences("Preferences", MODE_PRIVATE);
        // status_ads defaults to true, so the dialog appears on first launch. It is then set to
        // false, and later launches skip it.
        boolean message = settings.getBoolean("status_ads", true);
        settings = getSharedPreferences("Preferences", MODE_PRIVATE);
        // The value read here is discarded.
        settings.getBoolean("ads_removed", true);
        if(message){
            dialog = dialogBuilder.create();
            dialog.show();
            // apply writes status_ads asynchronously. The commit that follows acts on a fresh,
            // empty editor.
            settings.edit().putBoolean("status_ads", false).apply();
            settings.edit().commit();
        }
    }
}
