package app.prinotro.fr.catecismo.vision.view;

import util.AcknowledgeParams;

import params.ConsumeParams;

import security.PurchaseVerifier;

import consent.ConsentManager;

import callbacks.PurchaseFlowConfig;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.prinotro.fr.catecismo.R;

import ads.BillingUpdateListener;
import ads.AcknowledgeListener;
import ads.PriceClickListener;

import billing.BillingClientBuilder;
import billing.BillingClientWrapper;

import com.android.billingclient.api.Purchase;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import org.json.JSONObject;

/** Tela que gerencia assinaturas via Play Billing. */
public class SubscriptionVision extends AppCompatActivity {

    /** Cliente responsável pela comunicação com o Google Play. */
    public BillingClientWrapper billingClient;

    /** Listener para confirmar compras. */
    public final AcknowledgeListener purchaseListener = new AcknowledgeListener(this);

    /** TextView que exibe informações dos preços. */
    public TextView priceInfoText;

    /** Identificador do produto de exemplo. */
    public final String sampleProductId = "iapSample";

    /** Identificadores das assinaturas cadastradas. */
    public final String[] productIds = new String[]{"week_pub", "mount_pub", "year_pub"};

    /** Botão para compra do plano semanal. */
    public Button weeklyButton;

    /** Botão para compra do plano mensal. */
    public Button monthlyButton;

    /** Botão para compra do plano anual. */
    public Button yearlyButton;

    /** Botão secundário da tela de assinatura. */
    public Button subscribeButton;

    /** Preço da assinatura semanal. */
    public String weeklyPrice = "0,00";

    /** Preço da assinatura mensal. */
    public String monthlyPrice = "0,00";

    /** Preço da assinatura anual. */
    public String yearlyPrice = "0,00";

    /**
     * Inicializa a tela e configura os botões de assinatura.
     *
     * @param savedInstanceState Estado salvo pelo sistema.
     *
     * <p>Fluxo:
     * 1) Define o layout.
     * 2) Faz binding dos botões.
     * 3) Constrói BillingClient.
     * 4) Inicia a conexão com a Play Billing.</p>
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        weeklyButton = findViewById(R.id.btn_subs_week);
        monthlyButton = findViewById(R.id.btn_subs_month);
        yearlyButton = findViewById(R.id.btn_subs_year);
        subscribeButton = findViewById(R.id.btn_no_subscribe);

        priceInfoText = findViewById(R.id.txtFrMsg);
        BillingClientBuilder builder = new BillingClientBuilder(this);
        builder.listener = updateListener;
        builder.pendingPurchases = new PurchaseFlowConfig(16);
        billingClient = builder.build();


        subscribeButton.setOnClickListener(new PriceClickListener(this,0));

        // Start a connection to Google Play Billing
        billingClient.startConnection(new ConsentManager(this));

        updatePriceLabels();

    }


    /**
     * Monta dinamicamente as strings dos botões com os preços e acopla os listeners.
     *
     * <p>Fluxo:
     * 1) Define textos para cada botão com base nas variáveis globais.
     * 2) Registra cliques e inicia o fluxo de pagamento.</p>
     */
    public final void updatePriceLabels() {
        weeklyButton.setText("Hebdomadaire \n" + weeklyPrice);
        monthlyButton.setText("Mensuel\n" + "Rabais 16% \n" + monthlyPrice);
        yearlyButton.setText(">Annuel\n" + "Rabais  75% \n" + yearlyPrice);


        findViewById(R.id.btn_subs_week).setOnClickListener(new PriceClickListener(this,1));
        findViewById(R.id.btn_subs_month).setOnClickListener(new PriceClickListener(this,2));
        findViewById(R.id.btn_subs_year).setOnClickListener(new PriceClickListener(this,3));
    }

    /** Valida, confirma e consome a compra recebida. */
    public static void handlePurchase(SubscriptionVision ref, Purchase purchase) {
        JSONObject purchaseJson = purchase.c;
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new java.lang.IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = new ConsumeParams(3);
        consumeParams.purchaseToken = purchaseToken;
        PurchaseFlowConfig config = new PurchaseFlowConfig(15);

        // O estado 4 indica compra pendente; os demais contam como comprada
        int purchaseState = purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
        switch (purchaseState) {
            case 1: {
                String originalJson = purchase.a;
                String signature = purchase.b;
                boolean validPurchase = false;
                try {
                    validPurchase = PurchaseVerifier.verifyPurchase(ref.getString(R.string.bilng_pk), originalJson, signature);
                } catch (IOException ignored) {
                }
                if (validPurchase) {
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        // acknowledge the purchase
                        String acknowledgePurchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (acknowledgePurchaseToken == null) {
                            throw new java.lang.IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                        acknowledgeParams.purchaseToken = acknowledgePurchaseToken;
                        ref.billingClient.acknowledgePurchase(acknowledgeParams, ref.purchaseListener);
                        Toast.makeText(ref, "Obrigado pela compra", Toast.LENGTH_SHORT).show();
                        Toast.makeText(ref, "Reiniciando o aplicativo, aguarde ...", Toast.LENGTH_SHORT).show();
                        SharedPreferences preferences = ref.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("ads_removed", false);
                        editor.apply();
                        ref.startActivity(new Intent(ref, BookBibleVision.class));
                        ref.finish();
                    } else {
                        Toast.makeText(ref, "Já comprado", Toast.LENGTH_SHORT).show();
                        SharedPreferences preferences = ref.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("ads_removed", false);
                        editor.apply();
                        ref.startActivity(new Intent(ref, BookBibleVision.class));
                        ref.finish();
                    }
                } else {
                    Toast.makeText(ref, "Erro:- Compra inválida", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            case 0: {
                // Purchase state is unspecified
                Toast.makeText(ref, "UNSPECIFIED_STATE", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                // Purchase state is pending
                Toast.makeText(ref, "PENDING", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        ref.billingClient.consumeAsync(consumeParams, config);
    }


    /** Listener responsável por reagir às atualizações da Play Billing. */
    public final BillingUpdateListener updateListener = new BillingUpdateListener(this);

}
