package app.prinotro.fr.catecismo.vision.view;

import ui.SkipButtonListener;

import consent.ConsentManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.R;

import ads.VisionMenuItemListener;
import ads.PaoDiarioAdListener;
import ads.PaoDiarioInitRunnable;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.RequestConfiguration;

/** Exibe o post do dia do Pão Diário com opções de AdMob. */
public class PaoDiarioVision extends AppCompatActivity {

    /** Gerenciador de consentimento do usuário. */
    public ConsentManager consentManager;

    /** Container para o banner de anúncios. */
    public FrameLayout adContainer;

    /** Evita requisições duplicadas de anúncios. */
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);

    public final int themeResId = R.string.banner_ad_unit_id;

    /**
     * Configura a interface e o botão de voltar.
     *
     * @param savedInstanceState Estado salvo anterior.
     *
     * <p>Fluxo:
     * 1) Define o layout.
     * 2) Lê o texto do post.
     * 3) Trata o botão fechar.
     * 4) Configura o container.
     * 5) Inicializa anúncios com base no consentimento.</p>
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_post_thedaily);
        TextView postText = findViewById(R.id.txtShare);
        postText.setText(AnalyticsApplication.dailyMessage);
        ((TextView) findViewById(R.id.txtTitleText)).setText(getDateText());

        //close button
        View btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new SkipButtonListener(this,2));

        //ads container
        adContainer = findViewById(R.id.ad_view_container);
        SharedPreferences prefs = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        boolean adsRemoved = prefs.getBoolean("ads_removed", true);
        boolean bannerAdmob = prefs.getBoolean("banner_admob", false);
        if (adsRemoved && bannerAdmob) {
            Log.e("SplashBibleHarpaVision", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
            consentManager = ConsentManager.getInstance(this.getApplicationContext());
            consentManager.gatherConsent(
                    this,
                    new PaoDiarioAdListener(this)
            );
            if (consentManager.consentInformation.canRequestAds()) {
                initializeAds();
            }
        }
    }

    /** Infla o menu de opções, o mesmo da SplashCatecismoVision (âncora do popup). */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_splash_all, menu);
        return true;
    }

    /**
     * Mostra o menu de opções para os planos.
     *
     * @param item Item escolhido no menu.
     * @return boolean
     *
     * <p>Fluxo:
     * 1) Cria o menu.
     * 2) Ajusta visibilidade conforme o consentimento.
     * 3) Processa a opção escolhida.</p>
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        View anchor = findViewById(item.getItemId());
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_ads, popupMenu.getMenu());
        MenuItem bibliaPaidOne = popupMenu.getMenu().findItem(R.id.action_price_list);
        // O gerenciador só existe quando os anúncios estão ativos
        bibliaPaidOne.setVisible(consentManager != null && consentManager.isPrivacyOptionsRequired());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new VisionMenuItemListener(this,3));

        return super.onOptionsItemSelected(item);

    }

    /**
     * Prepara o SDK de anúncios.
     *
     * <p>Fluxo:
     * 1) Marca requisição evitando duplicidade.
     * 2) Configura os dispositivos de teste.
     * 3) Dispara a inicialização em uma thread separada.</p>
     */
    public final void initializeAds() {
        if (adsRequested.getAndSet(true)) {
            return;
        }
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> configuredDeviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (configuredDeviceIds != null) {
            testDeviceIds.addAll(configuredDeviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration(testDeviceIds));

        new Thread(new PaoDiarioInitRunnable(this,0)).start();
    }

    /**
     * Compila a data atual no formato localizado.
     *
     * @return String
     *
     * <p>Fluxo:
     * 1) Carrega nomes de dias e meses.
     * 2) Formata a string da data.</p>
     */
    public final String getDateText() {
        // Substituidor de espaços reservados em um String de acordo com as opções de localidade
        String[] days = getResources().getStringArray(R.array.days);
        String[] months = getResources().getStringArray(R.array.months);
        int month = 0;
        int dayNum = 0;
        int year = 0;
        month = Calendar.getInstance().get(Calendar.MONTH);
        dayNum = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int dayOfTheWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        year = Calendar.getInstance().get(Calendar.YEAR);
        String temp = getResources().getString(R.string.date_text_format);
        return String.format(temp, days[dayOfTheWeek - 1], String.valueOf(dayNum), months[month], String.valueOf(year));
    }


}
