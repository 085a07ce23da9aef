package app.prinotro.fr.catecismo.vision.view;

import text.TextBuilder;

import consent.ConsentManager;

import progress.ProgressRunnable;

import timer.SplashTimer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.R;

import ads.SplashAdListener;
import ads.SplashInitRunnable;
import ads.SplashClickListener;
import ads.AssetDrawableLoader;
import ads.VisionMenuItemListener;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.RequestConfiguration;

/** Tela de splash com saudação, data e banner do AdMob. */
public class SplashCatecismoVision extends AppCompatActivity {

    /** Timer controlando o tempo da splash. */
    public SplashTimer splashTimer;

    /** Container para o banner de anúncios. */
    public FrameLayout adContainer;

    /** Gerenciador de consentimento do usuário. */
    public ConsentManager consentManager;

    /** Evita inicialização dupla dos anúncios. */
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);

    /** Barra de progresso exibida enquanto o carregamento acontece. */
    public ProgressBar progressBar;

    public boolean finished = false;

    public final int themeResId = R.string.banner_ad_unit_id;

    /**
     * Inicializa o layout e exibe o conteúdo correto de acordo com o consentimento.
     *
     * @param savedInstanceState Estado salvo anterior.
     *
     * <p>Fluxo:
     * 1) Define o layout.
     * 2) Configura progresso e data.
     * 3) Ajusta saudação e imagem.
     * 4) Lida com sinalização e anúncios.
     * 5) Inicializa ConsentManager.</p>
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splah_sample);

        if (splashTimer != null) {
            splashTimer.cancel();
        }
        splashTimer = new SplashTimer(this, 5000L, 1);
        splashTimer.start();


        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);

        new Thread(new ProgressRunnable(0, 4,this)).start();
        ((TextView)findViewById(R.id.text_message)).setText(AnalyticsApplication.dailyMessage);
        ((TextView)findViewById(R.id.text_title)).setText(getDateText());
        TextView greeting = findViewById(R.id.text_greeting);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greetingText = hour >= 0 && hour <= 5
                ? "Bonjour" :
                hour >= 6 && hour < 12
                        ? "Bonjour"
                                : hour >= 12 && hour < 18
                                ?"Bon après-midi":
                                hour >= 18 && hour <= 23
                                    ?"Bonne nuit"
                                        :"Good Morning";
        greeting.setText(greetingText);
        ImageView backgroundImageView = findViewById(R.id.imgBackground);
        String imagePath = TextBuilder.concat(new StringBuilder(), AnalyticsApplication.backgroundPath, ".jpg");
        String nameFile =AnalyticsApplication.backgroundPath.split("/")[2];
        new AssetDrawableLoader(this, imagePath).execute();
        findViewById(R.id.imageButtonLeft).setOnClickListener(new SplashClickListener(this,0));
        findViewById(R.id.imageButtonLeftRepeat).setOnClickListener(new SplashClickListener(this,1));

        adContainer = findViewById(R.id.ad_view_container);
        SharedPreferences prefs = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        boolean adsRemoved = prefs.getBoolean("ads_removed", true);
        boolean bannerAdmob = prefs.getBoolean("banner_admob", false);

        if (adsRemoved && bannerAdmob) {
            Log.e("SplashCatecismoVision", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
            consentManager = ConsentManager.getInstance(this.getApplicationContext());
            consentManager.gatherConsent(
                    this,
                    new SplashAdListener(this)
            );

            if (consentManager.consentInformation.canRequestAds()) {
                initializeAds();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // A screen left before the five seconds pass opens nothing afterwards.
        splashTimer.cancel();
        super.onDestroy();
    }



    /**
     * Infla o menu de opções.
     *
     * @param inf Menu principal.
     * @return boolean
     *
     * <p>Fluxo:
     * 1) Utiliza o inflater.
     * 2) Insere o layout do menu.</p>
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu inf) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_splash_all, inf);
        return true;
    }

    /**
     * Processa a escolha do plano no menu.
     *
     * @param item Item selecionado.
     * @return boolean
     *
     * <p>Fluxo:
     * 1) Exibe um PopupMenu.
     * 2) Ajusta visibilidade da opção de plano.
     * 3) Trata o clique no item desejado.</p>
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        View anchor = findViewById(item.getItemId());
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_ads, popupMenu.getMenu());
        MenuItem bibliaPaidOne = popupMenu.getMenu().findItem(R.id.action_price_list);
        // O gerenciador só existe quando os anúncios estão ativos
        boolean canShow = consentManager != null && consentManager.isPrivacyOptionsRequired();
        bibliaPaidOne.setVisible(canShow);
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new VisionMenuItemListener(this,4));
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

        new Thread(new SplashInitRunnable(this,0)).start();

    }


    /**
     * Gera a frase exibida com a data do dia.
     *
     * @return String
     *
     * <p>Fluxo:
     * 1) Obtém os arrays com nomes de dias e meses.
     * 2) Recupera componentes da data atual.
     * 3) Monta a frase formatada.</p>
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
